/*
 * Runs a questionnaire flow of home, topic and question screens inside a navigation host and swaps
 * a bottom bar of button groups to match the visible screen. Clicks from the toolbar and the bars
 * arrive in onClick, which finds the visible child fragment of the nav host by exact class and
 * forwards the action to it. The visible fragment, read as CscFragmentInterface, supplies the
 * mode, button enabled states, progress text and next-button label. setScreenMode runs in onCreate
 * before any refresh because currentScreenMode is lateinit, and the public updateScreenMode and
 * updateInterface re-read the visible fragment to redraw the bar.
 */
package com.symetec.gcp_android.view.activities.csc

import android.annotation.SuppressLint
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
import com.symetec.gcp_android.databinding.ActivityCscMainBinding
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.csc.ui.home.CscHomeFragment
import com.symetec.gcp_android.view.activities.csc.ui.question.CscQuestionFragment
import com.symetec.gcp_android.view.activities.csc.ui.topics.CscTopicFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm

class CscMainActivity : AppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener {

    companion object {
        private const val TAG = "CscMainActivity"
    }

    private lateinit var mNavController: NavController
    /**
     * Written only by setScreenMode; reading it in updateInterface before that first call would
     * throw.
     */
    private lateinit var currentScreenMode: CscFragmentInterface.ScreenMode


    private var _binding: ActivityCscMainBinding? = null
    /**
     * Non-null accessor for the binding inflated in onCreate; it throws if _binding is still null.
     */
    private val binding get() = _binding!!

    //----------------------------------------------------------------------------------------------
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityCscMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Log.d(TAG, "onCreate()")

        Realm.init(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_ios_new_white_18dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // 1 = completo, 2 = fundamental
        val type = intent.getIntExtra("ext_csc_type", 0)
        // A missing extra gives 0, and any value matching neither CSCType constant leaves the
        // title empty.
        binding.toolbarTitle.text = when (type) {
            UnitData.CSCType.FUNDAMENTAL -> getString(R.string.csc_fundamental)
            UnitData.CSCType.COMPLETE -> getString(R.string.csc_complete)
            else -> ""
        }

        mNavController = findNavController(R.id.nav_host_fragment)

        // Only nav_csc_home counts as top level, so every other destination shows the up arrow;
        // there is no drawer, and the fallback returns false.
        val appBarConfiguration: AppBarConfiguration =
            AppBarConfiguration.Builder(setOf(R.id.nav_csc_home))
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        setupActionBarWithNavController(mNavController, appBarConfiguration)
        binding.navView.setupWithNavController(mNavController)
        // Set after setupWithNavController so this listener replaces the one that call installed,
        // routing every selection through onNavigationItemSelected.
        binding.navView.setOnNavigationItemSelectedListener(this)

        binding.btnExit.setOnClickListener(this)
        binding.btnTopics.setOnClickListener(this)
        binding.menuHome.btnHomeExit.setOnClickListener(this)
        binding.menuHome.btnHomeFinish.setOnClickListener(this)
        binding.menuTopic.btnTopicPrev.setOnClickListener(this)
        binding.menuTopic.btnHome.setOnClickListener(this)
        binding.menuTopic.btnTopicNext.setOnClickListener(this)
        binding.menuQuestion.btnQuestionPrev.setOnClickListener(this)
        binding.menuQuestion.btnQuestionNext.setOnClickListener(this)

        // Starting in HOME mode also gives currentScreenMode its first value.
        setScreenMode(CscFragmentInterface.ScreenMode.HOME)
    }


    /**
     * The up arrow acts as a back press instead of NavController navigation and always reports the
     * event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressed()
        return true
    }

    /**
     * Prev and next items are refused, since returning false leaves the selection unchanged; any
     * other item first saves a visible question and then navigates to the destination whose id
     * equals the item id.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.nav_csc_prev, R.id.nav_csc_next -> false
            else -> {
                saveQuestion()
                mNavController.navigate(menuItem.itemId)
                true
            }
        }
    }

    private fun saveQuestion() {
        // Matches the exact class, so subclasses are not found; with no visible question fragment
        // nothing is saved.
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it::class.java == CscQuestionFragment::class.java && it.isVisible }
            ?.let {
                Log.d(TAG, "next() :: $it")
                val cscFragment = (it as CscQuestionFragment)
                cscFragment.saveQuestion()
            }


    }


    //----------------------------------------------------------------------------------------------
    fun updateScreenMode() {

        // If no fragment is visible or the first visible one lacks CscFragmentInterface, the
        // current mode and bars stay as they are.
        getFragment()?.let {
            setScreenMode(it.getScreenMode())
        }
    }

    private fun setScreenMode(mode: CscFragmentInterface.ScreenMode) {

        currentScreenMode = mode
        Log.d(TAG, "setScreenMode() -> mode: $mode")

        // The bottom navigation view is hidden in every mode; exactly one of the three button
        // groups is shown and the other two are gone.
        binding.navView.visibility = View.INVISIBLE
        binding.menuHome.root.visibility = Utils.visibleOrGone(mode == CscFragmentInterface.ScreenMode.HOME)
        binding.menuTopic.root.visibility = Utils.visibleOrGone(mode == CscFragmentInterface.ScreenMode.TOPIC)
        binding.menuQuestion.root.visibility = Utils.visibleOrGone(mode == CscFragmentInterface.ScreenMode.QUESTION)

        // These read the visibilities back only for the log line below.
        val isHomeMenuVisible = binding.menuHome.root.visibility == View.VISIBLE
        val isTopicMenuVisible = binding.menuTopic.root.visibility == View.VISIBLE
        val isQuestionMenuVisible = binding.menuQuestion.root.visibility == View.VISIBLE
        Log.d(
            TAG, "setScreenMode() -> mode: $currentScreenMode " +
                    "home: $isHomeMenuVisible, topic: $isTopicMenuVisible, question: $isQuestionMenuVisible "
        )

        updateInterface()
    }

    /**
     * Redraws the bar for currentScreenMode from the visible fragment's state, and does nothing
     * when getFragment returns null; in QUESTION mode, for example, it sets the progress text, the
     * next-button label resource and both buttons' enabled state.
     */
    fun updateInterface() {

        getFragment()?.let { frag ->
            Log.d(TAG, "updateInterface() -> mode: $currentScreenMode -> frag: $frag")
            when (currentScreenMode) {
                CscFragmentInterface.ScreenMode.HOME -> {
                    // Boton finalizar cuestionario
                    enableButton(binding.menuHome.btnHomeFinish, frag.nextEnabled())
                }
                CscFragmentInterface.ScreenMode.TOPIC -> {
                    // Botón anterior
                    enableButton(binding.menuTopic.btnTopicPrev, frag.prevEnabled())
                    // Botón siguiente
                    enableButton(binding.menuTopic.btnTopicNext, frag.nextEnabled())
                }
                CscFragmentInterface.ScreenMode.QUESTION -> {
                    // Texto progreso
                    binding.menuQuestion.txtQuestionProgress.text = frag.getStrProgress()
                    // Texto botón siguiente
                    binding.menuQuestion.btnQuestionNext.setText(frag.btnNextTextResId())
                    // Botón Atras
                    enableButton(binding.menuQuestion.btnQuestionPrev, frag.prevEnabled())
                    // Botón Siguiente
                    enableButton(binding.menuQuestion.btnQuestionNext, frag.nextEnabled())
                }
            }
            // Exit appears only on the home screen, while the topics button appears on every other
            // screen.
            binding.btnExit.visibility = Utils.visibleOrGone(currentScreenMode == CscFragmentInterface.ScreenMode.HOME)
            binding.btnTopics.visibility = Utils.visibleOrGone(currentScreenMode != CscFragmentInterface.ScreenMode.HOME)
        }
    }

    /**
     * Disabled buttons are dimmed to half opacity and stop taking clicks.
     */
    private fun enableButton(btn: View, enable: Boolean) {
        btn.alpha = if (enable) 1.0f else 0.5f
        btn.isClickable = enable
        btn.isEnabled = enable
    }

    /**
     * Only the first visible child is checked; if it does not implement the interface the result
     * is null even when a later child does, and the return inside let exits the function directly.
     */
    private fun getFragment(): CscFragmentInterface? {
        return supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it.isVisible }
            ?.let { return it as? CscFragmentInterface }

    }

    /**
     * Same lookup restricted to an exact class match, so the unchecked cast follows a class test.
     */
    private fun <T : Fragment> getFragment(type: Class<T>): T? {
        return supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it::class.java == type && it.isVisible }
            ?.let { return it as T }
    }

    //----------------------------------------------------------------------------------------------
    override fun onClick(btn: View?) {
        // Dispatches by view id; a null view or an unknown id does nothing, and btnTopics and the
        // topic bar's home button both lead to onClickHome.
        when (btn?.id) {
            binding.btnExit.id -> this.onBackPressed()
            binding.btnTopics.id -> onClickHome()
            binding.menuHome.btnHomeExit.id -> onClickHomeExit()
            binding.menuHome.btnHomeFinish.id -> onClickHomeFinish()
            binding.menuTopic.btnTopicPrev.id -> onClickTopicPrev()
            binding.menuTopic.btnHome.id -> onClickHome()
            binding.menuTopic.btnTopicNext.id -> onClickTopicNext()
            binding.menuQuestion.btnQuestionPrev.id -> onClickQuestionPrev()
            binding.menuQuestion.btnQuestionNext.id -> onClickQuestionNext()
        }
    }

    private fun onClickHome() {
        // Pops destinations stacked above home, keeping the existing home entry, before navigating
        // to home.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_csc_home, false)
            .build()
        mNavController.navigate(R.id.nav_csc_home, null, navOptions)
    }

    private fun onClickHomeExit() {
        // The activity finishes only while the home fragment is the visible child.
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it::class.java == CscHomeFragment::class.java && it.isVisible }
            ?.let {
                finish()
            }

    }

    private fun onClickHomeFinish() {
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it::class.java == CscHomeFragment::class.java && it.isVisible }
            ?.let {
                // The home fragment decides how the questionnaire ends; this only relays the tap.
                val cscFragment = (it as CscHomeFragment)
                cscFragment.onClickFinishQuestionnaire()
            }
    }

    private fun onClickTopicPrev() {
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it::class.java == CscTopicFragment::class.java && it.isVisible }
            ?.let {
                val cscFragment = (it as CscTopicFragment)
                // Topic stepping is delegated; the bar's enabled state is not refreshed here but
                // through updateScreenMode or updateInterface.
                cscFragment.previousTopic()
            }
    }

    private fun onClickTopicNext() {
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it::class.java == CscTopicFragment::class.java && it.isVisible }
            ?.let {
                val cscFragment = (it as CscTopicFragment)
                cscFragment.nextTopic()
            }

    }

    private fun onClickQuestionPrev() {
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it::class.java == CscQuestionFragment::class.java && it.isVisible }
            ?.let {
                Log.d(TAG, "prev() :: $it")
                val cscFragment = (it as CscQuestionFragment)
                // The callback redraws the bar after the move, and a true finalize leaves the
                // screen through a back press.
                cscFragment.previousQuestion { finalize ->
                    updateInterface()
                    if (finalize) this.onBackPressed()
                }
            }
    }

    private fun onClickQuestionNext() {
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it::class.java == CscQuestionFragment::class.java && it.isVisible }
            ?.let {
                Log.d(TAG, "next() :: $it")
                val cscFragment = (it as CscQuestionFragment)
                // Same flow as the previous question, so the bar reflects the new progress and
                // label before a possible back press when finalize is true.
                cscFragment.nextQuestion { finalize ->
                    updateInterface()
                    if (finalize) this.onBackPressed()
                }
            }
    }
}
