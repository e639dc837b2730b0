/*
 * Exercises the socioeconomic questionnaire for producer 2 under Robolectric against
 * BackendServer. openSec logs in as the technician, waits until both the producer row and her
 * SecUserData are loaded, and opens SecMainActivity from her detail. The tests then move between
 * the topics list (SecHomeFragment) and single questions (SecQuestionFragment). Answers are
 * checked in Realm, both in SecUserData and in the SecUserAnswerQueued queue, which empties once a
 * sync reaches the server, and in BackendServer.store.sec. The view helpers search only the
 * current fragment, and every move waits until the screen has changed.
 */
package com.symetec.gcp_android.sec

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.SecAnswer
import backend.SecRecord
import com.symetec.gcp_android.R
import com.symetec.gcp_android.TestApp
import com.symetec.gcp_android.TestApp.fragment
import com.symetec.gcp_android.TestApp.getString
import com.symetec.gcp_android.TestApp.message
import com.symetec.gcp_android.TestApp.producerName
import com.symetec.gcp_android.TestApp.rows
import com.symetec.gcp_android.model.SecUserAnswerQueued
import com.symetec.gcp_android.model.SecUserData
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.sec.SecMainActivity
import com.symetec.gcp_android.view.activities.sec.ui.home.SecHomeFragment
import com.symetec.gcp_android.view.activities.sec.ui.question.SecQuestionFragment
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SecTest {

    private val producerId = 2 // Maria Aparecida Souza: no SEC answers in the seed

    /**
     * Every test starts from the seed, where producer 2 has no SEC answers and nothing is queued.
     */
    @Before
    fun setUp() = TestApp.reset()

    /** Producer detail → Socioeconomic; every topic answered; Finish returns to the producer with the edit date. */
    @Test
    fun answeringTheWholeQuestionnaireSendsItAndFinishesBackAtTheProducer() {
        val (main, sec) = openSec()
        // The producer detail shows pending before any answer exists.
        assertEquals(getString(R.string.pending), status(main))
        // Each row is the title plus answered/total. The totals 7+8+3+4+3+2 add up to the 27
        // answers checked after sending.
        assertEquals(listOf("A. Produtor e família 0/7", "B. Produção e propriedade 0/8", "C. Trabalhadores 0/3",
            "D. Colheita do café 0/4", "E. Organização e participação 0/3", "F. Certificação e verificação 0/2"), topics(sec))

        openTopic(sec, "A")
        // Progress is position/total inside the topic, starting at 1.
        assertEquals("1/7", progress(sec))
        option(sec, "Ensino médio completo").performClick()                      // A1 radio
        assertTrue(checked(sec, "Ensino médio completo"))
        next(sec); typeNumber(sec, "4")                                            // A2 number
        next(sec); previous(sec)                                                   // back at A2, its answer is there
        assertEquals("2/7", progress(sec))
        assertEquals("4", number(sec))
        next(sec); typeNumber(sec, "2")                                            // A3
        next(sec); option(sec, "Café").performClick()                              // A4
        next(sec); option(sec, "Energia elétrica").performClick(); option(sec, "Internet").performClick() // A5 checkboxes
        next(sec); typeNumber(sec, "1"); option(sec, "Não se aplica").performClick() // A6: "does not apply" clears the number
        assertEquals("", number(sec))
        next(sec); typeNumber(sec, "150")                                          // A7 outside 200..700
        // Next is clicked directly here, not through next(). That helper would wait for a question
        // change that the range check blocks.
        sec.findViewById<View>(R.id.btn_question_next).performClick()
        TestApp.waitUntil { dialog() != null }
        assertEquals("Informe um valor entre 200 e 700.", message(dialog()!!))
        // After the dialog is closed, the screen stays on question 7 and no answer is saved for
        // it.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("7/7", progress(sec))
        assertFalse(SecUserData.getData(producerId)!!.isQuestionAnswered(7))
        // 350 is within range. Next on the last question goes back to the topics list.
        typeNumber(sec, "350"); next(sec)                                          // the last question: back at the topics
        assertEquals("A. Produtor e família 7/7", topics(sec)[0])

        openTopic(sec, "A")                                                        // reopened: the answers are restored
        assertTrue(checked(sec, "Ensino médio completo"))
        // Four moves from the first question land on A5, the checkbox question.
        repeat(4) { next(sec) }
        assertTrue(checked(sec, "Energia elétrica") && checked(sec, "Internet") && !checked(sec, "Água encanada"))
        sec.findViewById<View>(R.id.btn_topics).performClick()
        waitHome(sec)

        for (topic in listOf("B", "C", "D", "E", "F")) answerTopic(sec, topic)
        // An empty queue means every answer has reached the server.
        TestApp.waitUntil { queued().isEmpty() }
        val sent = BackendServer.store.sec[producerId]!!.answers
        assertEquals(27, sent.size)
        assertEquals(listOf(4), sent[1]!!.optionIds)
        // A5 holds two option ids in no fixed order, hence sorted().
        assertEquals(listOf(12, 14), sent[5]!!.optionIds.sorted())
        assertEquals(listOf(17), sent[6]!!.optionIds)
        // A6 keeps only its "does not apply" option, with an empty number.
        assertEquals("", sent[6]!!.value)
        assertEquals("350", sent[7]!!.value)

        // Finish shows a confirmation, and its positive button closes SecMainActivity.
        sec.findViewById<View>(R.id.btn_finish_questionnaire).performClick()
        assertEquals(getString(R.string.csc_questionnaire_finished), message(dialog()!!))
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { sec.isFinishing }
        // The result goes to the producer detail by hand through its shadow, with the intent it
        // started and the questionnaire's intent as data.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, sec.intent)
        // The expected text is the server record's updatedAt formatted by Utils.getShortDate.
        val date = Utils.getShortDate(BackendServer.store.sec[producerId]!!.updatedAt)
        assertEquals(getString(R.string.edited_at, date), status(main))
    }

    /** Topics on a question saves its answer and leaves one topics screen, so Back then ends the questionnaire. */
    @Test
    fun topicsKeepsTheAnswerAndBackThenLeaves() {
        val (_, sec) = openSec()
        openTopic(sec, "A")
        option(sec, "Sem escolaridade").performClick()
        sec.findViewById<View>(R.id.btn_topics).performClick()
        waitHome(sec)
        assertEquals("A. Produtor e família 1/7", topics(sec)[0])
        // Back from the only topics screen closes the questionnaire.
        sec.onBackPressed()
        TestApp.waitUntil { sec.isFinishing }
    }

    /** Answers given while the server is down stay queued and go with the next answer's sync. */
    @Test
    fun answersGivenOfflineStayQueuedAndAreSentLater() {
        val (_, sec) = openSec()
        val port = BackendServer.port
        // The port is kept for the restart below.
        BackendServer.stop()
        openTopic(sec, "A")
        option(sec, "Sem escolaridade").performClick()
        next(sec)
        TestApp.waitUntil { SecUserData.getData(producerId)!!.updatedAt > 0 } // the failed post reports "now"
        // The failed post leaves question 1 both queued and saved locally.
        assertEquals(listOf(1), queued().map { it.questionId })
        assertEquals(listOf(1), SecUserData.getData(producerId)!!.getQuestionSelectedOptions(1).toList())

        // Restarting on the same port lets the next answer's sync deliver the queued one as well.
        BackendServer.start(port = port)
        typeNumber(sec, "3")
        next(sec)
        TestApp.waitUntil { queued().isEmpty() }
        val sent = BackendServer.store.sec[producerId]!!.answers
        assertEquals(listOf(1), sent[1]!!.optionIds)
        assertEquals("3", sent[2]!!.value)
    }

    /** Answers on the server (socioeconomic/get-answers, fetched by the technician home) show on the topics and questions. */
    @Test
    fun answersFromTheServerShowOnTheQuestions() {
        // Answers for questions 1 and 2, with a fixed updatedAt, are seeded on the server before
        // login so that the technician home fetches them.
        BackendServer.store.sec[producerId] = SecRecord(linkedMapOf(1 to SecAnswer(listOf(3), ""), 2 to SecAnswer(listOf(6), "5")), 1_700_000_000_000)
        val (main, sec) = openSec()
        assertEquals(getString(R.string.edited_at, Utils.getShortDate(1_700_000_000_000)), status(main))
        // The count 2/7 comes only from the server's two answers.
        assertEquals("A. Produtor e família 2/7", topics(sec)[0])
        openTopic(sec, "A")
        // Option id 3 from the server shows as this checked row.
        assertTrue(checked(sec, "Ensino fundamental completo"))
        next(sec)
        assertEquals("5", number(sec))
    }

    // region steps

    /** Logs in as the technician, opens Maria from the producer list and taps Socioeconomic on her detail. */
    private fun openSec(): Pair<AppCompatActivity, SecMainActivity> {
        // Cast because the result is paired with SecMainActivity and later handed to shadowOf.
        val main = TestApp.login("tecnico@exemplo.com.br", "cafe1234") as AppCompatActivity
        var name: TextView? = null
        // Opening before the SEC data arrives would show no server answers, so both conditions are
        // awaited.
        TestApp.waitUntil {
            name = producerName(main, "Maria Aparecida Souza")
            name != null && SecUserData.getData(producerId) != null // her SEC answers are fetched too
        }
        name!!.performClick()
        // The button may not be in the layout yet, hence the nullable lookup.
        TestApp.waitUntil { main.findViewById<View?>(R.id.btnQuizSocioeconomic)?.isShown == true }
        main.findViewById<View>(R.id.btnQuizSocioeconomic).performClick()
        // The activity started by the Socioeconomic button.
        val sec = TestApp.next(main) as SecMainActivity
        waitHome(sec)
        return main to sec
    }

    private fun status(main: Activity) = main.findViewById<TextView>(R.id.txtSocioeconomicStatus).text.toString()

    /**
     * The latest dialog only while it shows, otherwise null.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog?

    private fun topicRows(sec: SecMainActivity): List<View> =
        (fragment(sec) as? SecHomeFragment)?.view?.findViewById<RecyclerView>(R.id.rv_topics_list)?.let { rows(it) } ?: emptyList()

    /**
     * Joins the title and the answered/total count, for example "A. Produtor e família 0/7".
     */
    private fun topics(sec: SecMainActivity): List<String> = topicRows(sec).map {
        "${it.findViewById<TextView>(R.id.txtTitle).text} ${it.findViewById<TextView>(R.id.txtItems).text}"
    }

    /**
     * The topics screen counts as ready once all six rows are bound.
     */
    private fun waitHome(sec: SecMainActivity) = TestApp.waitUntil { topicRows(sec).size == 6 }

    private fun openTopic(sec: SecMainActivity, acronym: String) {
        // Topics are found by the acronym and a dot at the start of the title. first() throws if
        // there is none.
        topicRows(sec).first { it.findViewById<TextView>(R.id.txtTitle).text.startsWith("$acronym.") }.performClick()
        // A question is ready when its options are bound and progress is shown.
        TestApp.waitUntil { optionRows(sec).isNotEmpty() && progress(sec).isNotEmpty() }
    }

    /**
     * Empty while the topics screen is showing.
     */
    private fun optionRows(sec: SecMainActivity): List<View> =
        (fragment(sec) as? SecQuestionFragment)?.view?.findViewById<RecyclerView>(R.id.rv_options_list)?.let { rows(it) } ?: emptyList()

    /**
     * Matches the exact row text. Number rows have no txtQuestion, hence the nullable lookup.
     */
    private fun option(sec: SecMainActivity, text: String): View =
        optionRows(sec).first { it.findViewById<TextView?>(R.id.txtQuestion)?.text == text }

    private fun checked(sec: SecMainActivity, text: String): Boolean {
        TestApp.waitUntil { true } // tapped rows are bound again on the next layout
        val row = option(sec, text)
        // Single-choice rows hold radioButton and multiple-choice rows hold checkbox.
        return (row.findViewById<CompoundButton?>(R.id.radioButton) ?: row.findViewById<CompoundButton>(R.id.checkbox)).isChecked
    }

    /**
     * The first bound row that contains a number input. Throws if none does.
     */
    private fun numberField(sec: SecMainActivity): InputFieldTextView =
        optionRows(sec).firstNotNullOf { it.findViewById<InputFieldTextView?>(R.id.inputNumber) }

    private fun number(sec: SecMainActivity): String {
        // Waits for the field to be bound again after typing or a tap, as checked() does.
        TestApp.waitUntil { true }
        return numberField(sec).text
    }

    /**
     * Sets the inner EditText, as typing would.
     */
    private fun typeNumber(sec: SecMainActivity, value: String) = numberField(sec).editText.setText(value)

    private fun progress(sec: SecMainActivity) = sec.findViewById<TextView>(R.id.txt_question_progress).text.toString()

    /**
     * On the topics screen this yields the string "null", because toString is called on a null
     * text.
     */
    private fun question(sec: SecMainActivity) =
        (fragment(sec) as? SecQuestionFragment)?.view?.findViewById<TextView>(R.id.txtQuestion)?.text.toString()

    /** Taps Next and waits for the next question, or for the topics after the last one. */
    private fun next(sec: SecMainActivity) = move(sec, R.id.btn_question_next)

    private fun previous(sec: SecMainActivity) = move(sec, R.id.btn_question_prev)

    /**
     * The current question text is recorded before the click. The wait ends when the topics show,
     * or when the text changed and the new options are bound.
     */
    private fun move(sec: SecMainActivity, button: Int) {
        val before = question(sec)
        sec.findViewById<View>(button).performClick()
        TestApp.waitUntil { fragment(sec) is SecHomeFragment || (question(sec) != before && optionRows(sec).isNotEmpty()) }
    }

    /** Answers each question of a topic with its first option, or a number inside the checked ranges. */
    private fun answerTopic(sec: SecMainActivity, acronym: String) {
        openTopic(sec, acronym)
        while (fragment(sec) is SecQuestionFragment) {
            val first = optionRows(sec).first()
            if (first.findViewById<View?>(R.id.inputNumber) != null) typeNumber(sec, if (question(sec).startsWith("B8")) "900" else "30")
            else first.performClick()
            next(sec)
        }
        waitHome(sec)
    }

    /**
     * Every queued answer still in Realm, as a list.
     */
    private fun queued() = Realm.getDefaultInstance().where(SecUserAnswerQueued::class.java).findAll().toList()

    // endregion
}
