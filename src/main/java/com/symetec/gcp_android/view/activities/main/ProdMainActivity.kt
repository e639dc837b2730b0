/*
 * Main screen for a producer, with a toolbar, a bottom navigation bar and a navigation host
 * fragment. onCreate starts Realm, sets up the toolbar with a back arrow, links the bottom bar to
 * the NavController and treats nav_producer_info as the only top-level destination. The toolbar
 * title follows the title LiveData in TechMainViewModel, which the fragments can set. Bottom-bar
 * taps come to onNavigationItemSelected. Logout and refresh run actions there instead of
 * navigating, and the profile button navigates to the producer profile.
 */
package com.symetec.gcp_android.view.activities.main

import android.os.Bundle
import android.util.Log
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
import com.symetec.gcp_android.databinding.ActivityProdMainBinding
import com.symetec.gcp_android.model.UserData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm

class ProdMainActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    companion object {
        private const val TAG = "ProdMainActivity"
    }

    private var _binding: ActivityProdMainBinding? = null
    private val binding: ActivityProdMainBinding get() = _binding!!

    private lateinit var mNavView    : BottomNavigationView
    private lateinit var mNavController: NavController

    private var userData: UserData? = null
    private lateinit var viewModel: TechMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")

        // Runs before super.onCreate, so Realm is ready before any fragment that super.onCreate
        // restores.
        Realm.init(this)

        super.onCreate(savedInstanceState)

        _binding = ActivityProdMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_ios_new_white_18dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        userData = AppSettings.getInstance(this).userData


        mNavView = findViewById(R.id.nav_view)
        mNavController = findNavController(R.id.nav_host_fragment)

        // Only this destination counts as top level, so the up arrow appears on every other
        // screen.
        val topLevelDestinations = setOf( R.id.nav_producer_info )
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                // Returning false means there is no fallback when the NavController cannot
                // navigate up any further.
                false
            }
            .build()
        setupActionBarWithNavController(mNavController, appBarConfiguration)
        mNavView.setupWithNavController(mNavController)
        // Replaces the item listener installed by setupWithNavController, so every tap goes
        // through onNavigationItemSelected below.
        mNavView.setOnNavigationItemSelectedListener( this )

        // VIEWMODEL
        viewModel = ViewModelProvider(this).get( TechMainViewModel::class.java )
        // The observer is tied to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        viewModel.title.observe(this) {
            binding.toolbarTitle.text = it
        }

        binding.btnProfile.setOnClickListener {
            // Pops back to nav_producer_info but keeps it (not inclusive). Repeated taps do not
            // stack several profile screens, and back from the profile returns to producer info.
            val navOptions = NavOptions.Builder()
                .setPopUpTo( R.id.nav_producer_info, false )
                .build()

            mNavController.navigate( R.id.nav_producer_profile, null, navOptions  )
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves exactly like the system back button rather than calling
        // NavController.navigateUp.
        onBackPressed()
        return true
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return when(menuItem.itemId) {
            R.id.navigation_logout -> {
                logout()
                // Returning false leaves the logout and refresh items unselected, so the
                // highlighted tab stays on the current screen.
                false
            }
            R.id.navigation_refresh -> {
                refresh()
                false
            }
            else -> {
                // The menu item id is used directly as a navigation destination, so every other
                // item needs a matching id in the navigation graph.
                mNavController.navigate(menuItem.itemId)
                true
            }
        }
    }


    private fun refresh() {
        Log.d(TAG, "refresh()")
        // Passes this activity as the context to the shared SyncManager instance.
        SyncManager.getInstance().syncData(this)
    }


    private fun logout() {
        Log.d(TAG, "logout()")
        Utils.logout(this)
    }


}
