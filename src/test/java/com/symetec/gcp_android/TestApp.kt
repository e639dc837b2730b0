package com.symetec.gcp_android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.SyncManager
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** What the tests share: the back end stand-in, a clean app state, the launcher start and waiting on the main looper. */
object TestApp {

    /** Starts the back end stand-in once, points the app at it and empties the server, Realm, the stored settings and SyncManager's process-wide state. */
    fun reset() {
        val port = BackendServer.start(port = Integer.getInteger("backend.port", 0))
        System.setProperty("gcp.api.url", "http://127.0.0.1:$port/api/")
        BackendServer.reset()
        Realm.resetForTests()
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).logOut()
        SyncManager.getInstance().apply {
            offlineProducerIds.clear()
            ReflectionHelpers.getField<HashMap<Int, Int>>(this, "offlineUnitIds").clear()
            listeners.clear()
        }
    }

    /** Starts the app as Android does, from the manifest's launcher intent. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the activity that [from] asked for last, as Android would (Robolectric only records the intent). */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Logs in through the login screen and returns the main screen it opens (the login downloads the questionnaires too). */
    fun login(email: String, password: String): Activity {
        val login = launch()
        waitUntil { login.findViewById<View>(R.id.btnEnter).isShown }
        login.findViewById<EditText>(R.id.txtLoginEmail).setText(email)
        login.findViewById<EditText>(R.id.txtLoginPassword).setText(password)
        login.findViewById<View>(R.id.btnEnter).performClick()
        waitUntil { login.isFinishing }
        return next(login)
    }

    /** The fragment that the activity's NavHostFragment shows. */
    fun fragment(activity: AppCompatActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    fun getString(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    /** Runs the main looper (and its clock) until [done] holds: Rx results arrive there from background threads. */
    fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
            Thread.sleep(10)
        }
    }
}
