/*
 * Tests the technician's producer list and detail screens against the test backend and local Realm
 * data. It covers listing, filtering and searching, the locked detail, editing, deleting, and
 * syncing data created offline. Most tests start from home(), which logs in and waits for both
 * seeded producers in order; openProducer builds on it. Edit and delete are first tried against a
 * canned reply from TestApp.answerEveryRequest, then useBackend brings back the real server for
 * the attempt that succeeds. The refresh test puts an offline producer, unit and queued answers
 * into Realm, runs refresh with the server down and then up, and checks that the local ids were
 * replaced by the server's.
 */
package com.symetec.gcp_android.producers

import android.app.Activity
import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.Seed
import backend.Visit
import com.symetec.gcp_android.R
import com.symetec.gcp_android.TestApp
import com.symetec.gcp_android.TestApp.getString
import com.symetec.gcp_android.TestApp.message
import com.symetec.gcp_android.TestApp.names
import com.symetec.gcp_android.TestApp.producerName
import com.symetec.gcp_android.TestApp.returnResult
import com.symetec.gcp_android.TestApp.rows
import com.symetec.gcp_android.model.CscUserAnswerQueued
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.InstituteLinkData
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.SecUserAnswerQueued
import com.symetec.gcp_android.model.SecUserData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.view.activities.dialogs.ActivityConfirmExclusion
import com.symetec.gcp_android.view.activities.dialogs.ActivityUpdateSuccess
import com.symetec.gcp_android.view.activities.main.TechMainActivity
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProducersTest {

    /**
     * The two seeded producers, in the order the home list shows them.
     */
    private val jose = "José Carlos Pereira"
    private val maria = "Maria Aparecida Souza"

    @Before
    fun setUp() = TestApp.reset()

    /** The home lists the server's producers with the count; reopened, it shows the stored list before the server answers, and with the server down. */
    @Test
    fun homeListsTheProducersFromTheServerAndFromRealm() {
        val main = home()
        // The count text is built from the same string resource with the expected 2.
        assertEquals(getString(R.string.producers_count, 2), main.findViewById<TextView>(R.id.txtProdCount).text.toString())

        // The server holds every request until the block ends: what shows meanwhile comes from Realm.
        synchronized(BackendServer) {
            val again = Robolectric.buildActivity(TechMainActivity::class.java).setup().get()
            // The names have to show while every request is still held, so they can only come from
            // stored data.
            TestApp.waitUntil(3_000) { names(again) == listOf(jose, maria) }
        }
        val port = BackendServer.port
        BackendServer.stop()
        try {
            // With the server stopped, a new main activity still lists both producers from Realm.
            val offline = Robolectric.buildActivity(TechMainActivity::class.java).setup().get()
            TestApp.waitUntil { names(offline) == listOf(jose, maria) }
        } finally {
            BackendServer.start(port = port)
        }
    }

    /** The CSC and score filters and the search by name or institute narrow the list; clearing the search restores it. */
    @Test
    fun filtersAndSearchNarrowTheList() {
        // Only the first producer gets a finished complete CSC, so the filters below separate the
        // two.
        finishedCompleteCsc(producerId = 1)
        val main = home()
        main.findViewById<View>(R.id.btnToggleFilter).performClick()
        select(main, R.id.spinnerFilterCSC, 1)                       // CSC completo
        assertEquals(listOf(jose), names(main))
        select(main, R.id.spinnerFilterCSC, 3)                       // não respondido
        assertEquals(listOf(maria), names(main))
        // Resets the CSC filter to position 0 so the score filter is checked on its own.
        select(main, R.id.spinnerFilterCSC, 0)
        select(main, R.id.spinnerFilterScore, 1)                     // avançado
        assertEquals(listOf(jose), names(main))
        select(main, R.id.spinnerFilterScore, 3)                     // básico
        assertEquals(listOf(maria), names(main))

        main.findViewById<View>(R.id.btnToggleSearch).performClick()
        // Opening the search closes the filter panel.
        assertFalse(main.findViewById<View>(R.id.containerFilter).isShown)
        val search = main.findViewById<InputFieldTextView>(R.id.inputSearch)
        search.text = "aparecida"
        assertEquals(listOf(maria), shown(main))
        // Both match through their shared institute, not through their names.
        search.text = "café sustentável"
        assertEquals(listOf(jose, maria), shown(main))
        search.text = "ninguém"
        assertEquals(emptyList<String>(), shown(main))
        // Clearing the search brings back the full list.
        main.findViewById<View>(R.id.btnClearSearch).performClick()
        assertEquals(listOf(jose, maria), shown(main))
    }

    /** Tapping a name opens the locked producer form with its data, units, SEC and CSC status. */
    @Test
    fun openingAProducerShowsItsLockedDetail() {
        val main = openProducer(jose)
        val name = main.findViewById<InputFieldTextView>(R.id.inputName)
        assertEquals(jose, name.text)
        // The detail opens locked, with the inner edit text disabled.
        assertFalse(name.editText.isEnabled)
        assertEquals("529.982.247-25", main.findViewById<InputFieldTextView>(R.id.inputCpf).text)
        assertEquals("Instituto Café Sustentável", main.findViewById<TextView>(R.id.txtLinkedSubtitle).text.toString())
        // Units load separately from the form, so the test waits for the single unit row.
        TestApp.waitUntil { rows(main.findViewById(R.id.rvUnitsList)).map { it.findViewById<TextView>(R.id.txtTitle).text.toString() } == listOf("Sítio Boa Esperança") }
        assertEquals(getString(R.string.pending), main.findViewById<TextView>(R.id.txtSocioeconomicStatus).text.toString())
        assertEquals(getString(R.string.pending), main.findViewById<TextView>(R.id.txtCSCStatus).text.toString())
        // A technician gets Edit on the locked form; Save stays hidden until Edit is tapped.
        assertTrue(main.findViewById<View>(R.id.btnEdit).isShown)
        assertFalse(main.findViewById<View>(R.id.btnSave).isShown)
    }

    /** Edit → new name → Save sends producer/edit, relocks the form, shows the update screen, and the list has the new name. */
    @Test
    fun editingAProducerSavesItAndTheListShowsTheNewName() {
        val main = openProducer(jose)
        main.findViewById<View>(R.id.btnEdit).performClick()
        val name = main.findViewById<InputFieldTextView>(R.id.inputName)
        assertTrue(name.editText.isEnabled)
        name.text = "José Carlos Pereira Filho"
        TestApp.answerEveryRequest(200, """{"status":1,"message":"Recusado"}""") // a business error sent as a success
        main.findViewById<View>(R.id.btnSave).performClick()
        val loading = ShadowDialog.getLatestDialog()
        // The loading dialog is captured before it closes, then awaited.
        TestApp.waitUntil { !loading.isShowing }
        // No activity was started: the reply with status 1 was treated as a failure despite the
        // 200.
        assertNull(shadowOf(main).peekNextStartedActivity())
        // With the real server back, the same Save is sent again.
        TestApp.useBackend()
        main.findViewById<View>(R.id.btnSave).performClick()
        TestApp.waitUntil { shadowOf(main).peekNextStartedActivity() != null }

        assertEquals("José Carlos Pereira Filho", BackendServer.store.producers[1]!!.name)
        // Saving locks the form again.
        assertFalse(name.editText.isEnabled)
        val success = TestApp.next(main) as ActivityUpdateSuccess
        assertEquals("José Carlos Pereira Filho", success.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // The action bar title is blank; the name appears in the toolbar's own title view instead.
        assertEquals("", success.supportActionBar!!.title.toString())
        success.findViewById<View>(R.id.btnOk).performClick()
        // Back from the detail to the list, which must now show the new name first.
        main.onBackPressed()
        TestApp.waitUntil { names(main) == listOf("José Carlos Pereira Filho", maria) }
    }

    /** The row menu's Edit opens the form unlocked; saving it with an empty name shows the form's message and sends nothing. */
    @Test
    fun savingWithAnEmptyNameShowsTheErrorAndSendsNothing() {
        val main = home()
        // Finds the row by its name view; rows without one give null and are skipped.
        val row = rows(main.findViewById(R.id.rvProducerList)).first { it.findViewById<TextView?>(R.id.txtName)?.text == jose }
        row.findViewById<View>(R.id.btnMore).performClick()
        // The row menu is a popup, so its list comes from the application's latest popup window.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // The Edit entry is found by its item id rather than by a fixed position.
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.prod_edit }, 0)
        TestApp.waitUntil { main.findViewById<View?>(R.id.btnSave)?.isShown == true }
        val name = main.findViewById<InputFieldTextView>(R.id.inputName)
        assertEquals(jose, name.text)
        assertTrue(name.editText.isEnabled)
        name.text = ""
        main.findViewById<View>(R.id.btnSave).performClick()
        // Only an AlertDialog carries the message checked next.
        TestApp.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals(getString(R.string.invalid_name), message(ShadowDialog.getLatestDialog() as AlertDialog))
        // The store keeps the old name.
        assertEquals(jose, BackendServer.store.producers[1]!!.name)
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    /** Delete → confirm → producer/delete; back on the list the producer is gone, from the server and from Realm. An error reply with no body first keeps it. */
    @Test
    fun deletingAProducerRemovesItFromTheList() {
        val main = openProducer(maria)
        // From here every request gets a 502 with no body.
        TestApp.answerEveryRequest(502)
        main.findViewById<View>(R.id.btnDeleteProd).performClick()
        (TestApp.next(main) as ActivityConfirmExclusion).let { it.findViewById<View>(R.id.btnDelete).performClick(); returnResult(it, main) }
        val loading = ShadowDialog.getLatestDialog()
        TestApp.waitUntil { !loading.isShowing }
        // After the failed delete, the detail is still open on the same producer.
        assertEquals(maria, main.findViewById<InputFieldTextView>(R.id.inputName).text)
        TestApp.useBackend()
        main.findViewById<View>(R.id.btnDeleteProd).performClick()
        val confirm = TestApp.next(main) as ActivityConfirmExclusion
        assertEquals(getString(R.string.title_delete_producer), confirm.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals("", confirm.supportActionBar!!.title.toString())
        confirm.findViewById<View>(R.id.btnDelete).performClick()
        returnResult(confirm, main)

        // The list view exists only once the detail has closed, so the lookup tolerates null.
        TestApp.waitUntil { main.findViewById<View?>(R.id.rvProducerList) != null && names(main) == listOf(jose) }
        assertNull(BackendServer.store.producers[2])
        // The producer is also gone from local data, not only from the server.
        assertNull(ProducerData.getProducer(2))
    }

    /** Refresh sends a producer and unit made offline, re-keyed to the server's ids, and the queued CSC and SEC answers; with the server down it fails and keeps them. */
    @Test
    fun refreshSendsTheOfflineDataAndReKeysIt() {
        val main = home()
        val settings = AppSettings.getInstance(main)
        // The offline ids are drawn from AppSettings rather than chosen by the test.
        val producerId = settings.getNewProducerId()
        // The producer exists only in local data; its institute comes from institute link 1 and is
        // null if that link is missing.
        ProducerData.getNewOfflineProducer(producerId, 1, "", "", "390.533.447-05", "João Batista Lima",
            0L, "MALE", InstituteLinkData.getData(1)?.institute, 1,
            3169406, "Três Pontas", 31, "Minas Gerais", "(35) 99888-7766", "", "", "", "", 1, 0, 0, 0, 0, 0)
        val unitId = settings.getNewUnitId()
        // The unit belongs to the offline producer created just above.
        UnitData.getNewUnit(unitId, producerId, "Sítio Novo Horizonte", 12f, 1, "-21.37", "-45.51",
            "Três Pontas", 3169406, "Minas Gerais", 31, 1, 10f, 0, 0f)
        var answerId = 0
        // Creation is asynchronous; the callback hands back the answer id, and 0 means it has not
        // arrived yet.
        CscUserData.createLocalDataAsync(main, 1, "2024/05/10", producerId, unitId) { answerId = it.answerId }
        TestApp.waitUntil { answerId != 0 }
        // Takes the first question of seeded CSC 1 and its first option, so the server check can
        // expect exactly that answer.
        val question = Seed.csc.getValue(1).questions.values.first()
        val option = question.options.keys.first()
        val realm = Realm.getDefaultInstance()
        // Queues that one answer on the local CSC record.
        CscUserData.getData(realm, answerId)!!.addAnswerToQueue(question.id, option, "ARABICA", 1, 1, System.currentTimeMillis())
        SecUserData.createData(producerId)
        // Queues one SEC answer with option 4 for the same offline producer.
        SecUserData.addAnswerToQueue(producerId, 1, "", arrayOf(4), "ARABICA", 1, System.currentTimeMillis())

        val port = BackendServer.port
        BackendServer.stop()
        try {
            // With the server down, refresh reports failure.
            assertEquals(getString(R.string.data_sync_failed), refresh(main))
        } finally {
            BackendServer.start(port = port)
        }
        // A failed sync keeps the offline producer, its unit and both queued answers.
        assertEquals("João Batista Lima", ProducerData.getProducer(producerId)?.producer)
        assertEquals(listOf(unitId), ProducerData.getProducer(producerId)!!.unitsProducer.map { it.id })
        assertEquals(1, realm.where(CscUserAnswerQueued::class.java).findAll().size)
        assertEquals(1, realm.where(SecUserAnswerQueued::class.java).findAll().size)

        // With the server back, the same data is sent and refresh reports success.
        assertEquals(getString(R.string.data_sync_success), refresh(main))
        val store = BackendServer.store
        // The server's producer and farm are found by name and owner, because they now carry the
        // server's ids.
        val producer = store.producers.values.first { it.name == "João Batista Lima" }
        val farm = store.farms.values.first { it.producerId == producer.id }
        assertEquals("Sítio Novo Horizonte", farm.name)
        assertEquals("", producer.birthDate)
        // The queued CSC answer ends up on the farm's open visit.
        assertEquals(mapOf(question.id to option), store.openVisit(farm.id)!!.answers)
        TestApp.waitUntil { realm.where(SecUserAnswerQueued::class.java).findAll().isEmpty() } // SEC is sent alongside
        assertEquals(listOf(4), store.sec[producer.id]!!.answers[1]!!.optionIds)
        assertTrue(realm.where(CscUserAnswerQueued::class.java).findAll().isEmpty())
        // The records under the offline ids are removed; SyncManager maps each offline id to the
        // server id below.
        assertNull(ProducerData.getProducer(producerId))
        assertNull(UnitData.getUnit(unitId))
        // The producer stored under its server id holds the farm under the farm's server id.
        assertEquals(listOf(farm.id), ProducerData.getProducer(producer.id)!!.unitsProducer.map { it.id })
        assertEquals(producer.id, SyncManager.getInstance().getProducerId(producerId))
        assertEquals(farm.id, SyncManager.getInstance().getUnitId(unitId))
    }

    // region steps

    /** Taps Refresh in the bottom navigation and returns the message shown when the sync ends (closing it). */
    private fun refresh(main: Activity): String {
        main.findViewById<View>(R.id.navigation_refresh).performClick()
        val ends = listOf(getString(R.string.data_sync_success), getString(R.string.data_sync_failed))
        // Waits for a showing AlertDialog whose message is one of the two end messages, passing
        // over any other dialog shown in the meantime.
        TestApp.waitUntil(20_000) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && message(it) in ends } == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val text = message(dialog)!!
        // Closing the dialog means a later refresh cannot match this one, since the wait requires
        // a dialog that is still showing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return text
    }

    /** A finished CSC complete visit for the producer's first farm on the server, every question answered "S". */
    private fun finishedCompleteCsc(producerId: Int) {
        val store = BackendServer.store
        // Uses the producer's first farm in store order; if the producer has none, first throws.
        val farm = store.farms.values.first { it.producerId == producerId }
        // The visit takes a fresh id from the store.
        val visit = Visit(store.newId("visit"), 1, producerId, farm.id, 1, "2024/05/10")
        Seed.csc.getValue(1).questions.values.forEach { q ->
            q.options.values.firstOrNull { it.item == "S" }?.let { visit.answers[q.id] = it.id }
        }
        visit.finishedAt = store.stamp(0)
        store.visits[visit.id] = visit
    }

    /** Logs in as the technician and waits for the home list. */
    private fun home(): AppCompatActivity {
        val main = TestApp.login("tecnico@exemplo.com.br", "cafe1234") as AppCompatActivity
        // Waits for both names, in this exact order.
        TestApp.waitUntil { names(main) == listOf(jose, maria) }
        return main
    }

    /** Taps the producer's name in the home list and waits for its detail. */
    private fun openProducer(name: String): AppCompatActivity {
        val main = home()
        producerName(main, name)!!.performClick()
        // The nullable lookup tolerates the detail not being inflated yet.
        TestApp.waitUntil { main.findViewById<InputFieldTextView?>(R.id.inputName)?.text == name }
        return main
    }

    /** The names once the list has been laid out again. */
    private fun shown(main: Activity): List<String> {
        // The condition is already true; the call lets the list lay itself out again before names
        // is read.
        TestApp.waitUntil { true }
        return names(main)
    }

    private fun select(main: Activity, spinner: Int, position: Int) {
        // Selects through the inner spinner of the custom field, found by its fixed inner id.
        main.findViewById<View>(spinner).findViewById<Spinner>(R.id.SpinnerInputField_inputText).setSelection(position)
        TestApp.waitUntil { true }
    }

    // endregion
}
