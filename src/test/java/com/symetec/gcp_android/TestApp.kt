package com.symetec.gcp_android

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.view.widgets.customViews.InputFieldAutoCompleteTextView
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView
import io.realm.Realm
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/** What the tests share: the back end stand-in, a clean app state, the launcher start and waiting on the main looper. */
object TestApp {

    /** Starts the back end stand-in once, points the app at it and empties the server, Realm, the stored settings and SyncManager's process-wide state. */
    fun reset() {
        // The port comes from the backend.port system property, or 0 to let the system choose a
        // free one.
        BackendServer.start(port = Integer.getInteger("backend.port", 0))
        useBackend()
        BackendServer.reset()
        Realm.resetForTests()
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).logOut()
        SyncManager.getInstance().apply {
            offlineProducerIds.clear()
            // offlineUnitIds is reached through reflection by its field name, so renaming that
            // field breaks this reset.
            ReflectionHelpers.getField<HashMap<Int, Int>>(this, "offlineUnitIds").clear()
            listeners.clear()
        }
    }

    /** Points the app at the back end stand-in. */
    fun useBackend() = System.setProperty("gcp.api.url", "http://127.0.0.1:${BackendServer.port}/api/")

    /**
     * Holds the status code and body of the answer; the server's handler reads it on every
     * request.
     */
    private var reply = 0 to ""
    /**
     * Created and started only on first use, on the loopback interface and a port the system
     * picks, and then kept for the whole test run.
     */
    private val replies by lazy {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                val body = reply.second.toByteArray()
                // A length of -1 tells the server that no body follows; 0 would instead mean a
                // chunked body of unknown length.
                exchange.sendResponseHeaders(reply.first, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    /** Points the app at a server that answers every request with HTTP [code] and [body] (none by default, as a failing gateway does). */
    fun answerEveryRequest(code: Int, body: String = "") {
        reply = code to body
        System.setProperty("gcp.api.url", "http://127.0.0.1:${replies.address.port}/api/")
    }

    /** Starts the app as Android does, from the manifest's launcher intent. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Fails if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the activity that [from] asked for last, as Android would (Robolectric only records the intent). */
    fun next(from: Activity): Activity {
        // Reading nextStartedActivity removes that intent from the record, so each started
        // activity can be taken only once.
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
        // The login screen finishes itself after a successful login, so the activity it started
        // last is the main screen.
        waitUntil { login.isFinishing }
        return next(login)
    }

    /** The fragment that the activity's NavHostFragment shows. */
    fun fragment(activity: AppCompatActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    fun getString(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    /** Waits until [screen] is started for a result and takes that start, passing over earlier starts. */
    fun startedForResult(from: Activity, screen: Class<out Activity>): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        waitUntil {
            // Starts are taken from the record until one matches the screen or none remain. Those
            // passed over are consumed too, so if A and then the screen were started, A is gone
            // afterwards.
            started = generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == screen.name }
            started != null
        }
        return started!!
    }

    /** Hands the result of the finished [child] to [parent], as Android does. */
    fun returnResult(child: Activity, parent: Activity) {
        assertTrue(child.isFinishing)
        // The child's own intent is passed back so that Robolectric can match it to the request
        // code it was started with.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<InputFieldTextView>(id).editText.setText(text)

    /**
     * Types the first letters of [name] into the picker [id] until its list (filled in the background) offers
     * suggestions, then types the whole name, which selects it. Returns the suggestions offered.
     */
    fun pick(activity: Activity, id: Int, name: String): List<String> {
        val field = activity.findViewById<InputFieldAutoCompleteTextView>(id).editText as AutoCompleteTextView
        // While the list is empty, the also block retypes the first three letters, so Walnut gives
        // Wal, and yields false to keep waiting. Retyping makes the field filter again once the
        // background list has filled.
        waitUntil { field.adapter.count > 0 || false.also { field.setText(name.take(3)) } }
        val offered = (0 until field.adapter.count).map { field.adapter.getItem(it).toString() }
        field.setText(name)
        return offered
    }

    /** The message of [dialog], by default of the latest dialog. */
    fun message(dialog: Dialog? = ShadowDialog.getLatestDialog()): String? = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The rows bound now, in adapter order (a changed row's old view may still be fading out among the children). */
    fun rows(list: RecyclerView?): List<View> =
        (0 until (list?.adapter?.itemCount ?: 0)).mapNotNull { list!!.findViewHolderForAdapterPosition(it)?.itemView }

    /** The producer names the technician's home list shows (its footer row has none). */
    fun names(main: Activity): List<String> = rows(main.findViewById(R.id.rvProducerList)).mapNotNull { it.findViewById<TextView?>(R.id.txtName)?.text?.toString() }

    /** The name of [name]'s row in the home list, once it shows. */
    fun producerName(main: Activity, name: String): TextView? =
        rows(main.findViewById(R.id.rvProducerList)).mapNotNull { it.findViewById<TextView?>(R.id.txtName) }.firstOrNull { it.text.toString() == name }

    /** Runs the main looper (and its clock) until [done] holds: Rx results arrive there from background threads. */
    fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        // The deadline is wall-clock time, and each round moves the looper's clock by 50 ms so
        // delayed posts run. The short sleep gives background threads real time to answer.
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
            Thread.sleep(10)
        }
    }
}
