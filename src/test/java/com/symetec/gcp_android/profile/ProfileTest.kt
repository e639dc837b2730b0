/*
 * Drives the profile screen end to end under Robolectric against the in-process BackendServer.
 * Each test logs in through TestApp and opens the profile from the toolbar button. It then clicks
 * views and checks that three places agree: the form, the user held by AppSettings or Realm, and
 * BackendServer.store. Replies arrive asynchronously, so every click is followed by
 * TestApp.waitUntil on a visible result. Private helpers at the end find input fields,
 * institute-link rows and the fragment on screen. Further tests cover the help page, the terms
 * dialog and account deletion, both successful and failing.
 */
package com.symetec.gcp_android.profile

import android.app.Activity
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.symetec.gcp_android.R
import com.symetec.gcp_android.TestApp
import com.symetec.gcp_android.TestApp.message
import com.symetec.gcp_android.TestApp.rows
import com.symetec.gcp_android.model.InstituteLinkRequestData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.view.activities.login.LoginActivity
import com.symetec.gcp_android.view.activities.main.ui.help.TechHelpFragment
import com.symetec.gcp_android.view.activities.main.ui.profile.TechProfileFragment
import com.symetec.gcp_android.view.widgets.customViews.InputFieldAutoCompleteTextView
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * The three seed institute names. title() maps a link row back to one of them by substring, so
     * no name may contain another.
     */
    private val cafe = "Instituto Café Sustentável"
    private val coop = "Cooperativa Regional dos Cafeicultores"
    private val cerrado = "Centro de Assistência Técnica do Cerrado"

    /**
     * Every test relies on starting from the seed state: three link rows, the technician at
     * technicians[1] and no forced replies.
     */
    @Before
    fun setUp() = TestApp.reset()

    /** The locked form shows the stored user; Edit → Save sends technician/edit and the stored user and the form take the new values. */
    @Test
    fun profileShowsTheUserAndSavesAnEdit() {
        val main = profile()
        assertEquals("Ana Paula Ribeiro", text(main, R.id.inputName))
        assertEquals("tecnico@exemplo.com.br", text(main, R.id.inputEmail))
        // The city is filled after name and e-mail. The test waits on it before reading the state,
        // which shows alongside it.
        TestApp.waitUntil { text(main, R.id.inputCity) == "Varginha" }
        assertEquals("Minas Gerais", text(main, R.id.inputState))
        // The form starts locked. Edit is what enables the fields.
        assertFalse(field(main, R.id.inputName).isEnabled)

        main.findViewById<View>(R.id.btnEdit).performClick()
        field(main, R.id.inputName).setText("Ana Paula Ribeiro Costa")
        // typed into the emptied field, as the mask expects
        field(main, R.id.inputMobile).setText("")
        // These eleven digits come back formatted as "(35) 98888-7777" in both the stored user and
        // the server record, as checked below.
        field(main, R.id.inputMobile).setText("35988887777")
        main.findViewById<View>(R.id.btnSaveEdit).performClick()
        // The Edit button showing again means the save reply was handled and the form is locked
        // again.
        TestApp.waitUntil { main.findViewById<View>(R.id.btnEdit).isShown }

        assertEquals("Ana Paula Ribeiro Costa", text(main, R.id.inputName))
        assertFalse(field(main, R.id.inputName).isEnabled)
        val stored = AppSettings.getInstance(main).userData!!
        assertEquals("Ana Paula Ribeiro Costa", stored.name)
        assertEquals("(35) 98888-7777", stored.mobile)
        // The city id is unchanged, although only name and mobile were edited.
        assertEquals(3170701, stored.cityId)
        // Seed technicians are keyed by id, and the logged-in one is 1.
        val technician = BackendServer.store.technicians[1]!!
        assertEquals("Ana Paula Ribeiro Costa", technician.name)
        assertEquals("(35) 98888-7777", technician.mobile)
    }

    /** A bad e-mail shows the form's error and its message; nothing is sent or stored. */
    @Test
    fun badEmailShowsTheFormError() {
        val main = profile()
        main.findViewById<View>(R.id.btnEdit).performClick()
        field(main, R.id.inputEmail).setText("ana@")
        main.findViewById<View>(R.id.btnSaveEdit).performClick()
        // With a constant true condition, this only lets queued UI work run before the checks, as
        // elsewhere in these tests.
        TestApp.waitUntil { true }

        // The error container shows, Save stays visible (still in edit mode), and neither
        // AppSettings nor the server took the bad address.
        assertTrue(main.findViewById<View>(R.id.containerError).isShown)
        assertEquals(main.getString(R.string.invalid_email), message())
        assertTrue(main.findViewById<View>(R.id.btnSaveEdit).isShown)
        assertEquals("tecnico@exemplo.com.br", AppSettings.getInstance(main).userData!!.email)
        assertEquals("tecnico@exemplo.com.br", BackendServer.store.technicians[1]!!.email)
    }

    /** Open requests have Accept / Reject, accepted ones do not; Accept links the row (stored too), Reject removes it. */
    @Test
    fun acceptAndRejectInstituteLinks() {
        val main = profile()
        // Each value is whether the row has an Accept button, so true marks an open request. The
        // first institute's request is already accepted.
        TestApp.waitUntil { links(main).size == 3 }
        assertEquals(
            mapOf(cafe to false, coop to true, cerrado to true),
            links(main).associate { title(it) to (it.findViewById<View>(R.id.btnAccept) != null) }
        )

        row(main, coop).findViewById<View>(R.id.btnAccept).performClick()
        // After the accept reply the row is bound without buttons. The row lookup is repeated
        // because rows are bound anew.
        TestApp.waitUntil { row(main, coop).findViewById<View>(R.id.btnAccept) == null }
        // The expected title strips <b> and </b> from the link_accepted string, since the row
        // shows them as styling and not as text.
        assertEquals(main.getString(R.string.link_accepted, coop).replace(Regex("</?b>"), ""), row(main, coop).findViewById<TextView>(R.id.txtTitle).text.toString())
        // In both Realm and the server the accepted request now has pending 0. Its id is 2, and
        // the rejected one below is 3.
        assertEquals(0, stored(2)!!.pending)
        assertEquals(0, BackendServer.store.links[2]!!.pending)

        row(main, cerrado).findViewById<View>(R.id.btnReject).performClick()
        // Reject drops the row from the list, from Realm (stored returns null) and from the server
        // store.
        TestApp.waitUntil { links(main).size == 2 }
        assertEquals(listOf(cafe, coop), links(main).map { title(it) })
        assertNull(stored(3))
        assertNull(BackendServer.store.links[3])

        // Reopened with the server down, the screen shows what Realm kept.
        val port = BackendServer.port
        BackendServer.stop()
        try {
            // Going home and back rebuilds the profile fragment. With the server stopped, its two
            // rows and the accepted state can only come from Realm.
            main.findViewById<View>(R.id.nav_tech_home).performClick()
            main.findViewById<View>(R.id.btn_profile).performClick()
            TestApp.waitUntil { current(main) is TechProfileFragment && links(main).size == 2 }
            assertEquals(listOf(cafe, coop), links(main).map { title(it) })
            assertNull(row(main, coop).findViewById<View>(R.id.btnAccept))
        } finally {
            BackendServer.start(port = port)
        }
    }

    /** Failed replies change nothing and reach the screen: a business error sent with HTTP 200 closes the accept's loading; reject and account deletion answered with no body show other_error. */
    @Test
    fun failedRepliesLeaveTheLinksAndTheAccount() {
        val main = profile()
        TestApp.waitUntil { links(main).size == 3 }
        // Every reply is now HTTP 200 with a body whose status is 1. The accept must close its
        // loading dialog yet leave pending at 1.
        TestApp.answerEveryRequest(200, """{"status":1,"message":"Recusado"}""")
        row(main, coop).findViewById<View>(R.id.btnAccept).performClick()
        // Right after the Accept click, the latest dialog is the loading dialog.
        val loading = ShadowDialog.getLatestDialog()
        TestApp.waitUntil { !loading.isShowing }
        assertEquals(1, stored(2)!!.pending)

        // 502 with no body: the reject shows other_error and all three rows remain.
        TestApp.answerEveryRequest(502)
        row(main, cerrado).findViewById<View>(R.id.btnReject).performClick()
        TestApp.waitUntil { message() == "other_error" }
        assertEquals(3, links(main).size)
        // The same session then checks that a failed account deletion keeps the user.
        failToDeleteAccount(main)
    }

    /**
     * The same failing deletion, run on a producer's profile.
     */
    @Test
    fun producerAccountDeletionWithNoErrorBodyShowsTheFailure() = failToDeleteAccount(profile("produtor@exemplo.com.br"))

    /** Confirming the deletion sends technician/delete/account, ends at the login screen and the account can no longer log in. */
    @Test
    fun deleteAccountReturnsToLoginAndTheAccountIsGone() {
        deleteAccount("tecnico@exemplo.com.br")
        // Deletion also removes the technician from the server store. deleteAccount has already
        // checked the login screen and the refused login.
        assertNull(BackendServer.store.technicians[1])
    }

    /** A producer's profile sends producer/delete/account instead. */
    @Test
    fun producerDeletesTheirAccount() {
        deleteAccount("produtor@exemplo.com.br")
        assertNull(BackendServer.store.producers[1])
    }

    /** The help item of the bottom navigation opens the help screen, whose WebView loads the help page. */
    @Test
    fun helpLoadsItsPage() {
        // All seed accounts share this password.
        val main = TestApp.login("tecnico@exemplo.com.br", "cafe1234")
        main.findViewById<View>(R.id.nav_tech_help).performClick()
        TestApp.waitUntil { current(main) is TechHelpFragment }

        val web = main.findViewById<WebView>(R.id.webViewHelp)
        // The URL the WebView last loaded, read through its Robolectric shadow.
        assertEquals("https://api.help-portal.example/saiba-mais", shadowOf(web).lastLoadedUrl)
        assertEquals(main.getString(R.string.title_tech_help), main.findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }

    /** The terms link of the sign-up form opens the terms dialog with its WebView; Close closes it. */
    @Test
    fun termsOfUseLinkOpensTheTermsDialog() {
        // The path is login, then sign-up, then the technician choice, then the form. TestApp.next
        // returns the activity started by the one given.
        val login = TestApp.launch()
        TestApp.waitUntil { login.findViewById<View>(R.id.btnSignUp).isShown }
        login.findViewById<View>(R.id.btnSignUp).performClick()
        val chooser = TestApp.next(login)
        chooser.findViewById<View>(R.id.btnTechnician).performClick()
        val form = TestApp.next(chooser)

        val terms = form.findViewById<TextView>(R.id.txtTermsOfUse)
        // single() also asserts that the terms text holds exactly one clickable span.
        val link = (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        // The span covers exactly the politics_terms text.
        assertEquals(form.getString(R.string.politics_terms), (terms.text as Spanned).let { it.subSequence(it.getSpanStart(link), it.getSpanEnd(link)).toString() })
        // Calls the span's onClick as a tap on the linked words would.
        link.onClick(terms)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("http://api.app-server.example/terms", shadowOf(dialog.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        // Close is the dialog's neutral button.
        val close = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        assertEquals(form.getString(R.string.btn_close), close.text.toString())
        close.performClick()
        // Lets the dismissal run before isShowing is read.
        TestApp.waitUntil { true }
        assertFalse(dialog.isShowing)
    }

    /** Logs in (as the seed technician unless told) and opens the profile from the toolbar button. */
    private fun profile(email: String = "tecnico@exemplo.com.br"): Activity {
        val main = TestApp.login(email, "cafe1234")
        main.findViewById<View>(R.id.btn_profile).performClick()
        TestApp.waitUntil { current(main) is TechProfileFragment }
        // The toolbar title confirms that the profile destination is shown.
        assertEquals(main.getString(R.string.title_tech_profile), main.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        return main
    }

    /** Confirms the deletion on [email]'s profile, checks the login screen it ends at and that the account no longer logs in. */
    private fun deleteAccount(email: String) {
        val main = profile(email)
        // Delete opens a confirmation dialog whose message is delete_account_message. In this
        // dialog, confirming is the NEGATIVE button.
        main.findViewById<View>(R.id.btnDeleteProfile).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.delete_account_message), message())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Deletion is done once the app starts another activity.
        TestApp.waitUntil { shadowOf(main).peekNextStartedActivity() != null }

        // The stored user is cleared before the login screen opens.
        assertNull(AppSettings.getInstance(main).userData)
        val login = TestApp.next(main)
        assertTrue(login is LoginActivity)
        TestApp.waitUntil { login.findViewById<View>(R.id.btnEnter).isShown }
        // Logging in again with the old credentials must show an error and leave the login screen
        // open.
        login.findViewById<TextView>(R.id.txtLoginEmail).text = email
        login.findViewById<TextView>(R.id.txtLoginPassword).text = "cafe1234"
        login.findViewById<View>(R.id.btnEnter).performClick()
        TestApp.waitUntil { login.findViewById<TextView>(R.id.txtLoginError).text.isNotEmpty() }
        assertFalse(login.isFinishing)
    }

    /** Confirms the deletion while every reply is an error with no body: the failure shows and the user stays logged in. */
    private fun failToDeleteAccount(main: Activity) {
        TestApp.answerEveryRequest(502)
        main.findViewById<View>(R.id.btnDeleteProfile).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Waits for a dialog other than the confirmation together with the other_error message.
        // The user must remain stored.
        TestApp.waitUntil { ShadowDialog.getLatestDialog() != confirm && message() == "other_error" }
        assertNotNull(AppSettings.getInstance(main).userData)
    }

    /**
     * The activity's primary navigation fragment is the navigation host. The host's own primary
     * navigation fragment is the destination on screen, or null.
     */
    private fun current(main: Activity): Fragment? =
        (main as AppCompatActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    /**
     * Both custom input views expose editText. Any other view fails the cast.
     */
    private fun field(main: Activity, id: Int) = when (val view = main.findViewById<View>(id)) {
        is InputFieldTextView -> view.editText
        else -> (view as InputFieldAutoCompleteTextView).editText
    }

    /**
     * Reads the field's text as a plain string.
     */
    private fun text(main: Activity, id: Int) = field(main, id).text.toString()

    /**
     * The rows currently bound in the links RecyclerView, taken through TestApp.rows.
     */
    private fun links(main: Activity): List<View> = rows(main.findViewById(R.id.rv_links))

    /**
     * Accepted rows show a full sentence, so the institute is found by substring. single() throws
     * unless exactly one name matches.
     */
    private fun title(row: View) = row.findViewById<TextView>(R.id.txtTitle).text.toString().let { t ->
        listOf(cafe, coop, cerrado).single { t.contains(it) }
    }

    /**
     * Throws when the institute has no row. This is why disappearance is awaited through
     * links().size and not through row().
     */
    private fun row(main: Activity, institute: String) = links(main).single { title(it) == institute }

    /**
     * Null when Realm has no link request with this id, as after a reject.
     */
    private fun stored(id: Int) =
        Realm.getDefaultInstance().where(InstituteLinkRequestData::class.java).equalTo("id", id).findFirst()
}
