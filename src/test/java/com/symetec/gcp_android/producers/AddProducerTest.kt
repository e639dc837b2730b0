/*
 * Covers a technician adding a producer from the main screen. The form is opened from the bottom
 * navigation or the home's add button, then filled and sent. Each of the signed-up screen's
 * choices (finish, socioeconomic quiz, add unit) is then followed back into the main activity.
 * openForm, fill, signUp and choose run in that order: signUp returns the intent main started, and
 * choose builds the signed-up activity from it and hands its result back to main. The tests check
 * both the backend store and the local ProducerData, and one stops the backend so the producer is
 * kept locally with a negative id.
 */
package com.symetec.gcp_android.producers

import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.symetec.gcp_android.R
import com.symetec.gcp_android.TestApp
import com.symetec.gcp_android.TestApp.fragment
import com.symetec.gcp_android.TestApp.getString
import com.symetec.gcp_android.TestApp.message
import com.symetec.gcp_android.TestApp.names
import com.symetec.gcp_android.TestApp.pick
import com.symetec.gcp_android.TestApp.returnResult
import com.symetec.gcp_android.TestApp.startedForResult
import com.symetec.gcp_android.TestApp.type
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.view.activities.dialogs.ActivityProducerSignedUp
import com.symetec.gcp_android.view.activities.main.ui.add.TechAddProducerFragment
import com.symetec.gcp_android.view.activities.main.ui.producerInfo.TechProducerInfoFragment
import com.symetec.gcp_android.view.activities.main.ui.unitInfo.TechUnitInfoFragment
import com.symetec.gcp_android.view.activities.sec.SecMainActivity
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class AddProducerTest {

    /**
     * Used both to fill the form and to find the producer again in lists and in the store.
     */
    private val joao = "João Batista Lima"

    @Before
    fun setUp() = TestApp.reset()

    /** Add producer → form, linked institute, terms → register/producer; Finish opens its detail and the home lists it. */
    @Test
    fun addingAProducerSendsItAndFinishOpensItsDetail() {
        // Opened from the bottom navigation item; the second test uses the home's add button
        // instead.
        val main = openForm(R.id.nav_tech_add_producer)
        assertEquals(getString(R.string.title_add_producer), main.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        fill(main)
        val signedUp = signUp(main)

        // The signed-up screen's intent carries the new producer's id, which is also its key in
        // the server store.
        val producer = BackendServer.store.producers[signedUp.intent.getIntExtra("ext_producer_id", 0)]!!
        // Compared as one list so a failure shows all three fields; the institute is the one fill
        // selects.
        assertEquals(listOf(joao, "Instituto Café Sustentável", "1"), listOf(producer.name, producer.institute, producer.technicianId.toString()))
        choose(main, signedUp, R.id.btnFinish)
        // Waits for both the detail fragment and the new name inside it.
        TestApp.waitUntil { fragment(main) is TechProducerInfoFragment && main.findViewById<InputFieldTextView>(R.id.inputName).text == joao }
        main.findViewById<View>(R.id.nav_tech_home).performClick()
        // Back on the home screen, the list now includes the new producer.
        TestApp.waitUntil { names(main).contains(joao) }
    }

    /** Socioeconomic on the signed-up screen opens the quiz for the new producer; back from it, its detail shows. */
    @Test
    fun socioeconomicOpensTheQuizForTheNewProducer() {
        val main = openForm(R.id.btnAddProducer)
        fill(main)
        val signedUp = signUp(main)

        choose(main, signedUp, R.id.btnQuizSocioeconomic)
        // Waits until main has started the quiz for a result and takes that request.
        val quiz = startedForResult(main, SecMainActivity::class.java)
        assertEquals(signedUp.intent.getIntExtra("ext_producer_id", 0), quiz.intent.getIntExtra("ext_producer_id", 0))
        // The quiz is never launched; its result goes straight to main, with the request intent
        // passed back as the data.
        shadowOf(main).receiveResult(quiz.intent, AppCompatActivity.RESULT_OK, quiz.intent)
        TestApp.waitUntil { fragment(main) is TechProducerInfoFragment && main.findViewById<InputFieldTextView>(R.id.inputName).text == joao }
    }

    /** With the server down the producer is stored with a negative id; Add unit opens its unit form and the home lists it. */
    @Test
    fun offlineTheProducerIsCreatedLocally() {
        val main = openForm(R.id.nav_tech_add_producer)
        fill(main)
        // The port is saved so the server can be started again on the same one.
        val port = BackendServer.port
        BackendServer.stop()
        try {
            val signedUp = signUp(main)
            val id = signedUp.intent.getIntExtra("ext_producer_id", 0)
            // A negative id marks a producer created only on the device.
            assertTrue(id < 0)
            assertEquals(listOf(joao, "0"), ProducerData.getProducer(id)!!.run { listOf(producer, birthDate.toString()) })

            choose(main, signedUp, R.id.btnAddUnit)
            TestApp.waitUntil { fragment(main) is TechUnitInfoFragment }
            // The unit form receives the local id as its producerId argument.
            assertEquals(id, fragment(main)!!.requireArguments().getInt("producerId"))
            main.findViewById<View>(R.id.nav_tech_home).performClick()
            TestApp.waitUntil { names(main).contains(joao) }
        } finally {
            // Runs even when an assert fails, so the server is back for the check below.
            BackendServer.start(port = port)
        }
        // Even after the restart, the server has no producer by that name.
        assertTrue(BackendServer.store.producers.values.none { it.name == joao })
    }

    /** An invalid CPF, then terms not accepted, each show their message, then no institute marks its title; none sends anything. */
    @Test
    fun invalidCpfOrTermsNotAcceptedShowTheErrorAndSendNothing() {
        val main = openForm(R.id.nav_tech_add_producer)
        // Differs from the default CPF only in its last character.
        fill(main, cpf = "390.533.447-06")
        main.findViewById<View>(R.id.btnSignUp).performClick()
        // The message is expected right after the click, with no wait.
        assertEquals(getString(R.string.invalid_cpf), message())

        type(main, R.id.inputCpf, "")
        // Puts back the valid CPF and unticks the terms, so the second click can fail only on the
        // terms.
        type(main, R.id.inputCpf, "390.533.447-05")
        main.findViewById<CheckBox>(R.id.checkboxTermsOfUseAddProducer).isChecked = false
        main.findViewById<View>(R.id.btnSignUp).performClick()
        assertEquals(getString(R.string.invalid_checkbox), message())

        main.findViewById<CheckBox>(R.id.checkboxTermsOfUseAddProducer).isChecked = true
        val institute = main.findViewById<View>(R.id.inputInstitution)
        val title = institute.findViewById<TextView>(R.id.SpinnerInputField_txtTitle)
        // The title's color before any error, kept so the later check can confirm it comes back.
        val given = title.currentTextColor
        // Position 0 holds no institute; fill reads institutes from position 1 on.
        institute.findViewById<Spinner>(R.id.SpinnerInputField_inputText).setSelection(0)
        TestApp.waitUntil { true }
        main.findViewById<View>(R.id.btnSignUp).performClick()
        // With no institute chosen, Sign up turns the title orange.
        assertEquals(main.getColor(R.color.gcp_alertOrange), title.currentTextColor)
        institute.findViewById<Spinner>(R.id.SpinnerInputField_inputText).setSelection(1)
        TestApp.waitUntil { true }
        // Choosing an institute restores the original color without another click.
        assertEquals(given, title.currentTextColor)

        TestApp.waitUntil { true }
        // The store still holds only the two producers the home list starts with, so none of the
        // three attempts sent anything.
        assertEquals(2, BackendServer.store.producers.size)
    }

    // region steps

    /** Logs in as the technician and taps [button] (bottom navigation or the home's add button) to open the form. */
    private fun openForm(button: Int): AppCompatActivity {
        val main = TestApp.login("tecnico@exemplo.com.br", "cafe1234") as AppCompatActivity
        // The home list must be loaded before the button is tapped.
        TestApp.waitUntil { names(main).isNotEmpty() }
        main.findViewById<View>(button).performClick()
        TestApp.waitUntil { fragment(main) is TechAddProducerFragment }
        return main
    }

    /** Fills name, CPF, state and city, picks the login's accepted institute link and accepts the terms. */
    private fun fill(main: AppCompatActivity, cpf: String = "390.533.447-05") {
        type(main, R.id.inputName, joao)
        type(main, R.id.inputCpf, cpf)
        pick(main, R.id.inputState, "Minas Gerais")
        pick(main, R.id.inputCity, "Varginha")
        val institutes = main.findViewById<View>(R.id.inputInstitution).findViewById<Spinner>(R.id.SpinnerInputField_inputText)
        // Exactly one institute follows the empty position 0.
        assertEquals(listOf("Instituto Café Sustentável"), (1 until institutes.adapter.count).map { institutes.adapter.getItem(it).toString() })
        institutes.setSelection(1)
        main.findViewById<CheckBox>(R.id.checkboxTermsOfUseAddProducer).isChecked = true
        // Lets the selection and checkbox changes settle before the caller clicks.
        TestApp.waitUntil { true }
    }

    /** Taps Sign up and waits for the signed-up screen to be started. */
    private fun signUp(main: AppCompatActivity): ShadowActivity.IntentForResult {
        main.findViewById<View>(R.id.btnSignUp).performClick()
        return startedForResult(main, ActivityProducerSignedUp::class.java)
    }

    /** Taps [button] on the signed-up screen and hands its result back. */
    private fun choose(main: AppCompatActivity, started: ShadowActivity.IntentForResult, button: Int) {
        // Robolectric only records a started intent, so the signed-up activity is built and set up
        // here from the captured one.
        val signedUp = Robolectric.buildActivity(ActivityProducerSignedUp::class.java, started.intent).setup().get()
        signedUp.findViewById<View>(button).performClick()
        // Its result goes back to main, which then acts on the button that was tapped.
        returnResult(signedUp, main)
    }

    // endregion
}
