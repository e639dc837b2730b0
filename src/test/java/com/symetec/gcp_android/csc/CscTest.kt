/*
 * Drives the CSC evaluation flow end to end under Robolectric against the in-process
 * BackendServer. Each test logs in as the technician and opens a producer's evaluations screen. It
 * then goes through the unit row, the date screen (CscSelectDateActivity) and the home, topic and
 * question fragments of CscMainActivity. Every tap is followed by TestApp.waitUntil, because rows,
 * fragments and server replies arrive asynchronously. Assertions read three places: the views, the
 * local Realm tables (answer options, queued answers, visit data, unit data) and
 * BackendServer.store. Together these show whether an answer was only stored locally, is still
 * queued, or has reached the server.
 */
package com.symetec.gcp_android.csc

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.Visit
import com.symetec.gcp_android.R
import com.symetec.gcp_android.TestApp
import com.symetec.gcp_android.TestApp.fragment
import com.symetec.gcp_android.TestApp.getString
import com.symetec.gcp_android.TestApp.producerName
import com.symetec.gcp_android.TestApp.rows
import com.symetec.gcp_android.model.CscQuestionnaireData
import com.symetec.gcp_android.model.CscTopicData
import com.symetec.gcp_android.model.CscUserAnswerOption
import com.symetec.gcp_android.model.CscUserAnswerQueued
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.view.activities.csc.CscMainActivity
import com.symetec.gcp_android.view.activities.csc.CscSelectDateActivity
import com.symetec.gcp_android.view.activities.csc.ui.home.CscHomeFragment
import com.symetec.gcp_android.view.activities.csc.ui.question.CscQuestionFragment
import com.symetec.gcp_android.view.activities.csc.ui.topics.CscTopicFragment
import com.symetec.gcp_android.view.activities.main.ui.producerInfo.TechProducerInfoFragment
import com.symetec.gcp_android.view.activities.main.ui.unitCsc.TechUnitCscFragment
import com.symetec.gcp_android.view.widgets.customViews.InputFieldDatePicker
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
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The Robolectric runner lets activities, dialogs and RecyclerViews run inside JVM unit tests.
 */
@RunWith(RobolectricTestRunner::class)
class CscTest {

    private val producer = "José Carlos Pereira" // producer 1, unit 1 "Sítio Boa Esperança"
    /**
     * Every Visit seeded here and every UnitData.getUnit lookup uses this id, so it must match the
     * seeded unit of the producer above.
     */
    private val unitId = 1

    /**
     * Tests write straight into BackendServer.store and the local Realm, so TestApp.reset runs
     * before every test rather than once per class.
     */
    @Before
    fun setUp() = TestApp.reset()

    /** Producer detail → CSC: the unit with a type picker and Start, the finished visits, and the no-units box. */
    @Test
    fun evaluationsScreenShowsUnitsHistoryAndNoUnitsBox() {
        val store = BackendServer.store
        // Seeds a finished visit so the history list has exactly one row. Its second argument
        // matches questionnaireId 2, which is why the row is expected to carry the fundamental
        // history title.
        store.visits[7] = Visit(7, 2, 1, unitId, 1, "2026/10/01", linkedMapOf(2 to 21, 4 to 42, 5 to 51, 8 to 81), finishedAt = store.stamp(0))
        // With its only farm gone, the second producer exercises the no-units box in the second
        // half of the test.
        store.farms.remove(2) // Maria's only unit
        val main = login()

        openEvaluations(main, producer)
        // The evaluations fragment replaces the producer detail asynchronously, so the toolbar
        // title is polled before any rows are read.
        TestApp.waitUntil { text(main, R.id.toolbarTitle) == getString(R.string.title_csc_frag) }
        val unit = units(main).single()
        assertEquals("Sítio Boa Esperança", text(unit, R.id.txtName))
        assertTrue(unit.findViewById<View>(R.id.btnStart).isShown)
        assertFalse(unit.findViewById<View>(R.id.btnStart).isEnabled) // no type chosen yet
        // No visit is in progress on the unit yet, so only Start is offered.
        assertFalse(unit.findViewById<View>(R.id.btnContinue).isShown || unit.findViewById<View>(R.id.btnDelete).isShown)
        assertFalse(main.findViewById<View>(R.id.containerNoUnits).isShown)
        // History is fetched separately from the unit list, so it is awaited on its own.
        TestApp.waitUntil { history(main).isNotEmpty() }
        val row = history(main).single()
        assertEquals(getString(R.string.title_csc_history_fundamental), text(row, R.id.txtCsc))
        assertEquals("1/3", text(row, R.id.txtForbiddenItems))
        assertFalse(main.findViewById<View>(R.id.txtNoUnitHistory).isShown)

        main.onBackPressed(); main.onBackPressed() // back to the list
        openEvaluations(main, "Maria Aparecida Souza")
        assertTrue(main.findViewById<View>(R.id.containerNoUnits).isShown)
        assertFalse(main.findViewById<View>(R.id.containerSelectCscType).isShown)
        // The empty-history text appears only after the history reply, so it is awaited rather
        // than asserted at once.
        TestApp.waitUntil { main.findViewById<View>(R.id.txtNoUnitHistory).isShown }
    }

    /** Start with a type → pick a date of the last 12 months → csc/save/visit → the questionnaire of that type. */
    @Test
    fun startingAVisitSendsItAndOpensTheQuestionnaire() {
        val main = login()
        openEvaluations(main, producer)
        // Type 2 selects the fundamental questionnaire, as the date screen's title then shows.
        val screen = chooseTypeAndStart(main, 2)
        assertEquals(getString(R.string.title_csc_fundamental), text(screen, R.id.toolbarTitle))
        assertEquals("Sítio Boa Esperança", text(screen, R.id.txtUnitName))
        // Twenty days back lies well inside the allowed window of the last twelve months.
        val date = LocalDate.now().minusDays(20)
        val picker = pickDate(screen, date)
        // The picker's lower bound must fall between 364 and 367 days ago. The slack covers leap
        // years and the time of day; for example, 364 days is 31,449,600,000 ms.
        assertTrue(picker.datePicker.minDate < System.currentTimeMillis() - 364L * 24 * 3600 * 1000)
        assertTrue(picker.datePicker.minDate > System.currentTimeMillis() - 367L * 24 * 3600 * 1000)
        // The upper bound may not lie in the future.
        assertTrue(picker.datePicker.maxDate <= System.currentTimeMillis())

        // start waits until the date screen finishes and the questionnaire shows topics.
        val csc = start(screen)
        // A non-null open visit on the server proves the save request reached it while online.
        val visit = BackendServer.store.openVisit(unitId)!!
        assertEquals(2, visit.questionnaireId)
        // The date is sent as yyyy/MM/dd, the same form the seeded visits use.
        assertEquals(date.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), visit.visitDate)
        assertEquals(getString(R.string.csc_fundamental), text(csc, R.id.toolbarTitle))
        // The unit keeps the server's visit id as its answerId. That link is what later answers
        // are stored under, and finishing resets it to 0.
        assertEquals(visit.id, UnitData.getUnit(unitId)!!.answerId)
        assertEquals(2, UnitData.getUnit(unitId)!!.typeQuestionnaire)
        // The local visit record is keyed by the visit id and points back to the unit.
        assertEquals(unitId, CscUserData.getData(Realm.getDefaultInstance(), visit.id)!!.unitId)
    }

    /** Offline, Start makes a local visit (negative id) and its answers stay queued; back online, the next answer sends them all. */
    @Test
    fun offlineStartCreatesALocalVisit() {
        val main = login()
        openEvaluations(main, producer)
        val screen = chooseTypeAndStart(main, 2)
        pickDate(screen, LocalDate.now().minusDays(3))
        // The port is kept so the server can come back on the same address the app already uses.
        val port = BackendServer.port
        BackendServer.stop()
        // The finally block restarts the server even if an assertion inside fails, so the online
        // half of the test can still run.
        val csc = try {
            start(screen).also { csc ->
                val local = CscUserData.getLocalData(Realm.getDefaultInstance()).single()
                // With no server, the visit gets a negative local id instead of a server id, and
                // the unit points at it.
                assertTrue(local.answerId < 0)
                assertEquals(local.answerId, UnitData.getUnit(unitId)!!.answerId)
                assertEquals(2, local.cscType)

                openTopic(csc, "B")
                openCategory(csc, "B.1")
                choose(csc, "Atende parcialmente")
                next(csc)
                TestApp.waitUntil { fragment(csc) is CscTopicFragment }
                // Question 2's "Atende parcialmente" is option 22. It is stored locally under the
                // negative visit id.
                assertEquals(22, answered(local.answerId, 2))
                // With the server down, that answer waits as the single entry in the queue.
                assertEquals(22, queued().single().optionId)
                // Nothing reached the server while it was stopped.
                assertNull(BackendServer.store.openVisit(unitId))
            }
        } finally {
            BackendServer.start(port)
        }

        // online again: the next answer sends the visit (csc/save/visit), then the queued answers
        home(csc)
        openTopic(csc, "E"); answerCategory(csc, "E.1")
        // The answer to E.1 first sends the local visit, then flushes the queue. The wait ends
        // only when both answers are on the server and nothing is left queued.
        TestApp.waitUntil { BackendServer.store.openVisit(unitId)?.answers?.size == 2 && queued().isEmpty() }
        val visit = BackendServer.store.openVisit(unitId)!!
        // 2 to 22 is the offline answer. 8 to 81 is the first option of E.1 given online.
        assertEquals(mapOf(2 to 22, 8 to 81), visit.answers.toMap())
        // The unit's negative id is replaced by the server's visit id.
        assertEquals(visit.id, UnitData.getUnit(unitId)!!.answerId)
        // Once sent, the local visit record is removed.
        assertTrue(CscUserData.getLocalData(Realm.getDefaultInstance()).isEmpty())
    }

    /** Topics with counts → categories → questions with options and verification icons; answers stored, sent; prev/next. */
    @Test
    fun answeringStoresAndSendsTheOptionAndMovesThroughQuestionsAndTopics() {
        val csc = startOnline(2)
        val visit = BackendServer.store.openVisit(unitId)!!
        // Each topic row shows acronym, name and answered/total questions, in the order B, C, E
        // for the fundamental type.
        assertEquals(listOf("B Fertilidade do solo 0/1", "C Proteção integrada da lavoura 0/2", "E Legislação trabalhista 0/1"), topics(csc))

        openTopic(csc, "C")
        assertEquals("C Proteção integrada da lavoura", text(csc, R.id.txt_topic))
        assertEquals(listOf("C.1 Uso de agrotóxicos 0/2"), categories(csc))
        // C sits in the middle, so both topic arrows are enabled; E is last, so its Next is
        // disabled.
        assertTrue(enabled(csc, R.id.btn_topic_prev) && enabled(csc, R.id.btn_topic_next))
        csc.findViewById<View>(R.id.btn_topic_next).performClick()
        assertEquals("E Legislação trabalhista", text(csc, R.id.txt_topic))
        assertFalse(enabled(csc, R.id.btn_topic_next))
        csc.findViewById<View>(R.id.btn_topic_prev).performClick()
        assertEquals("C Proteção integrada da lavoura", text(csc, R.id.txt_topic))

        openCategory(csc, "C.1")
        // Question progress reads index/total within the category.
        assertEquals("1/2", text(csc, R.id.txt_question_progress))
        assertTrue(question(csc).startsWith("C.1.1 São utilizados apenas agrotóxicos"))
        assertEquals(listOf("S Sim, atende integralmente", "N Não atende"), options(csc))
        assertEquals(listOf(true, true, true), verifyIcons(csc)) // doc, place, interview
        // Next stays disabled until an option is chosen, and Prev is disabled on the first
        // question.
        assertFalse(enabled(csc, R.id.btn_question_next) || enabled(csc, R.id.btn_question_prev))
        choose(csc, "Sim, atende integralmente")
        assertTrue(enabled(csc, R.id.btn_question_next))
        next(csc)
        assertEquals("2/2", text(csc, R.id.txt_question_progress))
        // The second question asks for no document check, so only place and interview are red.
        assertEquals(listOf(false, true, true), verifyIcons(csc))
        // The choice is stored locally under the visit id as soon as Next is tapped: question 4,
        // option 41.
        assertEquals(41, answered(visit.id, 4))
        // The store's Visit object is updated in place as requests arrive. An empty queue means
        // the answer was delivered rather than still pending.
        TestApp.waitUntil { visit.answers[4] == 41 && queued().isEmpty() }

        previous(csc)
        assertEquals("1/2", text(csc, R.id.txt_question_progress))
        // Going back shows the earlier choice still checked.
        assertTrue(checked(csc, "Sim, atende integralmente"))
        next(csc)
        choose(csc, "Não atende")
        next(csc) // the last question: back to the topic
        TestApp.waitUntil { fragment(csc) is CscTopicFragment }
        // Both questions of C.1 are now counted as answered.
        assertEquals(listOf("C.1 Uso de agrotóxicos 2/2"), categories(csc))
        // "Não atende" on question 5 is option 52.
        TestApp.waitUntil { visit.answers[5] == 52 }
        csc.findViewById<View>(R.id.btn_home).performClick()
        TestApp.waitUntil { fragment(csc) is CscHomeFragment && topics(csc).isNotEmpty() }
        // Index 1 is topic C, given the B, C, E order.
        assertEquals("C Proteção integrada da lavoura 2/2", topics(csc)[1])
    }

    /** Two answers given while the server holds its replies: both reach it, the queue empties and the next question moves on. */
    @Test
    fun answersGivenBeforeTheServerRepliesAreAllSent() {
        // Type 1 is the complete questionnaire.
        val csc = startOnline(1)
        val visit = BackendServer.store.openVisit(unitId)!!
        openTopic(csc, "B")
        // While this block holds the BackendServer lock the server cannot reply. Both answers of
        // B.1 are therefore given before either reply arrives, and both must still reach the
        // server once it is released.
        synchronized(BackendServer) { answerCategory(csc, "B.1") } // B.1.1 and B.1.2
        TestApp.waitUntil { visit.answers.size == 2 && queued().isEmpty() }
        home(csc); openTopic(csc, "C"); openCategory(csc, "C.1")
        // Picks the first option by its own text, since the wording differs per question.
        choose(csc, text(optionRows(csc).first(), R.id.txtQuestion))
        next(csc)
        // Next must still move on after the earlier queued sends.
        assertEquals("2/2", text(csc, R.id.txt_question_progress))
        // The third answer must also arrive and leave the queue empty.
        TestApp.waitUntil { visit.answers.size == 3 && queued().isEmpty() }
    }

    /** Finish: not complete → message; every topic answered → csc/finalize, finished message, unit offers Start again. */
    @Test
    fun finishingSendsFinalizeAndTheUnitNoLongerShowsAVisitInProgress() {
        val main = login()
        openEvaluations(main, producer)
        val screen = chooseTypeAndStart(main, 2)
        pickDate(screen, LocalDate.now())
        val csc = start(screen)
        val visit = BackendServer.store.openVisit(unitId)!!

        // Finishing with nothing answered must be refused.
        csc.findViewById<View>(R.id.btnFinishQuestionnaire).performClick() // the first screen already knows the new visit
        assertEquals(getString(R.string.csc_questionnaire_not_complete), dialogMessage())
        dialogOk()
        openTopic(csc, "B"); answerCategory(csc, "B.1"); home(csc)
        openTopic(csc, "C"); answerCategory(csc, "C.1"); home(csc)
        csc.findViewById<View>(R.id.btnFinishQuestionnaire).performClick()
        // With B and C done but E still open, finishing is still refused.
        assertEquals(getString(R.string.csc_questionnaire_not_complete), dialogMessage())
        dialogOk()
        // A finishedAt of 0 means the server has not finalized the visit.
        assertEquals(0L, visit.finishedAt)

        openTopic(csc, "E"); answerCategory(csc, "E.1"); home(csc)
        // Once all three topics are answered, the home's finish button is enabled.
        assertTrue(enabled(csc, R.id.btn_home_finish))
        TestApp.answerEveryRequest(502) // an error reply with no body
        csc.findViewById<View>(R.id.btn_home_finish).performClick()
        // The failure dialog appears only after the error reply, so both its presence and its
        // message are polled.
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogMessage() == getString(R.string.error_finish_csc) }
        dialogOk()
        // useBackend puts the real server replies back for the second attempt.
        TestApp.useBackend()
        csc.findViewById<View>(R.id.btn_home_finish).performClick()
        // On success the dialog shows the finished message, and the server stamps finishedAt.
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogMessage() == getString(R.string.csc_questionnaire_finished) }
        assertTrue(visit.finishedAt > 0)
        dialogOk()
        TestApp.waitUntil { csc.isFinishing }
        // Each category was answered with its first options, giving 21, 41, 51 and 81.
        assertEquals(mapOf(2 to 21, 4 to 41, 5 to 51, 8 to 81), visit.answers.toMap())
        // After finishing, the unit's answerId is cleared to 0, so no visit is in progress.
        assertEquals(0, UnitData.getUnit(unitId)!!.answerId)

        // The finished questionnaire returned to the main screen. Pausing and resuming it makes
        // the unit list show Start again.
        returnTo(main)
        val unit = units(main).single()
        assertTrue(unit.findViewById<View>(R.id.btnStart).isShown)
        assertFalse(unit.findViewById<View>(R.id.btnContinue).isShown)
    }

    /** A visit in progress on the server: Continue opens it; Delete sends csc/delete/visit and the unit offers Start again. */
    @Test
    fun deletingAVisitInProgressOffersStartAgain() {
        val store = BackendServer.store
        // Visit 5 has no finishedAt, so the unit shows it as in progress with Continue and Delete.
        val main = visitInProgress()
        var unit = units(main).single()
        assertTrue(unit.findViewById<View>(R.id.btnContinue).isShown && unit.findViewById<View>(R.id.btnDelete).isShown)
        assertFalse(unit.findViewById<View>(R.id.btnStart).isShown)
        // The type spinner shows the visit's type, complete (questionnaire 1).
        assertEquals(getString(R.string.csc_complete), unit.findViewById<Spinner>(R.id.SpinnerInputField_inputText).selectedItem)

        TestApp.waitUntil { answered(5, 1) == 11 } // the list has fetched the visit's answers
        unit.findViewById<View>(R.id.btnContinue).performClick()
        val csc = TestApp.next(main) as CscMainActivity
        assertEquals(getString(R.string.csc_complete), text(csc, R.id.toolbarTitle))
        // The complete questionnaire has five topics.
        TestApp.waitUntil { topics(csc).size == 5 }
        openTopic(csc, "A"); openCategory(csc, "A.1")
        // The fetched answer 1 to 11 shows as "Sim, atende integralmente" on A.1's first question.
        assertTrue(checked(csc, "Sim, atende integralmente"))
        csc.findViewById<View>(R.id.btn_topics).performClick()
        TestApp.waitUntil { fragment(csc) is CscHomeFragment }
        csc.findViewById<View>(R.id.btn_home_exit).performClick()
        assertTrue(csc.isFinishing)
        // Exiting the questionnaire keeps the local visit record.
        assertTrue(CscUserData.getData(Realm.getDefaultInstance(), 5) != null)

        TestApp.answerEveryRequest(502) // an error reply with no body keeps the visit
        unit.findViewById<View>(R.id.btnDelete).performClick()
        // Delete shows a loading dialog. Its closing means the reply has been handled.
        val loading = ShadowDialog.getLatestDialog()
        TestApp.waitUntil { !loading.isShowing }
        // After the failed delete, the local visit is still there.
        assertNotNull(CscUserData.getData(Realm.getDefaultInstance(), 5))
        TestApp.useBackend()
        unit.findViewById<View>(R.id.btnDelete).performClick()
        // The list rebinds after a delete, so the row is looked up again instead of reusing the
        // old reference.
        TestApp.waitUntil { units(main).single().findViewById<View>(R.id.btnStart).isShown }
        unit = units(main).single()
        assertFalse(unit.findViewById<View>(R.id.btnDelete).isShown)
        assertNull(store.openVisit(unitId))
        assertNull(CscUserData.getData(Realm.getDefaultInstance(), 5))
        // With no visit in progress, the type can be chosen again.
        assertTrue(unit.findViewById<Spinner>(R.id.SpinnerInputField_inputText).isEnabled)
    }

    /** Leaving the evaluations screen before its history or a delete is answered: the replies land without it, and the deleted visit is gone. */
    @Test
    fun leavingBeforeTheRepliesArriveKeepsTheAppRunning() {
        val store = BackendServer.store
        val main = visitInProgress()
        // The Delete button must be visible before the server is held.
        TestApp.waitUntil { units(main).single().findViewById<View>(R.id.btnDelete).isShown && history(main).isEmpty() }
        // While the lock is held, the delete and history requests stay unanswered as the fragment
        // is left, reopened and left again.
        synchronized(BackendServer) {
            units(main).single().findViewById<View>(R.id.btnDelete).performClick()
            main.onBackPressed()
            TestApp.waitUntil { fragment(main) is TechProducerInfoFragment }
            main.findViewById<View>(R.id.btnQuizCSC).performClick() // its history is asked for again
            TestApp.waitUntil { fragment(main) is TechUnitCscFragment }
            main.onBackPressed()
            TestApp.waitUntil { fragment(main) is TechProducerInfoFragment }
        }
        // Once released, the delete reply still removes both the server visit and the local
        // record, even with the screen gone.
        TestApp.waitUntil { store.openVisit(unitId) == null && CscUserData.getData(Realm.getDefaultInstance(), 5) == null }
        val end = System.currentTimeMillis() + 1000
        // Gives the pending history reply a second of wall time to arrive with no fragment; the
        // test passes if nothing crashes.
        TestApp.waitUntil { System.currentTimeMillis() > end } // the history reply lands too
    }

    /** The login downloads both questionnaires (csc/list/all), and each is kept under its own type. */
    @Test
    fun loginStoresBothQuestionnaires() {
        login()
        TestApp.waitUntil { questionnaires().size == 2 }
        // Each questionnaire is stored under its own type, with the version the server sent.
        assertEquals(listOf(1 to "2026.1", 2 to "2026.1"), questionnaires().map { it.cscType to it.version }.sortedBy { it.first })
        assertEquals(5, CscTopicData.getArray(1).size)
        // The complete questionnaire has five topics and the fundamental one has three.
        assertEquals(3, CscTopicData.getArray(2).size)
    }

    // region steps

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Activity counterpart of the View overload above, for views such as the toolbar title.
     */
    private fun text(activity: AppCompatActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun enabled(activity: AppCompatActivity, id: Int) = activity.findViewById<View>(id).isEnabled

    /** Logs in as the technician and waits for both questionnaires, which the login downloads after opening the home. */
    private fun login(): AppCompatActivity {
        val main = TestApp.login("tecnico@exemplo.com.br", "cafe1234") as AppCompatActivity
        // Polls the topic tables of both types because they fill asynchronously after login.
        TestApp.waitUntil { CscTopicData.getArray(1).isNotEmpty() && CscTopicData.getArray(2).isNotEmpty() }
        return main
    }

    /** Puts visit 5, with one answer, in progress on the unit on the server, logs in and opens the producer's evaluations. */
    private fun visitInProgress(): AppCompatActivity {
        // Visit 5 is built without finishedAt, so it counts as in progress for questionnaire 1,
        // with one answer (1 to 11).
        BackendServer.store.visits[5] = Visit(5, 1, 1, unitId, 1, "2026/12/01", linkedMapOf(1 to 11))
        val main = login()
        openEvaluations(main, producer)
        return main
    }

    /** From the producer list: the producer's name → the detail → CSC. */
    private fun openEvaluations(main: AppCompatActivity, name: String) {
        // Polls until the producer list is loaded and holds a row with that name; the row is
        // captured from inside the lambda.
        var row: TextView? = null
        TestApp.waitUntil {
            row = producerName(main, name)
            row != null
        }
        row!!.performClick()
        // The detail screen loads asynchronously, so the CSC button is awaited before the tap.
        TestApp.waitUntil { main.findViewById<View?>(R.id.btnQuizCSC)?.isShown == true }
        main.findViewById<View>(R.id.btnQuizCSC).performClick()
        // Waiting for isResumed makes sure the evaluations fragment has bound its views.
        TestApp.waitUntil { fragment(main) is TechUnitCscFragment && fragment(main)!!.isResumed }
    }

    private fun units(main: AppCompatActivity) = rows(main.findViewById(R.id.rvCscSelectorList))

    private fun history(main: AppCompatActivity) = rows(main.findViewById(R.id.rvEvaluationHistoryList))

    /** Picks the type (1 complete, 2 fundamental) on the unit's row and taps Start. */
    private fun chooseTypeAndStart(main: AppCompatActivity, type: Int): CscSelectDateActivity {
        val row = units(main).single()
        // The spinner position equals the type number; position 0 leaves no type chosen, which
        // keeps Start disabled.
        row.findViewById<Spinner>(R.id.SpinnerInputField_inputText).setSelection(type)
        // Start enables only after the selection is handled.
        TestApp.waitUntil { row.findViewById<View>(R.id.btnStart).isEnabled }
        row.findViewById<View>(R.id.btnStart).performClick()
        return TestApp.next(main) as CscSelectDateActivity
    }

    /** Opens the calendar, sets the date and confirms; returns the dialog. */
    private fun pickDate(screen: CscSelectDateActivity, date: LocalDate): DatePickerDialog {
        screen.findViewById<View>(R.id.btnCalendar).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months run from 0 to 11, so March (monthValue 3) is passed as 2.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The input field fills in only after the positive button is handled.
        TestApp.waitUntil { screen.findViewById<InputFieldDatePicker>(R.id.inputDate).text.isNotEmpty() }
        return dialog
    }

    /** Taps Start on the date screen and opens the questionnaire it starts. */
    private fun start(screen: CscSelectDateActivity): CscMainActivity {
        screen.findViewById<View>(R.id.btnStart).performClick()
        // The date screen finishes itself once the visit is started. Only then is the next started
        // activity read.
        TestApp.waitUntil { screen.isFinishing }
        val csc = TestApp.next(screen) as CscMainActivity
        TestApp.waitUntil { topics(csc).isNotEmpty() }
        // The action bar title is blank; the screen's title is read from R.id.toolbarTitle
        // instead.
        assertEquals("", csc.supportActionBar!!.title.toString())
        return csc
    }

    /**
     * Starts a visit of the given type dated yesterday, with the server running.
     */
    private fun startOnline(type: Int): CscMainActivity {
        val main = login()
        openEvaluations(main, producer)
        val screen = chooseTypeAndStart(main, type)
        pickDate(screen, LocalDate.now().minusDays(1))
        return start(screen)
    }

    /**
     * The safe cast yields null instead of throwing a ClassCastException when a fragment other
     * than the home is current.
     */
    private fun topicRows(csc: CscMainActivity) = rows((fragment(csc) as? CscHomeFragment)?.view?.findViewById(R.id.rvTopicsList))

    /**
     * Joins title and count, for example "B Fertilidade do solo 0/1".
     */
    private fun topics(csc: CscMainActivity) = topicRows(csc).map { "${text(it, R.id.txtTitle)} ${text(it, R.id.txtItems)}" }

    private fun categoryRows(csc: CscMainActivity) = rows((fragment(csc) as? CscTopicFragment)?.view?.findViewById(R.id.rvCategoriesList))

    private fun categories(csc: CscMainActivity) = categoryRows(csc).map { "${text(it, R.id.txtTitle)} ${text(it, R.id.txtQuestions)}" }

    private fun openTopic(csc: CscMainActivity, acronym: String) {
        // The trailing space keeps "B" from matching a title such as "B.1 …".
        topicRows(csc).first { text(it, R.id.txtTitle).startsWith("$acronym ") }.performClick()
        TestApp.waitUntil { categoryRows(csc).isNotEmpty() }
    }

    private fun openCategory(csc: CscMainActivity, acronym: String) {
        TestApp.waitUntil { categoryRows(csc).any { text(it, R.id.txtTitle).startsWith("$acronym ") } } // rows bind once laid out
        categoryRows(csc).first { text(it, R.id.txtTitle).startsWith("$acronym ") }.performClick()
        // Waits for both the options and the progress text, since they bind separately.
        TestApp.waitUntil { optionRows(csc).isNotEmpty() && text(csc, R.id.txt_question_progress).isNotEmpty() }
    }

    private fun home(csc: CscMainActivity) {
        csc.findViewById<View>(R.id.btn_home).performClick()
        TestApp.waitUntil { fragment(csc) is CscHomeFragment && topicRows(csc).isNotEmpty() }
    }

    private fun optionRows(csc: CscMainActivity) = rows((fragment(csc) as? CscQuestionFragment)?.view?.findViewById(R.id.rv_options_list))

    /**
     * The radio button's text is the option's letter, for example "S".
     */
    private fun options(csc: CscMainActivity) = optionRows(csc).map { "${text(it, R.id.radioButton)} ${text(it, R.id.txtQuestion)}" }

    /**
     * first throws NoSuchElementException when no option has that text.
     */
    private fun option(csc: CscMainActivity, text: String) = optionRows(csc).first { text(it, R.id.txtQuestion) == text }

    /** Taps the option and waits for its radio button to show it chosen. */
    private fun choose(csc: CscMainActivity, text: String) {
        option(csc, text).performClick()
        TestApp.waitUntil { checked(csc, text) }
    }

    private fun checked(csc: CscMainActivity, text: String) = option(csc, text).findViewById<CompoundButton>(R.id.radioButton).isChecked

    /**
     * The unsafe cast fails at once if no question is shown.
     */
    private fun question(csc: CscMainActivity) = (fragment(csc) as CscQuestionFragment).view!!.findViewById<TextView>(R.id.txtQuestion).text.toString()

    /** Whether the docs, place and interview icons are on (red text) for the question shown. */
    private fun verifyIcons(csc: CscMainActivity): List<Boolean> = listOf(R.id.txtVerifyDocs, R.id.txtVerifyPlace, R.id.txtVerifyInterview)
        .map { csc.findViewById<TextView>(it).currentTextColor == csc.getColor(R.color.gcp_red_60) }

    private fun next(csc: CscMainActivity) = move(csc, R.id.btn_question_next)

    private fun previous(csc: CscMainActivity) = move(csc, R.id.btn_question_prev)

    /** Taps Next or Prev and waits for the other question (or the topic, after the last one). */
    private fun move(csc: CscMainActivity, button: Int) {
        val before = text(csc, R.id.txt_question_progress)
        csc.findViewById<View>(button).performClick()
        // Stops when the progress text changes, or when the last Next returns to the topic
        // fragment.
        TestApp.waitUntil { fragment(csc) is CscTopicFragment || text(csc, R.id.txt_question_progress) != before }
    }

    /** Answers every question of the category with its first option. */
    private fun answerCategory(csc: CscMainActivity, acronym: String) {
        openCategory(csc, acronym)
        // Loops until Next after the last question leaves the question fragment.
        while (fragment(csc) is CscQuestionFragment) {
            choose(csc, text(optionRows(csc).first(), R.id.txtQuestion))
            next(csc)
        }
        TestApp.waitUntil { categoryRows(csc).isNotEmpty() }
    }

    /**
     * Returns null when that question has no stored answer for the visit.
     */
    private fun answered(answerId: Int, questionId: Int) = Realm.getDefaultInstance().where(CscUserAnswerOption::class.java)
        .equalTo("answerId", answerId).equalTo("questionId", questionId).findFirst()?.optionId

    /**
     * All answers still waiting to be sent, across every visit.
     */
    private fun queued() = Realm.getDefaultInstance().where(CscUserAnswerQueued::class.java).findAll().toList()

    private fun questionnaires() = Realm.getDefaultInstance().where(CscQuestionnaireData::class.java).findAll().toList()

    /**
     * Casts to the AppCompat AlertDialog; it fails if the latest dialog is of another kind.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
        .findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun dialogOk() = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Pauses and resumes the main screen, as Android does when the screen started on top of it finishes. */
    private fun returnTo(main: AppCompatActivity) {
        // Calls the framework's pause and resume steps by reflection, so the main screen runs its
        // onResume logic without a real return.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, main, "performPause")
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, main, "performResume",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(String::class.java, "test"))
        TestApp.waitUntil { true }
    }

    // endregion
}
