/*
 * Robolectric tests that drive the technician's unit screens against the in-memory BackendServer,
 * covering viewing, adding online and offline, editing and deleting a unit. Every test logs in and
 * opens a producer through openProducer, then moves to TechUnitInfoFragment with the step helpers.
 * Because loading is asynchronous, the helpers poll with TestApp.waitUntil instead of asserting at
 * once. Results are checked in three places: on screen (field text, which mode-dependent parts are
 * visible, history rows), in BackendServer.store, and in the local UnitData. Screens started for a
 * result are built separately with Robolectric, and their result is handed back to main by hand,
 * because Robolectric only records started activities.
 */
package com.symetec.gcp_android.units

import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.Farm
import backend.Visit
import com.symetec.gcp_android.R
import com.symetec.gcp_android.TestApp
import com.symetec.gcp_android.TestApp.fragment
import com.symetec.gcp_android.TestApp.getString
import com.symetec.gcp_android.TestApp.producerName
import com.symetec.gcp_android.TestApp.returnResult
import com.symetec.gcp_android.TestApp.rows
import com.symetec.gcp_android.TestApp.startedForResult
import com.symetec.gcp_android.model.CityData
import com.symetec.gcp_android.model.SecUserData
import com.symetec.gcp_android.model.StateData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.view.activities.csc.CscSelectDateActivity
import com.symetec.gcp_android.view.activities.dialogs.ActivityConfirmExclusion
import com.symetec.gcp_android.view.activities.dialogs.ActivityUnitCreated
import com.symetec.gcp_android.view.activities.dialogs.ActivityUpdateSuccess
import com.symetec.gcp_android.view.activities.main.ui.producerInfo.TechProducerInfoFragment
import com.symetec.gcp_android.view.activities.main.ui.unitInfo.TechUnitInfoFragment
import com.symetec.gcp_android.view.widgets.customViews.InputFieldAutoCompleteTextView
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UnitsTest {

    /**
     * The assertions on ids rest on these pairings, such as ext_producer_id 1 for José's unit and
     * the removal of farm 2 for Maria.
     */
    private val jose = "José Carlos Pereira"      // producer 1, unit 1 "Sítio Boa Esperança"
    private val maria = "Maria Aparecida Souza"   // producer 2, unit 2 "Fazenda Santa Rita"

    /**
     * Tests add, edit and delete farms and stop the server, so each test starts from
     * TestApp.reset; later counts, such as two farms in the store, assume that starting state.
     */
    @Before
    fun setUp() = TestApp.reset()

    /** Producer → unit: the locked form, the CSC buttons (none for the type in progress), this unit's history; Start opens the date screen. */
    @Test
    fun viewingAUnitShowsItsLockedFormCscButtonsAndHistory() {
        val store = BackendServer.store
        // The Visit arguments are id, questionnaire, producer, farm, technician and date, the same
        // order BackendApi.saveVisit uses.
        store.visits[1] = Visit(1, 1, 1, 1, 1, "2024/03/10", finishedAt = 1_710_000_000_000) // complete, finished
        // An open questionnaire-2 visit on this unit is what hides the fundamental CSC container
        // in the shown() check further down.
        store.visits[2] = Visit(2, 2, 1, 1, 1, "2024/06/01")                               // fundamental, in progress
        store.farms[9] = Farm(9, 1, "Sítio Outro", "SO-009", 5f, 1, 3169406, hasArabica = 1)
        // This visit is finished but belongs to farm 9, so it must not appear in unit 1's history.
        store.visits[3] = Visit(3, 2, 1, 9, 1, "2024/01/05", finishedAt = 1_705_000_000_000) // another unit's
        val main = openProducer(jose)
        val unit = openUnit(main, "Sítio Boa Esperança")
        // History arrives after the form is filled, so the test waits for at least one row.
        TestApp.waitUntil { history(unit).isNotEmpty() }

        assertEquals("Sítio Boa Esperança", main.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals("Sítio Boa Esperança", text(unit, R.id.inputUnityName))
        assertEquals("24.5", text(unit, R.id.inputUnityArea))
        assertTrue(unit.findViewById<CheckBox>(R.id.checkboxCoffeeArabica).isChecked)
        assertEquals("18.0", text(unit, R.id.inputCoffeeAreaArabica))
        assertFalse(unit.findViewById<CheckBox>(R.id.checkboxCoffeeConilon).isChecked)
        assertEquals("Sul de Minas", region(unit))
        assertEquals("MG", unit.findViewById<InputFieldAutoCompleteTextView>(R.id.inputState).text)
        assertEquals("Três Pontas", unit.findViewById<InputFieldAutoCompleteTextView>(R.id.inputCity).text)
        assertEquals("-21.3667", text(unit, R.id.inputLatitude))
        assertEquals("-45.5122", text(unit, R.id.inputLongitude))
        assertFalse(unit.findViewById<InputFieldTextView>(R.id.inputUnityName).editText.isEnabled)
        assertFalse(unit.findViewById<CheckBox>(R.id.checkboxCoffeeArabica).isEnabled)
        // The screen is in view mode, so btnEdit shows rather than containerButtons, and only the
        // complete CSC container shows because the fundamental one is in progress.
        assertEquals(listOf(R.id.btnEdit, R.id.containerCscComplete, R.id.containerHistory), shown(unit))
        // The server answers history per producer, with every finished visit. A single "CSC
        // Completo" row therefore shows that the screen keeps only this unit's finished visits:
        // visit 1 is kept, visit 3 (farm 9) and the unfinished visit 2 are dropped.
        assertEquals(listOf("CSC Completo"), history(unit))
        assertFalse(unit.findViewById<View>(R.id.txtNoUnitHistory).isShown)

        unit.findViewById<View>(R.id.btnCscComplete).performClick()
        // nextStartedActivity removes the intent from the queue, so each started screen can be
        // read only once.
        val date = shadowOf(main).nextStartedActivity
        assertEquals(CscSelectDateActivity::class.java.name, date.component!!.className)
        // The type 1 extra matches the questionnaire id of the complete CSC in visit 1.
        assertEquals(listOf(1, 1, 1), listOf("ext_producer_id", "ext_unit_id", "ext_csc_type").map { date.getIntExtra(it, 0) })
    }

    /** Add unit: a form mistake shows the error and sends nothing; then Save creates it, CSC complete opens the date screen, and the list shows it. */
    @Test
    fun addingAUnitSendsItOffersACscAndListsIt() {
        val main = openProducer(jose)
        val form = openAddUnit(main)
        // With arabica false, no coffee type is ticked, which the form rejects before sending
        // anything.
        fill(form, arabica = false)
        form.findViewById<View>(R.id.btnSaveCreate).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(getString(R.string.invalid_coffee_not_selected), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
        assertTrue(form.findViewById<View>(R.id.containerError).isShown)
        // The store had two farms before the save (units 1 and 2), so a count of 2 means the
        // rejected form created none.
        TestApp.waitUntil { true }
        assertEquals(2, BackendServer.store.farms.size)
        assertNotEquals(ActivityUnitCreated::class.java.name, shadowOf(main).peekNextStartedActivityForResult()?.intent?.component?.className)

        // The box was left unticked by fill, so one click ticks Arabica.
        form.findViewById<CheckBox>(R.id.checkboxCoffeeArabica).performClick()
        form.findViewById<InputFieldTextView>(R.id.inputCoffeeAreaArabica).editText.setText("20")
        form.findViewById<View>(R.id.btnSaveCreate).performClick()
        // choose returns the ext_unit_id given to the unit-created screen.
        val created = choose(main, R.id.btnCscComplete)
        val farm = BackendServer.store.farms.values.single { it.name == "Sítio Novo Horizonte" }
        // regionId 1 comes from spinner position 1 chosen in fill, and producerId 1 is José's.
        assertEquals(listOf(1, 1, 3169406), listOf(farm.producerId, farm.regionId, farm.cityId))
        // Area "30" from fill and Arabica area "20" typed above, as the server parsed them to
        // floats.
        assertEquals(listOf(30f, 20f), listOf(farm.area, farm.arabicaArea))
        // The screen was given the id the server assigned, not a local one.
        assertEquals(farm.id, created)
        val date = shadowOf(main).nextStartedActivity
        assertEquals(CscSelectDateActivity::class.java.name, date.component!!.className)
        assertEquals(listOf(1, farm.id, 1), listOf("ext_producer_id", "ext_unit_id", "ext_csc_type").map { date.getIntExtra(it, 0) })

        // After the CSC choice, the screen shows the new unit in view mode.
        val shown = viewMode(main)
        assertEquals("Sítio Novo Horizonte", text(shown, R.id.inputUnityName))
        // Lets the new unit's history request answer before back removes the screen.
        settle() // its history request
        main.onBackPressed()
        TestApp.waitUntil { fragment(main) is TechProducerInfoFragment }
        assertEquals(listOf("Sítio Boa Esperança", "Sítio Novo Horizonte"), units(main))
    }

    /** Add unit with the server down: the unit is created locally with a negative id, Later shows it, and the list has it. */
    @Test
    fun addingAUnitOfflineCreatesItLocally() {
        val main = openProducer(jose)
        // The port is kept so that finally restarts the server where it listened before, for the
        // tests that follow.
        val port = BackendServer.port
        BackendServer.stop()
        try {
            val form = openAddUnit(main)
            fill(form, arabica = true)
            form.findViewById<View>(R.id.btnSaveCreate).performClick()
            // Later starts no CSC, so the next assertion expects no date screen.
            val id = choose(main, R.id.btnLater)
            // The id is read from the intent, so a negative value shows the screen was given the
            // locally made unit.
            assertTrue(id < 0)
            assertNotEquals(CscSelectDateActivity::class.java.name, shadowOf(main).peekNextStartedActivity()?.component?.className)
            // The unit exists only in local storage, looked up by that negative id.
            val local = UnitData.getUnit(id)!!
            assertEquals(listOf("Sítio Novo Horizonte", "Três Pontas"), listOf(local.name, local.city))
            assertEquals(1, local.producerId)

            assertEquals("Sítio Novo Horizonte", text(viewMode(main), R.id.inputUnityName))
            main.onBackPressed()
            TestApp.waitUntil { fragment(main) is TechProducerInfoFragment }
            // The producer's list shows the local unit next to the server one.
            assertEquals(listOf("Sítio Boa Esperança", "Sítio Novo Horizonte"), units(main))
        } finally {
            BackendServer.start(port)
        }
    }

    /** Edit → change → Save sends farm/edit; the update-success screen shows and the new values stay. */
    @Test
    fun editingAUnitSavesTheNewValues() {
        val main = openProducer(jose)
        val unit = openUnit(main, "Sítio Boa Esperança")
        unit.findViewById<View>(R.id.btnEdit).performClick()
        // Edit mode replaces btnEdit with containerButtons. Unlike the first test, no visit is in
        // progress here, so both CSC containers show.
        assertEquals(listOf(R.id.containerButtons, R.id.containerCscComplete, R.id.containerCscFundamental, R.id.containerHistory), shown(unit))
        assertTrue(unit.findViewById<InputFieldTextView>(R.id.inputUnityName).editText.isEnabled)
        unit.findViewById<InputFieldTextView>(R.id.inputUnityName).editText.setText("Sítio Boa Esperança II")
        unit.findViewById<InputFieldTextView>(R.id.inputUnityArea).editText.setText("26.5")
        unit.findViewById<View>(R.id.btnSaveEdit).performClick()

        // ext_title carries the edited name, not the old one.
        val success = startedForResult(main, ActivityUpdateSuccess::class.java).intent
        assertEquals("Sítio Boa Esperança II", success.getStringExtra("ext_title"))
        val farm = BackendServer.store.farms[1]!!
        // hasArabica stays 1 because the checkbox was not touched, so the edit sends its current
        // state along with the changes.
        assertEquals(listOf("Sítio Boa Esperança II", "26.5", "1"), listOf(farm.name, farm.area.toString(), farm.hasArabica.toString()))
        // After saving, the screen is back in view mode with the new area kept.
        assertEquals(listOf(R.id.btnEdit, R.id.containerCscComplete, R.id.containerCscFundamental, R.id.containerHistory), shown(unit))
        assertEquals("26.5", text(unit, R.id.inputUnityArea))
        assertTrue(unit.findViewById<CheckBox>(R.id.checkboxCoffeeArabica).isChecked)
        // The local copy is updated as well as the server's.
        assertEquals("Sítio Boa Esperança II", UnitData.getUnit(1)!!.name)

        main.onBackPressed()
        TestApp.waitUntil { fragment(main) is TechProducerInfoFragment }
        // Only one unit remains for José because farm 9 is seeded only in the first test.
        assertEquals(listOf("Sítio Boa Esperança II"), units(main))
    }

    /** Edit → Delete → confirm screen → producer/deleted/farm; back at the producer, the unit is gone. */
    @Test
    fun deletingAUnitRemovesItFromTheProducer() {
        val main = openProducer(maria)
        val unit = openUnit(main, "Fazenda Santa Rita")
        // Lets the history request answer before the screen changes mode.
        settle()
        unit.findViewById<View>(R.id.btnEdit).performClick()
        // The delete flow runs twice, once refused and once accepted, so it is kept in one local
        // function.
        fun delete() {
            unit.findViewById<View>(R.id.btnDelete).performClick()
            val started = startedForResult(main, ActivityConfirmExclusion::class.java)
            // The confirm screen is built from the intent the fragment sent, so it sees the same
            // extras.
            val confirm = Robolectric.buildActivity(ActivityConfirmExclusion::class.java, started.intent).setup().get()
            assertEquals(getString(R.string.title_delete_unit), confirm.findViewById<TextView>(R.id.toolbarTitle).text.toString())
            confirm.findViewById<View>(R.id.btnDelete).performClick()
            // Passing the confirm screen's result code and intent back to main is what makes the
            // fragment send the delete request.
            shadowOf(main).receiveResult(started.intent, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        }
        TestApp.answerEveryRequest(200, """{"status":1,"message":"Recusado"}""") // a business error sent as a success keeps the unit
        delete()
        // The latest dialog here is the loading one shown while the request runs; once it hides,
        // the answer has been handled.
        val loading = ShadowDialog.getLatestDialog()
        TestApp.waitUntil { !loading.isShowing }
        // The status-1 answer left the local unit in place.
        assertNotNull(UnitData.getUnit(2))
        // Requests go to BackendServer again, so this second delete really removes farm 2.
        TestApp.useBackend()
        delete()

        TestApp.waitUntil { fragment(main) is TechProducerInfoFragment }
        assertFalse(BackendServer.store.farms.containsKey(2))
        assertNull(UnitData.getUnit(2))
        // Maria had only unit 2, so her list is empty after it goes.
        assertEquals(emptyList<String>(), units(main))
    }

    // region steps

    /** Logs in as the technician and opens the producer's detail from the home list, once the home has loaded everything. */
    private fun openProducer(name: String): AppCompatActivity {
        // The cast is needed because the step helpers take an AppCompatActivity.
        val main = TestApp.login("tecnico@exemplo.com.br", "cafe1234") as AppCompatActivity
        var row: TextView? = null
        TestApp.waitUntil {
            // The row is looked up on every pass, so the click uses the view found on the pass
            // that succeeded.
            row = producerName(main, name)
            row != null && SecUserData.getData(1) != null && SecUserData.getData(2) != null
        }
        row!!.performClick()
        // Waiting for a non-empty unit list means a producer with no units would never get past
        // this step.
        TestApp.waitUntil { fragment(main) is TechProducerInfoFragment && units(main).isNotEmpty() }
        return main
    }

    /**
     * The titles come back in the adapter's row order, which the list assertions compare against.
     */
    private fun units(main: AppCompatActivity): List<String> =
        rows(fragment(main)!!.requireView().findViewById(R.id.rvUnitsList)).map { it.findViewById<TextView>(R.id.txtTitle).text.toString() }

    /** Taps the unit in the producer's list and waits for its form to be filled. */
    private fun openUnit(main: AppCompatActivity, name: String): View {
        // first throws if no row has that exact title.
        rows(fragment(main)!!.requireView().findViewById(R.id.rvUnitsList))
            .first { it.findViewById<TextView>(R.id.txtTitle).text.toString() == name }.performClick()
        return viewMode(main)
    }

    /** Waits for the unit screen in view mode, its city filled in, and returns its view. */
    private fun viewMode(main: AppCompatActivity): View {
        TestApp.waitUntil {
            // The safe cast gives null while the producer fragment is still showing, so the wait
            // continues.
            val view = (fragment(main) as? TechUnitInfoFragment)?.view
            // A visible btnEdit marks view mode, and a non-empty city shows the asynchronous city
            // fill has finished.
            view != null && view.findViewById<View>(R.id.btnEdit).isShown &&
                view.findViewById<InputFieldAutoCompleteTextView>(R.id.inputCity).text.isNotEmpty()
        }
        return fragment(main)!!.requireView()
    }

    private fun openAddUnit(main: AppCompatActivity): View {
        fragment(main)!!.requireView().findViewById<View>(R.id.btnAddUnit).performClick()
        TestApp.waitUntil { (fragment(main) as? TechUnitInfoFragment)?.view != null }
        val form = fragment(main)!!.requireView()
        // In create mode, btnSaveCreate is the only mode-dependent part shown.
        assertEquals(listOf(R.id.btnSaveCreate), shown(form))
        return form
    }

    /** Fills the new unit's form: name, area, Arabica (with its area) or no coffee type, region, state and city. */
    private fun fill(form: View, arabica: Boolean) {
        form.findViewById<InputFieldTextView>(R.id.inputUnityName).editText.setText("Sítio Novo Horizonte")
        form.findViewById<InputFieldTextView>(R.id.inputUnityArea).editText.setText("30")
        if (arabica) {
            form.findViewById<CheckBox>(R.id.checkboxCoffeeArabica).performClick()
            form.findViewById<InputFieldTextView>(R.id.inputCoffeeAreaArabica).editText.setText("20")
        }
        // The Spinner sits inside the custom field view under its own inner id.
        val spinner = form.findViewById<View>(R.id.spinnerRegion).findViewById<Spinner>(R.id.SpinnerInputField_inputText)
        // Needs more than one entry because position 1 is selected next.
        TestApp.waitUntil { spinner.adapter.count > 1 }
        spinner.setSelection(1) // Sul de Minas
        TestApp.waitUntil { StateData.getArray(Realm.getDefaultInstance()).isNotEmpty() } // the form reads them from Realm once stored there
        settle()
        form.findViewById<InputFieldAutoCompleteTextView>(R.id.inputState).editText.setText("MG") // loads MG's cities the same way
        // Waits until the cities stored under state id 31 exist, then settle gives the form time
        // to read them before the city is typed.
        TestApp.waitUntil { CityData.getCities(31, Realm.getDefaultInstance()).isNotEmpty() }
        settle()
        form.findViewById<InputFieldAutoCompleteTextView>(R.id.inputCity).editText.setText("Três Pontas")
    }

    /** Waits for the unit-created screen, taps a button there and hands its result back; returns the unit id it was given. */
    private fun choose(main: AppCompatActivity, button: Int): Int {
        val started = startedForResult(main, ActivityUnitCreated::class.java)
        // The screen is built with the started intent so its buttons act on the same extras.
        val created = Robolectric.buildActivity(ActivityUnitCreated::class.java, started.intent).setup().get()
        created.findViewById<View>(button).performClick()
        returnResult(created, main)
        // Gives 0 if the extra is missing.
        return started.intent.getIntExtra("ext_unit_id", 0)
    }

    private fun text(view: View, id: Int) = view.findViewById<InputFieldTextView>(id).text

    private fun region(view: View) =
        view.findViewById<View>(R.id.spinnerRegion).findViewById<Spinner>(R.id.SpinnerInputField_inputText).selectedItem.toString()

    /** Which of the screen's mode-dependent parts are shown, in layout order. */
    private fun shown(view: View): List<Int> =
        listOf(R.id.btnEdit, R.id.btnSaveCreate, R.id.containerButtons, R.id.containerCscComplete, R.id.containerCscFundamental, R.id.containerHistory)
            .filter { view.findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * Each history row is read by its txtCsc label.
     */
    private fun history(view: View): List<String> =
        rows(view.findViewById(R.id.rvEvaluationHistoryList)).map { it.findViewById<TextView>(R.id.txtCsc).text.toString() }

    /** Runs the main looper for half a second, so that a request left pending (the unit's history) answers before the screen goes. */
    private fun settle() {
        // Uses wall-clock time, so the pause is 500 ms however fast waitUntil polls.
        val end = System.currentTimeMillis() + 500
        TestApp.waitUntil { System.currentTimeMillis() > end }
    }

    // endregion
}
