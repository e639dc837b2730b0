package com.symetec.gcp_android

import android.view.View
import com.symetec.gcp_android.view.activities.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun launcherIntentStartsTheLoginScreen() {
        val activity = TestApp.launch()
        // the login form slides up from the splash
        TestApp.waitUntil { activity.findViewById<View>(R.id.btnEnter).isShown }

        // The launched activity itself must be LoginActivity, not a screen that opens it later.
        assertTrue(activity is LoginActivity)
        for (id in listOf(R.id.txtLoginEmail, R.id.txtLoginPassword, R.id.btnForgotPassword, R.id.btnSignUp)) {
            assertTrue(activity.findViewById<View>(id).isShown)
        }
    }
}
