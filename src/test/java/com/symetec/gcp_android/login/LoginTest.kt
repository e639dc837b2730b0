/*
 * Tests login, forgot-password, relaunch and logout under Robolectric against BackendServer. Each
 * test starts from TestApp.reset and either launches LoginActivity or logs in through TestApp. It
 * then taps views and waits with TestApp.waitUntil before checking the screen, dialogs,
 * AppSettings and Realm. Failure cases switch the server to answer every request with 502 and
 * switch back with useBackend. This shows that each step turns a bodyless error into a message and
 * goes no further.
 */
package com.symetec.gcp_android.login

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.symetec.gcp_android.R
import com.symetec.gcp_android.TestApp
import com.symetec.gcp_android.TestApp.message
import com.symetec.gcp_android.TestApp.returnResult
import com.symetec.gcp_android.TestApp.type
import com.symetec.gcp_android.model.CscTopicData
import com.symetec.gcp_android.model.SecData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.view.activities.login.LoginActivity
import com.symetec.gcp_android.view.activities.login.SignUpCompleteActivity
import com.symetec.gcp_android.view.activities.main.ProdMainActivity
import com.symetec.gcp_android.view.activities.main.TechMainActivity
import io.realm.Realm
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
class LoginTest {

    private val tech = "tecnico@exemplo.com.br"
    private val producer = "produtor@exemplo.com.br"

    /**
     * Each test logs in or changes a password, so TestApp.reset runs before every test.
     */
    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun technicianLogsInAndGetsTheQuestionnaires() {
        // A technician login opens TechMainActivity and downloads the SEC topics and both CSC
        // questionnaires.
        val main = TestApp.login(tech, "cafe1234")

        assertTrue(main is TechMainActivity)
        TestApp.waitUntil { CscTopicData.getArray(1).isNotEmpty() }
        assertTrue(SecData.getData(Realm.getDefaultInstance()).topics.isNotEmpty())
        assertTrue(CscTopicData.getArray(2).isNotEmpty())
    }

    @Test
    fun producerLogsIn() {
        assertTrue(TestApp.login(producer, "cafe1234") is ProdMainActivity)
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        val login = TestApp.launch()
        TestApp.waitUntil { login.findViewById<View>(R.id.btnEnter).isShown }
        // The server's error text is shown on the login screen exactly as received.
        assertEquals("E-mail ou senha incorretos.", loginError(login, "errada"))
    }

    @Test
    fun forgotPasswordSetsANewOne() {
        val login = TestApp.launch()
        TestApp.waitUntil { login.findViewById<View>(R.id.btnForgotPassword).isShown }
        login.findViewById<View>(R.id.btnForgotPassword).performClick()
        type(login, R.id.inputEmail, tech)
        // Each forgot-password panel appears only after the previous step succeeds, so each tap
        // waits for its button.
        clickWhenShown(login, R.id.btnSendEmail)
        clickWhenShown(login, R.id.btnOkVerifyEmail)

        // An arbitrary code is tried first and must be refused with invalid_token.
        type(login, R.id.inputToken, "000000")
        clickWhenShown(login, R.id.btnSendToken)
        TestApp.waitUntil { message(ShadowDialog.getLatestDialog()) == login.getString(R.string.invalid_token) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // passwordResetCode reads the code the server issued for this e-mail.
        type(login, R.id.inputToken, BackendServer.passwordResetCode(tech)!!)
        clickWhenShown(login, R.id.btnSendToken)
        type(login, R.id.inputPassword, "novaSenha9")
        type(login, R.id.inputPasswordConfirmation, "novaSenha9")
        clickWhenShown(login, R.id.btnUpdatePassword)
        // Waits until the update succeeds and the completion screen has been started.
        TestApp.waitUntil { shadowOf(login).peekNextStartedActivity() != null }

        val done = TestApp.next(login)
        assertTrue(done is SignUpCompleteActivity)
        assertEquals(login.getString(R.string.password_updated), done.findViewById<TextView>(R.id.txtTitle).text.toString())
        done.findViewById<View>(R.id.btnEnter).performClick()
        // returnResult hands the completion screen's result back to login, which then fills in the
        // e-mail.
        returnResult(done, login)
        assertEquals(tech, login.findViewById<TextView>(R.id.txtLoginEmail).text.toString())

        login.findViewById<EditText>(R.id.txtLoginPassword).setText("novaSenha9")
        login.findViewById<View>(R.id.btnEnter).performClick()
        // Logging in with the new password finishes the login screen and opens the technician's
        // main screen.
        TestApp.waitUntil { login.isFinishing }
        assertTrue(TestApp.next(login) is TechMainActivity)
    }

    /** A failing gateway answers with no body: login and each forgot-password step still report their failure. */
    @Test
    fun errorRepliesWithNoBodyAreShownAsFailures() {
        val login = TestApp.launch()
        TestApp.waitUntil { login.findViewById<View>(R.id.btnEnter).isShown }
        TestApp.answerEveryRequest(502)
        // With no body to read, the login screen shows the raw key other_error.
        assertEquals("other_error", loginError(login, "cafe1234"))

        login.findViewById<View>(R.id.btnForgotPassword).performClick()
        type(login, R.id.inputEmail, tech)
        clickWhenShown(login, R.id.btnSendEmail)
        dismissAlert("other_error")
        TestApp.useBackend()
        clickWhenShown(login, R.id.btnSendEmail)
        clickWhenShown(login, R.id.btnOkVerifyEmail)

        TestApp.answerEveryRequest(502)
        type(login, R.id.inputToken, BackendServer.passwordResetCode(tech)!!)
        clickWhenShown(login, R.id.btnSendToken)
        // A bodyless failure at the token step is reported as invalid_token.
        dismissAlert(login.getString(R.string.invalid_token))
        TestApp.useBackend()
        clickWhenShown(login, R.id.btnSendToken)

        TestApp.answerEveryRequest(502)
        type(login, R.id.inputPassword, "novaSenha9")
        type(login, R.id.inputPasswordConfirmation, "novaSenha9")
        clickWhenShown(login, R.id.btnUpdatePassword)
        dismissAlert("other_error")
        // A failed password update starts no completion screen.
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    /** Enters as the technician with [password] and returns the error the login screen shows. */
    private fun loginError(login: Activity, password: String): String {
        login.findViewById<EditText>(R.id.txtLoginEmail).setText(tech)
        login.findViewById<EditText>(R.id.txtLoginPassword).setText(password)
        login.findViewById<View>(R.id.btnEnter).performClick()
        val error = login.findViewById<TextView>(R.id.txtLoginError)
        // The error view appears only after the reply, so it is awaited first.
        TestApp.waitUntil { error.isShown }
        return error.text.toString()
    }

    private fun dismissAlert(text: String) {
        // Matches the message and also requires the dialog to be showing, so an earlier dialog
        // with the same text does not count.
        TestApp.waitUntil { message() == text && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun relaunchWithAStoredUserGoesStraightToTheMainScreen() {
        TestApp.login(producer, "cafe1234")

        val again = TestApp.launch()
        // With a user already stored, the login screen finishes by itself without input.
        TestApp.waitUntil { again.isFinishing }

        assertTrue(TestApp.next(again) is ProdMainActivity)
    }

    @Test
    fun technicianLogsOutAfterConfirming() {
        val main = TestApp.login(tech, "cafe1234")
        TestApp.waitUntil { CscTopicData.getArray(1).isNotEmpty() }

        main.findViewById<View>(R.id.navigation_logout).performClick()
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.confirm_logout), message(alert))
        // Here the confirming action is the negative button.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        assertLoggedOut(main)
    }

    @Test
    fun producerLogsOutAtOnce() {
        val main = TestApp.login(producer, "cafe1234")
        TestApp.waitUntil { CscTopicData.getArray(1).isNotEmpty() }

        // For a producer, logout needs no confirmation dialog.
        main.findViewById<View>(R.id.navigation_logout).performClick()

        assertLoggedOut(main)
    }

    private fun assertLoggedOut(main: Activity) {
        // Logout clears the stored user, the SEC topics and the CSC topics, then opens
        // LoginActivity.
        TestApp.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertNull(AppSettings.getInstance(main).userData)
        assertTrue(SecData.getData(Realm.getDefaultInstance()).topics.isEmpty())
        assertTrue(CscTopicData.getArray(1).isEmpty())
        assertTrue(TestApp.next(main) is LoginActivity)
    }

    /** Clicks [id] once its forgot-password panel has slid in. */
    private fun clickWhenShown(activity: Activity, id: Int) {
        // The panel slides in, so the button is tapped only once it is shown.
        TestApp.waitUntil { activity.findViewById<View>(id).isShown }
        activity.findViewById<View>(id).performClick()
    }
}
