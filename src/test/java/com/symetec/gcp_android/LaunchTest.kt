package com.symetec.gcp_android

import android.app.Activity
import android.os.Looper
import android.view.View
import com.symetec.gcp_android.view.activities.login.LoginActivity
import io.realm.Realm
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun setUp() {
        Realm.resetForTests()
    }

    @Test
    fun launcherIntentStartsTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // the login form slides up from the splash
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertTrue(activity is LoginActivity)
        for (id in listOf(R.id.txtLoginEmail, R.id.txtLoginPassword, R.id.btnEnter, R.id.btnForgotPassword, R.id.btnSignUp)) {
            assertTrue(activity.findViewById<View>(id).isShown)
        }
    }
}
