/*
 * Shows one producer's record: an editable form, the linked institute, a searchable list of units
 * and the socioeconomic and CSC status lines, with buttons that start quizzes, add or open units,
 * edit, save or delete. onCreateView first builds the form and adapter, then picks the producer id
 * and mode from the logged-in user (role PRODUCER) or from navigation arguments. setData is the
 * shared refresh path: it reads the cached ProducerData, fills every view, binds the buttons and
 * calls updateScreenState. Sync callbacks, returning quiz results and server responses all end in
 * setData or in relocking the form, and isEditMode decides whether the form is read-only and which
 * buttons show.
 */
package com.symetec.gcp_android.view.activities.main.ui.producerInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentTechProducerInfoBinding
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.dialogs.ActivityConfirmExclusion
import com.symetec.gcp_android.view.activities.dialogs.ActivityUpdateSuccess
import com.symetec.gcp_android.view.activities.main.TechMainViewModel
import com.symetec.gcp_android.view.activities.sec.SecMainActivity
import com.symetec.gcp_android.view.widgets.adapters.units.UnitAdapter
import com.symetec.gcp_android.view.widgets.controllers.forms.ProducerFormController

/**
 * The fragment is its own listener for unit taps, button clicks and sync events.
 */
class TechProducerInfoFragment : Fragment(), UnitAdapter.Listener, View.OnClickListener, SyncManager.Listener {

    private var _binding: FragmentTechProducerInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!

    private val args: TechProducerInfoFragmentArgs by navArgs()

    private lateinit var formProducer: ProducerFormController
    private lateinit var unitsAdapter: UnitAdapter

    /**
     * Starts at 0 and may be replaced in setData by the id SyncManager returns for it.
     */
    private var producerId: Int = 0
    /**
     * Decides both the form's read-only flag and which action buttons are visible.
     */
    private var isEditMode = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTechProducerInfoBinding.inflate(layoutInflater)

        // Must run before setData or getProducer, since both use the lateinit formProducer and
        // unitsAdapter.
        setupView()
        setupSearch()

        val settings = AppSettings.getInstance(requireContext())
        val userData = settings.userData

        // A producer user sees only their own record, always read-only; a null producerId becomes
        // 0.
        if (userData?.role == "PRODUCER") {
            isEditMode = false
            producerId = userData.producerId ?: 0
            getProducer()
        }
        else {
            // Other roles get the id and starting mode from the navigation arguments.
            producerId = args.producerId
            isEditMode = args.editMode

            setData()
        }

        Log.d(TAG, "onCreateView() :: producerId: $producerId, isEditMode: $isEditMode")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun getProducer() {
        Log.d(TAG, "getProducer() :: producerId: $producerId")
        // Fills the screen from the cache at once, then asks the server; the reply is applied only
        // while the view binding still exists, and the loading dialog closes on success or
        // failure.
        onGetProducer(ProducerData.getProducer(producerId))

        val dialog = Utils.showLoading(requireActivity())
        Communicator.Factory.getProducer(requireActivity(), producerId) { success, data ->
            if (success && _binding != null) { onGetProducer(data) }
            dialog.dismiss()
        }
    }

    private fun onGetProducer(producerData: ProducerData?) {
        Log.d(TAG, "onGetProducer() :: producerData: $producerData")

        // Posted to the list view so the form update runs after the current layout pass; it
        // unlocks, then relocks with !isEditMode, so view-only mode passes true.
        binding.rvUnitsList.post {
            formProducer.unlock(false)
            formProducer.lock(producerData, !isEditMode)
        }

        // setData rereads the cache by id, so apart from the form the screen shows cached data,
        // not the producerData passed in.
        setData()
    }

    override fun onResume() {
        super.onResume()
        // Scoped to the activity, so the title update reaches the host's action bar.
        val vm = ViewModelProvider(requireActivity()).get(TechMainViewModel::class.java)

        val producer = ProducerData.getProducer(producerId)
        // Falls back to the generic producer label when the cache has no entry for this id.
        val producerName = producer?.producer ?: getString(R.string.producer)
        vm.updateActionBarTitle(producerName)
        // Registered here and removed in onPause, so sync callbacks only arrive while the fragment
        // is resumed.
        SyncManager.getInstance().addListener(this)
    }

    override fun onPause() {
        super.onPause()
        SyncManager.getInstance().removeListener(this)
    }

    override fun onSyncData(success: Boolean) {
        // A failed sync leaves the screen as it was.
        if (success) setData()
    }

    private fun setupView() {
        formProducer = ProducerFormController(requireActivity(), binding.formSignUpProducer)
        unitsAdapter = UnitAdapter(requireContext(), this)
        binding.rvUnitsList.adapter = unitsAdapter
    }

    private fun setData() {
        // The resolved id is stored back, so later lookups, clicks and navigation all use it.
        producerId = SyncManager.getInstance().getProducerId(producerId)
        val producer = ProducerData.getProducer(producerId)
        Log.d(TAG, "setData() :: ID: $producerId, PRODUCER$producer")

        if (producer != null) {
            // The institute block is hidden when the institute is null or blank.
            binding.containerLinkedInstitute.visibility = Utils.visibleOrGone(!producer.institute.isNullOrBlank())
            binding.txtLinkedSubtitle.text = producer.institute

            // Replaces the list with the full unit list, so any active search filter is dropped
            // until the text changes again.
            unitsAdapter.setData(producer.unitsProducer.toTypedArray())
            binding.txtNoUnitHistory.visibility = Utils.visibleOrGone(producer.unitsProducer.isEmpty())

            binding.rvUnitsList.post {
                formProducer.unlock(false)
                formProducer.lock(producer, !isEditMode)
            }

            // A timestamp above 0 means the step was done; 0 shows "pending" in alert orange
            // instead of a gray date.
            if (producer.lastSocioeconomicUpdate > 0L) {
                val lastCheckDate = Utils.getShortDate(producer.lastSocioeconomicUpdate)
                binding.txtSocioeconomicStatus.text = getString(R.string.edited_at, lastCheckDate)
                binding.txtSocioeconomicStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.gcp_lightGray_40))
            }
            else {
                binding.txtSocioeconomicStatus.text = getString(R.string.pending)
                binding.txtSocioeconomicStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.gcp_alertOrange))
            }

            if (producer.lastCscFinishedAt > 0L) {
                val lastCheckDate = Utils.getShortDate(producer.lastCscFinishedAt)
                binding.txtCSCStatus.text = getString(R.string.last_csc, lastCheckDate)
                binding.txtCSCStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.gcp_lightGray_40))
            }
            else {
                binding.txtCSCStatus.text = getString(R.string.pending)
                binding.txtCSCStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.gcp_alertOrange))
            }
        }
        else {
            // With no cached producer, only the empty message changes; other views keep whatever
            // they showed before.
            binding.txtNoUnitHistory.visibility = View.VISIBLE
        }

        // Rebinding on every refresh is harmless, because each call replaces the previous
        // listener.
        binding.btnQuizSocioeconomic.setOnClickListener(this)
        binding.btnQuizCSC.setOnClickListener(this)
        binding.btnAddUnit.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnDeleteProd.setOnClickListener(this)
        binding.btnClearSearch.setOnClickListener(this)

        updateScreenState()
    }

    private fun updateScreenState() {
        // Save and its button container appear only in edit mode.
        binding.containerButtons.visibility = Utils.visibleOrGone(isEditMode)
        binding.btnSave.visibility = Utils.visibleOrGone(isEditMode)

        // A producer's own record stays read-only, so it never shows Edit.
        binding.btnEdit.visibility = Utils.visibleOrGone(!isEditMode && AppSettings.getInstance(requireContext()).userData?.role != "PRODUCER")
    }

    private fun setupSearch() {
        binding.inputSearch.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Filters again on every keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { updateSearch(s) }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun updateSearch(query: CharSequence?) {
        val producer = ProducerData.getProducer(producerId)
        // Reads the current cache each time, so units added by a sync are searched; a missing
        // producer gives an empty list.
        val allUnits = producer?.unitsProducer?.toTypedArray() ?: emptyArray()

        // A null query shows every unit; an empty string also keeps all, since every string
        // contains "".
        if (query == null) { unitsAdapter.setData(allUnits) }
        else {
            // A unit stays if its name, city or acronym contains the query ignoring case, e.g.
            // "ab" keeps a unit with acronym "AB2".
            val filteredUnits = allUnits.filter {
                listOf(it.name, it.city, it.acronym).any { name ->
                    name.contains(query, true) }
            }

            unitsAdapter.setData(filteredUnits.toTypedArray())
        }
    }

    /* ================ On Click ================ */

    override fun onClick(btn: View?) {
        // Matches by view id read through binding, so clicks must not arrive after onDestroy.
        when(btn?.id) {
            binding.btnQuizSocioeconomic.id -> onClickSocioeconomic()
            binding.btnQuizCSC.id -> onClickCsc()
            binding.btnAddUnit.id -> onClickAddUnit()

            binding.btnEdit.id -> onClickEdit()
            binding.btnCancel.id -> onClickCancel()
            binding.btnSave.id -> onClickSave()

            binding.btnDeleteProd.id -> onClickDeleteProducer()

            // Clearing the text triggers the TextWatcher, which restores the full unit list.
            binding.btnClearSearch.id -> binding.inputSearch.setText("")
        }
    }

    private fun onClickSocioeconomic() {
        Log.d(TAG, "onClickSocioeconomic()")

        val intent = Intent(requireContext(), SecMainActivity::class.java)
        intent.putExtra(EXT_PRODUCER_ID, producerId)
        // Whatever the quiz returns, onActivityResult refreshes the screen with setData.
        startActivityForResult(intent, REQUEST_QUIZ_SOCIOECONOMIC)
    }

    private fun onClickCsc() {
        Log.d(TAG, "onClickCsc() :: producerId: $producerId")

        // Navigates through the activity's nav host, not through this fragment's own controller.
        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        val actionProdInfoToCscEvaluations = TechProducerInfoFragmentDirections
                .actionNavProducerInfoToCscEvaluations(producerId)
        navController.navigate(actionProdInfoToCscEvaluations)
    }

    private fun onClickAddUnit() {
        Log.d(TAG, "onClickAddUnit() :: producerId: $producerId")

        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        val actionProdInfoToAddUnit = TechProducerInfoFragmentDirections
                .actionProducerInfoToAddUnit(producerId)
        navController.navigate(actionProdInfoToAddUnit)
    }

    private fun onClickEdit() {
        Log.d(TAG, "onClickEdit()")
        // Edit mode is set before updateScreenState so that Save appears and Edit hides.
        isEditMode = true
        updateScreenState()

        formProducer.unlock(false)
    }

    private fun onClickCancel() {
        Log.d(TAG, "onClickCancel()")

        val producer = ProducerData.getProducer(producerId)
        // Refills the form from the cache, discarding unsaved edits; with no cached producer the
        // form keeps the typed values.
        if (producer != null) formProducer.lock(producer)

        isEditMode = false
        updateScreenState()
    }

    private fun onClickSave() {
        Log.d(TAG, "onClickSave()")

        // Without stored user data or with invalid fields, the save stops silently; a null
        // technicianId is sent as 0.
        val userData = AppSettings.getInstance(requireContext()).userData ?: return
        if (!formProducer.validateFields()) return

        val dialog = Utils.showLoading(requireActivity())
        formProducer.sendRequestEdit(producerId, userData.technicianId ?:0) {
            // The dialog closes before either outcome runs.
            dialog.dismiss()
            if (it) { onEditProducerSuccess() }
            else onEditProducerError()
        }
    }

    internal fun onEditProducerSuccess() {
        Log.d(TAG, "onEditProducerSuccess()")

        // After a successful save the form is relocked with the cached producer and edit mode
        // ends.
        formProducer.lock(ProducerData.getProducer(producerId))
        isEditMode = false
        updateScreenState()

        val intent = Intent(requireContext(), ActivityUpdateSuccess::class.java)
        val producer = ProducerData.getProducer(producerId)
        // Uses the literal "Produtor" when the cached producer is missing.
        val title = producer?.producer ?: "Produtor"
        intent.putExtra(EXT_TITLE, title)
        intent.putExtra(EXT_PRODUCER_ID, producerId)
        startActivityForResult(intent, REQUEST_UPDATE_SUCCESS)
    }

    internal fun onEditProducerError() {
        Log.d(TAG, "onEditProducerError()")

        // Any failed save shows the same prompt to check the fields.
        Utils.showOkAlert(requireContext(), R.string.title_warning, R.string.verify_fields)
    }

    private fun onClickDeleteProducer() {
        // The confirmation screen gets the id and texts; deletion happens only when it returns
        // RESULT_OK.
        val intent = Intent(requireContext(), ActivityConfirmExclusion::class.java)
        intent.putExtra(EXT_PRODUCER_ID, producerId)
        intent.putExtra(EXT_TITLE, getString(R.string.title_delete_producer))
        intent.putExtra(EXT_TEXT, getString(R.string.confirm_delete_producer))
        startActivityForResult(intent, REQUEST_DELETE_PRODUCER)
    }

    private fun onConfirmDeleteProducer(producerId: Int) {
        val dialog = Utils.showLoading(requireActivity())
        // On success the fragment leaves through the back action; on failure it stays, and the
        // dialog closes in both cases.
        Communicator.Factory.deleteProducer(requireActivity(), producerId) {
            if (it) requireActivity().onBackPressed()
            dialog.dismiss()
        }
    }

    override fun openUnitInfo(unitData: UnitData) {
        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        // Opens the same add-unit screen with the unit's producer id and unit id, so an existing
        // unit is opened.
        val action = TechProducerInfoFragmentDirections.actionProducerInfoToAddUnit(unitData.producerId, unitData.id)
        navController.navigate(action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Socioeconomic results refresh the screen whatever the result code; delete needs
        // RESULT_OK and takes the id from the returned intent, 0 if it is absent.
        when(requestCode) {
            REQUEST_QUIZ_SOCIOECONOMIC -> { setData() }

            REQUEST_DELETE_PRODUCER -> {
                if (resultCode == Activity.RESULT_OK) {
                    val pId = data?.getIntExtra(EXT_PRODUCER_ID, 0) ?: 0
                    onConfirmDeleteProducer(pId)
                }
            }
        }
    }

    companion object {
        private const val TAG = "ProducerInfoFrag"

        /**
         * Extra keys shared with the dialog activities; the request codes tell their results apart
         * in onActivityResult.
         */
        private const val EXT_PRODUCER_ID = "ext_producer_id"
        private const val EXT_TITLE = "ext_title"
        private const val EXT_TEXT = "ext_text"

        private const val REQUEST_QUIZ_SOCIOECONOMIC = 12
        private const val REQUEST_DELETE_PRODUCER = 14
        private const val REQUEST_UPDATE_SUCCESS = 16
    }
}
