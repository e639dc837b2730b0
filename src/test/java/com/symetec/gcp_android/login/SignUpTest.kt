/*
 * Drives the sign-up flow under Robolectric: from the login screen through the role chooser into
 * the technician or producer form, then back to login and on to that role's main screen. Each test
 * calls openForm and fillAccount, then either sends the form with signUpAndReturn and loginWith or
 * checks that a validation error stops it. The helpers must run in that order, because each one
 * takes the activities the one before it opened. loginWith sends the same password that
 * fillAccount typed.
 */
package com.symetec.gcp_android.login

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.symetec.gcp_android.R
import com.symetec.gcp_android.TestApp
import com.symetec.gcp_android.TestApp.pick
import com.symetec.gcp_android.TestApp.returnResult
import com.symetec.gcp_android.TestApp.type
import com.symetec.gcp_android.view.activities.login.SignUpCompleteActivity
import com.symetec.gcp_android.view.activities.login.SignUpProducerActivity
import com.symetec.gcp_android.view.activities.login.SignUpTechnicianActivity
import com.symetec.gcp_android.view.activities.main.ProdMainActivity
import com.symetec.gcp_android.view.activities.main.TechMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun technicianSignsUpThenLogsIn() {
        // The login and chooser activities are kept because signUpAndReturn has to hand results
        // back through each of them in turn.
        val (login, chooser, form) = openForm(R.id.btnTechnician)
        assertTrue(form is SignUpTechnicianActivity)
        fillAccount(form, "Joana Lima", "joana@exemplo.com.br")
        // Only the technician form has its terms checkbox ticked here; the producer test never
        // touches a checkbox.
        form.findViewById<CheckBox>(R.id.checkboxTermsOfUse).isChecked = true

        signUpAndReturn(login, chooser, form, "joana@exemplo.com.br")
        // Logs in with the password fillAccount typed; the role picked in the chooser decides
        // which main activity is started.
        assertTrue(loginWith(login, "segredo1") is TechMainActivity)
    }

    @Test
    fun producerSignsUpThenLogsIn() {
        val (login, chooser, form) = openForm(R.id.btnProducer)
        assertTrue(form is SignUpProducerActivity)
        fillAccount(form, "José Pereira", "jose@exemplo.com.br")

        signUpAndReturn(login, chooser, form, "jose@exemplo.com.br")
        assertTrue(loginWith(login, "segredo1") is ProdMainActivity)
    }

    @Test
    fun emptyNameShowsTheFormErrorAndSendsNothing() {
        val (_, _, form) = openForm(R.id.btnTechnician)
        // Leaves only the name empty, with every other field valid, so the name check is the only
        // one that can fail.
        fillAccount(form, "", "ana@exemplo.com.br")
        form.findViewById<CheckBox>(R.id.checkboxTermsOfUse).isChecked = true

        form.findViewById<View>(R.id.btnSignUp).performClick()
        // The condition is already true; the call only lets the click's work run before the
        // asserts.
        TestApp.waitUntil { true }

        assertTrue(form.findViewById<View>(R.id.containerError).isShown)
        // no loading dialog: the request never started
        assertNull(ShadowDialog.getLatestDialog())
        // No activity was started from the form, so the sign-up did not go ahead.
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun badCpfOnProducerFormShowsItsMessage() {
        val (_, _, form) = openForm(R.id.btnProducer)
        // This CPF differs from the default only in its last character, and the app is expected to
        // reject it.
        fillAccount(form, "José Pereira", "jose@exemplo.com.br", cpf = "413.350.230-21")

        form.findViewById<View>(R.id.btnSignUp).performClick()
        // Unlike the empty name, this error appears in a dialog, so the wait is on a dialog
        // showing up.
        TestApp.waitUntil { ShadowDialog.getLatestDialog() != null }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(form.getString(R.string.invalid_cpf), message)
        assertNull(shadowOf(form).nextStartedActivity)
    }

    /** Login → sign-up chooser → the form behind [button]. */
    private fun openForm(button: Int): Triple<Activity, Activity, Activity> {
        val login = TestApp.launch()
        // The login screen has to be showing its sign-up button before the click can reach it.
        TestApp.waitUntil { login.findViewById<View>(R.id.btnSignUp).isShown }
        login.findViewById<View>(R.id.btnSignUp).performClick()
        val chooser = TestApp.next(login)
        chooser.findViewById<View>(button).performClick()
        return Triple(login, chooser, TestApp.next(chooser))
    }

    /** Fills the account fields and picks the state and city as a user types them into the pickers. */
    private fun fillAccount(form: Activity, name: String, email: String, cpf: String = "413.350.230-20") {
        type(form, R.id.inputName, name)
        type(form, R.id.inputEmail, email)
        type(form, R.id.inputEmailConfirmation, email)
        type(form, R.id.inputPassword, "segredo1")
        type(form, R.id.inputPasswordConfirmation, "segredo1")
        type(form, R.id.inputCpf, cpf)
        // pick returns the options the picker offered for the typed text; exactly one match is
        // expected.
        assertEquals(listOf("Minas Gerais"), pick(form, R.id.inputState, "Minas Gerais"))
        // only the chosen state's cities are offered
        assertEquals(listOf("Varginha"), pick(form, R.id.inputCity, "Varginha"))
    }

    /** Sends the form, checks the sign-up-complete screen and carries its result back to login. */
    private fun signUpAndReturn(login: Activity, chooser: Activity, form: Activity, email: String) {
        form.findViewById<View>(R.id.btnSignUp).performClick()
        // peek leaves the intent in place, so TestApp.next can take it on the following line.
        TestApp.waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        val complete = TestApp.next(form)
        assertTrue(complete is SignUpCompleteActivity)

        complete.findViewById<View>(R.id.btnEnter).performClick()
        // Results go back in the reverse order the screens were opened: complete, then form, then
        // chooser, then login.
        returnResult(complete, form)
        returnResult(form, chooser)
        returnResult(chooser, login)
        // The login screen must come back with the new account's e-mail already filled in.
        assertEquals(email, login.findViewById<TextView>(R.id.txtLoginEmail).text.toString())
    }

    private fun loginWith(login: Activity, password: String): Activity {
        login.findViewById<EditText>(R.id.txtLoginPassword).setText(password)
        login.findViewById<View>(R.id.btnEnter).performClick()
        // The login activity finishing means it has started the main screen, which next then
        // returns.
        TestApp.waitUntil { login.isFinishing }
        return TestApp.next(login)
    }
}
