/*
 * Walks one producer account from end to end. It signs up through the producer form, then adds a
 * farm and a finished visit directly to the backend store. It then logs in and checks each screen
 * of the producer's main activity in turn. The single test moves between the detail, unit, CSC,
 * SEC and profile screens by navigating up in between, so each step waits for its fragment and
 * lists before asserting. The helpers at the end read text from the app's custom input fields and
 * from plain text views.
 */
package com.symetec.gcp_android.producer

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.Farm
import backend.Visit
import com.symetec.gcp_android.R
import com.symetec.gcp_android.TestApp
import com.symetec.gcp_android.TestApp.fragment
import com.symetec.gcp_android.TestApp.message
import com.symetec.gcp_android.TestApp.pick
import com.symetec.gcp_android.TestApp.returnResult
import com.symetec.gcp_android.TestApp.rows
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.login.LoginActivity
import com.symetec.gcp_android.view.activities.main.ProdMainActivity
import com.symetec.gcp_android.view.activities.main.ui.producerInfo.TechProducerInfoFragment
import com.symetec.gcp_android.view.activities.main.ui.profile.TechProfileFragment
import com.symetec.gcp_android.view.activities.main.ui.unitCsc.TechUnitCscFragment
import com.symetec.gcp_android.view.activities.main.ui.unitInfo.TechUnitInfoFragment
import com.symetec.gcp_android.view.activities.sec.SecMainActivity
import com.symetec.gcp_android.view.widgets.customViews.InputFieldAutoCompleteTextView
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProducerAppTest {

    /**
     * Shared by signUp and the later asserts, so the detail and profile screens are checked
     * against the values the form was filled with.
     */
    private val name = "Antônio Ferreira"
    private val email = "antonio@exemplo.com.br"

    @Before
    fun setUp() = TestApp.reset()

    /**
     * Sign-up → login → own detail (producer/get) → its unit → its CSC evaluations and history → SEC → profile
     * without Edit → refresh → logout.
     */
    @Test
    fun producerSignsUpAndGoesThroughItsOwnScreens() {
        val login = signUp()
        // Later its technician registers a unit and finishes a fundamental CSC there (server side).
        val store = BackendServer.store
        // The server assigns the id at sign-up, so it is looked up by e-mail before the farm and
        // the visit can point to it.
        val id = store.producerAccountByEmail(email)!!.id
        // The farm and visit are written into the store after sign-up but before login, so the app
        // first meets them when it loads the detail.
        store.farms[9] = Farm(9, id, "Sítio Ipê Amarelo", "SIA-009", 8f, 1, 3170701, hasArabica = 1, arabicaArea = 6f)
        // The visit gets a finishedAt stamp; the detail's last-CSC text and the unit's one-row
        // history below are checked against this visit.
        store.visits[9] = Visit(9, 2, id, 9, 1, "2026/01/10", finishedAt = store.stamp(0))

        login.findViewById<EditText>(R.id.txtLoginPassword).setText("segredo1")
        login.findViewById<View>(R.id.btnEnter).performClick()
        // The login activity finishing is the sign that it has started the main activity.
        TestApp.waitUntil { login.isFinishing }
        val main = TestApp.next(login) as AppCompatActivity
        assertTrue(main is ProdMainActivity)

        // Its own detail, read from the server, locked.
        TestApp.waitUntil { fragment(main) is TechProducerInfoFragment && rows(main.findViewById(R.id.rvUnitsList)).size == 1 }
        assertEquals(name, input(main, R.id.inputName))
        assertEquals("413.350.230-20", input(main, R.id.inputCpf))
        // The locked state is checked through the inner EditText being disabled.
        assertFalse(field(main, R.id.inputName).isEnabled)
        assertFalse(main.findViewById<View>(R.id.btnEdit).isShown)
        assertEquals(name, text(main, R.id.toolbarTitle))
        assertFalse(main.findViewById<View>(R.id.containerLinkedInstitute).isShown) // signed up alone
        // The expected text is built from the same stamp the store holds, passed through
        // Utils.getShortDate, so the check follows whatever date that stamp carries.
        assertEquals(main.getString(R.string.last_csc, Utils.getShortDate(store.visits[9]!!.finishedAt)), text(main, R.id.txtCSCStatus))
        assertEquals(main.getString(R.string.pending), text(main, R.id.txtSocioeconomicStatus))
        assertFalse(main.findViewById<View>(R.id.txtNoUnitHistory).isShown)

        // Its unit, with that unit's CSC history.
        val unitRow = rows(main.findViewById(R.id.rvUnitsList)).single()
        assertEquals("Sítio Ipê Amarelo", text(unitRow, R.id.txtTitle))
        unitRow.performClick()
        // The unit screen must list exactly one history row, the finished visit set up above.
        TestApp.waitUntil { fragment(main) is TechUnitInfoFragment && rows(main.findViewById(R.id.rvEvaluationHistoryList)).size == 1 }
        assertEquals("Sítio Ipê Amarelo", text(main, R.id.toolbarTitle))
        assertEquals("Sítio Ipê Amarelo", input(main, R.id.inputUnityName))
        // Navigating up returns to the producer detail, where the CSC button is waited for next.
        main.onSupportNavigateUp()

        // Its CSC evaluations: the unit to evaluate and the finished visit.
        TestApp.waitUntil { main.findViewById<View?>(R.id.btnQuizCSC)?.isShown == true }
        main.findViewById<View>(R.id.btnQuizCSC).performClick()
        TestApp.waitUntil { fragment(main) is TechUnitCscFragment && rows(main.findViewById(R.id.rvEvaluationHistoryList)).size == 1 }
        assertEquals(main.getString(R.string.title_csc_frag), text(main, R.id.toolbarTitle))
        assertEquals("Sítio Ipê Amarelo", text(rows(main.findViewById(R.id.rvCscSelectorList)).single(), R.id.txtName))
        main.onSupportNavigateUp()

        // The SEC questionnaire opens for its own id.
        TestApp.waitUntil { main.findViewById<View?>(R.id.btnQuizSocioeconomic)?.isShown == true }
        main.findViewById<View>(R.id.btnQuizSocioeconomic).performClick()
        // nextStartedActivity takes the intent out, so SEC is checked only through its intent and
        // is never launched.
        val sec = shadowOf(main).nextStartedActivity
        assertEquals(SecMainActivity::class.java.name, sec.component!!.className)
        // The extra must hold the producer's own id; if it were missing, the default 0 would fail
        // the check.
        assertEquals(id, sec.getIntExtra("ext_producer_id", 0))

        // Its profile: its account, and no Edit for a producer.
        main.findViewById<View>(R.id.btn_profile).performClick()
        TestApp.waitUntil { fragment(main) is TechProfileFragment }
        assertEquals(main.getString(R.string.title_tech_profile), text(main, R.id.toolbarTitle))
        assertEquals(name, input(main, R.id.inputName))
        assertEquals(email, input(main, R.id.inputEmail))
        assertFalse(main.findViewById<View>(R.id.btnEdit).isShown)
        assertTrue(main.findViewById<View>(R.id.btnDeleteProfile).isShown)
        main.onSupportNavigateUp()

        // Refresh syncs and reports success; the detail stays.
        TestApp.waitUntil { fragment(main) is TechProducerInfoFragment && fragment(main)!!.isResumed }
        main.findViewById<View>(R.id.navigation_refresh).performClick()
        TestApp.waitUntil { message() == main.getString(R.string.data_sync_success) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(name, input(main, R.id.inputName))

        // Log out: back at login, nothing stored.
        main.findViewById<View>(R.id.navigation_logout).performClick()
        // peek leaves the intent in place, so TestApp.next can still take it after the stored user
        // data is checked.
        TestApp.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertNull(AppSettings.getInstance(main).userData)
        assertTrue(TestApp.next(main) is LoginActivity)
    }

    /** Login → sign-up chooser → producer form, filled and sent; returns the login screen with the new e-mail in it. */
    private fun signUp(): Activity {
        val login = TestApp.launch()
        TestApp.waitUntil { login.findViewById<View>(R.id.btnSignUp).isShown }
        login.findViewById<View>(R.id.btnSignUp).performClick()
        val chooser = TestApp.next(login)
        chooser.findViewById<View>(R.id.btnProducer).performClick()
        val form = TestApp.next(chooser)

        // Sets the inner edit texts directly rather than going through type.
        for ((id, value) in listOf(R.id.inputName to name, R.id.inputEmail to email, R.id.inputEmailConfirmation to email,
                R.id.inputPassword to "segredo1", R.id.inputPasswordConfirmation to "segredo1", R.id.inputCpf to "413.350.230-20")) {
            form.findViewById<InputFieldTextView>(id).editText.setText(value)
        }
        // Unlike fillAccount in SignUpTest, this does not check the options pick returns.
        pick(form, R.id.inputState, "Minas Gerais")
        pick(form, R.id.inputCity, "Varginha")
        form.findViewById<View>(R.id.btnSignUp).performClick()
        TestApp.waitUntil { shadowOf(form).peekNextStartedActivity() != null }

        val complete = TestApp.next(form)
        complete.findViewById<View>(R.id.btnEnter).performClick()
        returnResult(complete, form)
        returnResult(form, chooser)
        returnResult(chooser, login)
        // The returned login screen already carries the new e-mail, so the caller only has to type
        // the password.
        assertEquals(email, text(login, R.id.txtLoginEmail))
        return login
    }

    /**
     * Reads the inner EditText of either custom input field; any other view type fails the cast
     * and throws.
     */
    private fun field(main: Activity, id: Int): EditText = when (val view = main.findViewById<View>(id)) {
        is InputFieldTextView -> view.editText
        else -> (view as InputFieldAutoCompleteTextView).editText
    }

    /**
     * For plain text views found by id in an activity.
     */
    private fun text(main: Activity, id: Int) = main.findViewById<TextView>(id).text.toString()

    private fun input(main: Activity, id: Int) = field(main, id).text.toString()

    /**
     * Same as the activity overload, but looks inside a list row.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
}
