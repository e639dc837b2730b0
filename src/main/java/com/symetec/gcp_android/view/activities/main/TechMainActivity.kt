/*
 * Hosts the technician's bottom-navigation screens: onCreate wires the toolbar, the NavController
 * and the bottom bar, then sends every item selection through onNavigationItemSelected.
 * Destination items navigate, with add-producer and help first popping back to the home
 * destination, while the refresh and logout items start SyncManager syncs instead. The toolbar
 * title follows the title LiveData of a TechMainViewModel scoped to this activity. Logout syncs
 * first and then asks for confirmation, and the loggingOut flag keeps repeated taps from opening
 * more than one dialog.
 */
package com.symetec.gcp_android.view.activities.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.ActivityTechMainBinding
import com.symetec.gcp_android.model.UserData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm

class TechMainActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {
    companion object {
        private const val TAG = "TechMainActivity"
    }

    private lateinit var userData: UserData

    private lateinit var viewModel: TechMainViewModel

    private lateinit var mNavController: NavController
    private lateinit var mNavView: BottomNavigationView

    private var loggingOut = false

    private var _binding: ActivityTechMainBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {

        Log.d(TAG, "onCreate()")

        // Realm is set up before super.onCreate, which may recreate fragments from saved state.
        Realm.init(this)
        super.onCreate(savedInstanceState)

        _binding = ActivityTechMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_ios_new_white_18dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        // The !! throws if AppSettings has no user data, so this screen expects a stored user.
        userData = AppSettings.getInstance(this).userData!!



        mNavView = findViewById(R.id.nav_view)
        mNavController = findNavController(R.id.nav_host_fragment)

        // These three destinations count as top level, so the toolbar shows no up arrow on them.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_tech_add_producer,
                R.id.nav_tech_home,
                R.id.nav_tech_help
            )
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()

        setupActionBarWithNavController(mNavController, appBarConfiguration)
        mNavView.setupWithNavController(mNavController)

        // Set after setupWithNavController, this listener replaces the one NavigationUI installed,
        // so every selection reaches onNavigationItemSelected.
        mNavView.setOnNavigationItemSelectedListener(this)


        viewModel = ViewModelProvider(this)[TechMainViewModel::class.java]
        viewModel.title.observe(this) {
            binding.toolbarTitle.text = it
        }


        binding.btnProfile.setOnClickListener {
            // Popping to home without removing it leaves the back stack as home then profile.
            val navOptions =
                NavOptions.Builder().setPopUpTo(R.id.nav_tech_home, false).build()
            mNavController.navigate(R.id.nav_tech_profile, null, navOptions)
        }
    }

    /**
     * Up acts exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {


        when (menuItem.itemId) {
            R.id.navigation_refresh -> {
                refresh()
            }

            R.id.navigation_logout -> {
                logout()
            }

            else -> {

                when (menuItem.itemId) {
                    // The back stack becomes home then the chosen item, so back always returns to
                    // home.
                    R.id.nav_tech_add_producer, R.id.nav_tech_help -> {
                        val navOptions =
                            NavOptions.Builder().setPopUpTo(R.id.nav_tech_home, false).build()
                        mNavController.navigate(menuItem.itemId, null, navOptions)
                    }

                    else -> {
                        mNavController.navigate(menuItem.itemId)
                    }
                }
                // Returning true marks the destination item as selected in the bottom bar.
                return true
            }
        }

        // Refresh and logout are actions, not destinations, so they are not marked as selected
        return false
    }


    private fun refresh() {
        Log.d(TAG, "refresh()")
        SyncManager.getInstance().syncData(this)
    }

    private fun logout() {

        // Ignores taps while a sync or confirmation dialog from an earlier tap is still pending.
        if (loggingOut) return

        Log.d(TAG, "logout()")
        loggingOut = true

        // The callback's flag picks the dialog text: confirm_logout when true,
        // logout_with_pending_data when false.
        SyncManager.getInstance().syncData(this, false) { confirm ->
            mNavView.post {

                // Posting to the view runs the dialog on the UI thread, whatever thread the
                // callback runs on.
                Utils.showYesNoAlert(
                    this,
                    getString(R.string.title_warning),
                    getString(if (confirm) R.string.confirm_logout else R.string.logout_with_pending_data),
                    getString(R.string.btn_no_logout),
                    { },
                    getString(R.string.btn_confirm_logout),
                    { Utils.logout(this) }).setOnDismissListener {
                    // The flag is cleared on any dismissal, so a cancelled logout can be started
                    // again.
                    loggingOut = false
                }
            }

        }

    }

}
