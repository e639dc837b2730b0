package com.symetec.gcp_android.view.activities.sec

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.ActivitySecMainBinding
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.sec.ui.home.SecHomeFragment
import com.symetec.gcp_android.view.activities.sec.ui.question.SecQuestionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm

class SecMainActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    companion object {
        private const val TAG: String = "SecMainActivity"
    }

    private var _binding: ActivitySecMainBinding? = null
    private val binding get() = _binding!!

    private lateinit var mNavController : NavController
    private lateinit var currentScreenMode : SecFragmentInterface.ScreenMode

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")

        // Required for Realm to work
        Realm.init(this)

        // The result is set before anything else, so the caller receives RESULT_OK however this
        // activity later finishes, whether by back, exit or finish.
        setResult(RESULT_OK, intent)

        super.onCreate(savedInstanceState)

        _binding = ActivitySecMainBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_ios_new_white_18dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mNavController = findNavController(R.id.nav_host_fragment)

        // nav_sec_home is the only top-level destination. The Up arrow is therefore hidden there
        // and shown on every other screen.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.nav_sec_home))
                                                     .setOpenableLayout(null)
                                                     .setFallbackOnNavigateUpListener({ false })
                                                     .build()

        binding.btnExit.setOnClickListener(this)

        setupActionBarWithNavController(mNavController, appBarConfiguration)

        // The Exit button shows only on the home destination. updateInterface also sets it from
        // the screen mode, and whichever runs last wins.
        mNavController.addOnDestinationChangedListener { _, destination, _ ->
            val visible = destination.id == R.id.nav_sec_home
            binding.btnExit.visibility = Utils.visibleOrGone(visible)
            Log.d(TAG, "onCreate() :: btnExit.visibility = $visible >>> ${destination.id}")
        }

        binding.navView.setupWithNavController(mNavController)
        // This must follow setupWithNavController, because it replaces the item listener that call
        // installed. Bottom-nav selections then go through onNavigationItemSelected instead of
        // straight to the NavController.
        binding.navView.setOnNavigationItemSelectedListener(this)

        binding.btnExit.setOnClickListener(this)
        binding.btnTopics.setOnClickListener(this)

        binding.menuHome.btnHomeExit.setOnClickListener(this)
        binding.menuHome.btnHomeFinish.setOnClickListener(this)

        binding.menuQuestion.btnQuestionPrev.setOnClickListener(this)
        binding.menuQuestion.btnQuestionNext.setOnClickListener(this)
    }

    /**
     * Up is routed through onBackPressed, so the toolbar arrow and system back pop the same stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Prev and next are actions rather than destinations. Returning false keeps the bottom bar
     * from marking them selected. Any other item saves the visible question first, because
     * navigating replaces that fragment.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
                R.id.nav_sec_prev -> {
                    prev()
                    false
                }

                R.id.nav_sec_next -> {
                    next()
                    false
                }

                else -> {
                    saveQuestion()
                    mNavController.navigate(menuItem.itemId)
                    true
                }
            }
    }

    /**
     * Asks the visible question fragment to go to the previous question; finishes when home is visible
     */
    private fun prev() {
        // Only the nav host's child fragments are searched. The class must match exactly, so
        // subclasses of the fragment are not found.
        val current = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
                it::class.java == SecQuestionFragment::class.java && it.isVisible
            }
        if (current is SecQuestionFragment) {
            Log.d(TAG, "prev() :: $current")

            // Ask Current class to go to previous Question
            current.previousQuestion {
                // A true result means there is no earlier question, so control returns to home.
                if (it) {
                    // Navigate to Home Fragment
                    onBackPressed()
                }
            }
        }

        val home = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
                it::class.java == SecHomeFragment::class.java && it.isVisible
            }
        // This check runs after the question lookup. Prev pressed while home is visible finishes
        // the activity.
        if (home is SecHomeFragment) {
            // Finish the activity
            finish()
        }
    }

    private fun next() {
        val current = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
            it::class.java == SecQuestionFragment::class.java && it.isVisible
        }
        if (current is SecQuestionFragment) {
            Log.d(TAG, "next() :: $current")

            // Ask Current class to go to next Question
            current.nextQuestion {
                if (it) {
                    // Navigate to Home Fragment
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Saves the visible question before navigating to another destination
     */
    private fun saveQuestion() {
        val current = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
                it::class.java == SecQuestionFragment::class.java && it.isVisible
            }
        if (current is SecQuestionFragment) {
            Log.d(TAG, "next() :: $current")

            // Ask Current class to save its Question
            current.saveQuestion()
        }
    }

    /**
     * Update menu for the screen mode.
     */
    fun updateScreenMode() {
        // Nothing changes when no visible fragment implements SecFragmentInterface.
        val fragment = getFragment()
        if (fragment != null) {
            setScreenMode(fragment.getScreenMode())
        }
    }

    /**
     * Update menu for the screen mode.
     */
    private fun setScreenMode(mode: SecFragmentInterface.ScreenMode) {
        currentScreenMode = mode
        Log.d(TAG, "setScreenMode() -> mode: ${mode}")

        // Configure menu
            binding.navView.visibility = View.INVISIBLE

            // At most one custom menu is visible. Any mode other than HOME or QUESTION hides both.
            binding.menuHome.root.visibility = Utils.visibleOrGone(mode == SecFragmentInterface.ScreenMode.HOME)
            binding.menuQuestion.root.visibility = Utils.visibleOrGone(mode == SecFragmentInterface.ScreenMode.QUESTION)

        val home = (binding.menuHome.root.visibility == View.VISIBLE)
        val question = (binding.menuQuestion.root.visibility == View.VISIBLE)
            Log.d(TAG, "setScreenMode() -> mode: ${currentScreenMode} home: ${home}, question: ${question} ")

        updateInterface()
    }

    /**
     * Update menu for the current screen mode
     */
    fun updateInterface() {
        // currentScreenMode is lateinit. Calling this before setScreenMode with a visible
        // SecFragmentInterface fragment throws UninitializedPropertyAccessException.
        val fragment: SecFragmentInterface = getFragment() ?: return

        Log.d(TAG, "updateInterface() -> mode: ${currentScreenMode} -> frag: $fragment")

        when (currentScreenMode) {
            SecFragmentInterface.ScreenMode.HOME -> {
                // update on/off buttons
                enableButton(binding.menuHome.btnHomeFinish, fragment.nextEnabled())
            }

            SecFragmentInterface.ScreenMode.QUESTION -> {
                // Text in middle centre
                binding.menuQuestion.txtQuestionProgress.setText(fragment.getStrProgress())

                // Text next button
                binding.menuQuestion.btnQuestionNext.setText(fragment.btnNextTextResId())

                enableButton(binding.menuQuestion.btnQuestionPrev, fragment.prevEnabled())
                enableButton(binding.menuQuestion.btnQuestionNext, fragment.nextEnabled())
            }

            else -> {
                // TODO: May need to add code here for future screen modes.
            }
        }

        // Exit and Topics are mutually exclusive: Exit shows on home, Topics everywhere else.
        binding.btnExit.visibility = Utils.visibleOrGone(currentScreenMode == SecFragmentInterface.ScreenMode.HOME)
        binding.btnTopics.visibility = Utils.visibleOrGone(currentScreenMode != SecFragmentInterface.ScreenMode.HOME)
    }

    private fun enableButton(btn: View, enable: Boolean) {
        // Disabled buttons are drawn at half opacity. Both clickable and enabled are cleared so
        // taps are ignored.
        btn.alpha = if (enable) 1.0f else 0.5f
        btn.isClickable = enable
        btn.isEnabled = enable
    }

    /**
     * Find current fragment in the socioeconomic (SEC) navigation. return null when not found
     */
    private fun getFragment() : SecFragmentInterface? {
        // The first visible child is taken. If it does not implement SecFragmentInterface, the
        // result is null rather than a later match.
        val fragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
            it.isVisible
        }

        return if (fragment is SecFragmentInterface) fragment else null
    }

    /**
     * Find current fragment in the socioeconomic (SEC) navigation. return null when not found
     */
    private fun <T : Fragment?> getFragment(type: Class<T>) : T? {
        val fragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
            it::class.java == type && it.isVisible
        }

        return if (fragment != null) fragment as T else null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnExit.id -> {
                // Go back to previous page
                onBackPressed()
            }

            binding.btnTopics.id -> onClickHome()

            // Controls for Home screen mode
            binding.menuHome.btnHomeExit.id -> onClickHomeExit()
            binding.menuHome.btnHomeFinish.id -> onClickHomeFinish()

            // Controls for Question screen mode
            binding.menuQuestion.btnQuestionPrev.id -> onClickQuestionPrev()
            binding.menuQuestion.btnQuestionNext.id -> onClickQuestionNext()

            // TODO: May need to add code here for future screen modes.
        }
    }

    private fun onClickHome() {
        // The visible question is saved first. nav_sec_home and every entry above it are popped
        // before navigating, so the question screens leave the back stack and one home remains.
        saveQuestion()
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_sec_home, true).build()
        mNavController.navigate(R.id.nav_sec_home, null, navOptions)
    }

    private fun onClickHomeExit() {
        val home = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
            it::class.java == SecHomeFragment::class.java && it.isVisible
        }
        if (home is SecHomeFragment) {
            // Finish the activity
            finish()
        }
    }

    private fun onClickHomeFinish() {
        val home = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
                it::class.java == SecHomeFragment::class.java && it.isVisible
            }
        if (home is SecHomeFragment) {
            // The home fragment decides what finishing means. The activity only forwards the
            // click.
            home.onClickFinish()
        }
    }

    /**
     * Called by Question Previous button to navigate to the previous question
     */
    private fun onClickQuestionPrev() {
        val current = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
            it::class.java == SecQuestionFragment::class.java && it.isVisible
        }
        if (current is SecQuestionFragment) {
            Log.d(TAG, "prev() :: $current")

            // Ask Current class to go to previous Question
            current.previousQuestion {
                // The menu refreshes before the result is checked, so the progress text and button
                // states match the new question even when the user then goes back to home.
                updateInterface()
                if (it) {
                    // Navigate to Home Fragment
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Called by Question Next button to navigate to the next question
     */
    private fun onClickQuestionNext() {
        val current = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
                it::class.java == SecQuestionFragment::class.java && it.isVisible
            }
        if (current is SecQuestionFragment) {
            Log.d(TAG, "next() :: $current")

            // Ask Current class to go to next Question
            current.nextQuestion {
                // The menu refreshes first, so the progress text and button states are current. A
                // true result means the last question was passed and control returns to home.
                updateInterface()
                if (it) {
                    // Navigate to Home Fragment
                    onBackPressed()
                }
            }
        }
    }


}
