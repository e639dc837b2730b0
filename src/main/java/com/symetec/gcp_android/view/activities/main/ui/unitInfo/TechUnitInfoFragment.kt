/*
 * The navigation arguments give producerId and unitId. setData then opens an empty form when
 * unitId is 0, or locks the stored unit and loads its history. updateScreenState derives the
 * visibility of every button and container from unitId, isEditMode and the stored unit, so each
 * change to those is followed by a call to it. Saving, deleting and CSC starts go through
 * UnitFormController, Communicator and launched screens, whose results come back through
 * onActivityResult. After a creation, unitId holds the new unit's id.
 */
package com.symetec.gcp_android.view.activities.main.ui.unitInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentTechUnitInfoBinding
import com.symetec.gcp_android.model.CscHistoryData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.csc.CscSelectDateActivity
import com.symetec.gcp_android.view.activities.dialogs.ActivityConfirmExclusion
import com.symetec.gcp_android.view.activities.dialogs.ActivityUnitCreated
import com.symetec.gcp_android.view.activities.dialogs.ActivityUpdateSuccess
import com.symetec.gcp_android.view.activities.main.TechMainViewModel
import com.symetec.gcp_android.view.widgets.adapters.csc.history.CscHistoryAdapter
import com.symetec.gcp_android.view.widgets.controllers.forms.UnitFormController

/**
 * A producer's unit: created when unitId is 0, otherwise shown locked with its CSC buttons and
 * evaluation history, and edited or deleted from there.
 */
class TechUnitInfoFragment : Fragment(), View.OnClickListener, CscHistoryAdapter.Listener {

    private var _binding: FragmentTechUnitInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroy. Outside that window it throws.
     */
    private val binding get() = _binding!!

    /**
     * Read once in onCreateView; later changes to the ids live in the fields below.
     */
    private val args: TechUnitInfoFragmentArgs by navArgs()

    private lateinit var formUnit: UnitFormController
    private lateinit var historyAdapter: CscHistoryAdapter

    private var producerId: Int = 0
    /**
     * A value of 0 selects create mode, and onCreateUnitSuccess replaces it with the new unit's
     * id.
     */
    private var unitId: Int = 0
    /**
     * True only after Edit on an existing unit; Cancel and a successful edit set it back to false.
     */
    private var isEditMode = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTechUnitInfoBinding.inflate(layoutInflater)

        // The ids are read before setupView and setData, since setData chooses between create and
        // view mode from unitId.
        producerId = args.producerId
        unitId = args.unitId

        // setupView must run first, because setData uses formUnit and getHistory uses
        // historyAdapter, and both are lateinit and unset before it.
        setupView()
        setData()

        Log.d(TAG, "onCreateView() :: producerId: $producerId, unitId: $unitId")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val vm = ViewModelProvider(requireActivity()).get(TechMainViewModel::class.java)

        // The title is the stored unit's name, or the generic unit string when no unit is found.
        val unit = UnitData.getUnit(unitId)
        vm.updateActionBarTitle(unit?.name ?: getString(R.string.unit))
    }

    private fun setupView() {
        formUnit = UnitFormController(requireActivity(), binding.formSignUpUnit)
        // The fragment itself listens for row taps, which reach openCscHistoryInfo.
        historyAdapter = CscHistoryAdapter(requireContext(), this)
        binding.rvEvaluationHistoryList.adapter = historyAdapter

        binding.btnEdit.setOnClickListener(this)
        binding.btnSaveCreate.setOnClickListener(this)
        binding.btnSaveEdit.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.btnCscComplete.setOnClickListener(this)
        binding.btnCscFundamental.setOnClickListener(this)
    }

    private fun setData() {
        // A unitId of 0 opens an empty form to create a unit.
        if (unitId == 0) {
            formUnit.unlockUnit()
        }
        else {
            formUnit.lockUnit(UnitData.getUnit(unitId))
            getHistory()
        }

        updateScreenState()
    }

    /**
     * Example: with unitId 7 in view mode, Edit and the history show but containerButtons does
     * not. After Edit, isEditMode hides Edit and shows containerButtons. With unitId 0, only
     * btnSaveCreate shows among the buttons, and both CSC containers stay hidden whenever no
     * stored unit is found.
     */
    private fun updateScreenState() {
        val isCreateMode = unitId == 0
        val unit = UnitData.getUnit(unitId)

        binding.btnSaveCreate.visibility = Utils.visibleOrGone(isCreateMode)
        binding.btnEdit.visibility = Utils.visibleOrGone(!isCreateMode && !isEditMode)
        binding.containerButtons.visibility = Utils.visibleOrGone(isEditMode)

        // A CSC of a type can be started unless one of that type is already in progress.
        binding.containerCscComplete.visibility = Utils.visibleOrGone(unit != null && !unit.hasUnfinishedCscOfType(UnitData.CSCType.COMPLETE))
        binding.containerCscFundamental.visibility = Utils.visibleOrGone(unit != null && !unit.hasUnfinishedCscOfType(UnitData.CSCType.FUNDAMENTAL))
        binding.containerHistory.visibility = Utils.visibleOrGone(!isCreateMode)
    }

    private fun getHistory() {
        // The server lists the producer's evaluations; only this unit's are shown. On failure the
        // list and the empty-history label keep their previous state.
        Communicator.getQuestionnaireHistory(requireActivity(), producerId) { success, cscHistoryList ->
            if (success) {
                // Example: if the producer's evaluations belong to units 3, 3 and 5 and unitId is
                // 3, the adapter gets two rows and the empty label is hidden.
                val unitHistory = cscHistoryList.filter { it.unitId == unitId }.toTypedArray()
                historyAdapter.setData(unitHistory)
                binding.txtNoUnitHistory.visibility = Utils.visibleOrGone(unitHistory.isEmpty())
            }
        }
    }

    /* ================ On Click ================ */

    override fun onClick(btn: View?) {
        when(btn?.id) {
            binding.btnEdit.id -> onClickEdit()
            binding.btnCancel.id -> onClickCancel()
            binding.btnSaveCreate.id -> onClickSave(true)
            binding.btnSaveEdit.id -> onClickSave(false)

            binding.btnDelete.id -> onClickDeleteUnit()

            binding.btnCscComplete.id -> startCsc(UnitData.CSCType.COMPLETE)
            binding.btnCscFundamental.id -> startCsc(UnitData.CSCType.FUNDAMENTAL)
        }
    }

    private fun onClickEdit() {
        Log.d(TAG, "onClickEdit()")
        isEditMode = true
        updateScreenState()

        formUnit.unlockUnit()
    }

    private fun onClickCancel() {
        Log.d(TAG, "onClickCancel()")

        // Cancelling puts the stored values back into the form.
        formUnit.lockUnit(UnitData.getUnit(unitId))

        isEditMode = false
        updateScreenState()
    }

    private fun onClickSave(create: Boolean) {
        Log.d(TAG, "onClickSave() :: create: $create")

        // Validation errors are shown by the form, and server errors by Communicator.
        formUnit.saveData(producerId, create) { success, unit ->
            if (success && unit != null) {
                if (create) onCreateUnitSuccess(unit)
                else onEditUnitSuccess()
            }
        }
    }

    private fun onCreateUnitSuccess(unit: UnitData) {
        Log.d(TAG, "onCreateUnitSuccess() :: unit: $unit")

        // Created offline, the unit has a local negative id.
        unitId = unit.id
        val intent = Intent(requireContext(), ActivityUnitCreated::class.java)
        intent.putExtra(EXT_PRODUCER_ID, producerId)
        intent.putExtra(EXT_UNIT_ID, unitId)
        // ActivityUnitCreated's result returns under REQUEST_UNIT_CREATED, where the choice made
        // on that screen is acted on.
        startActivityForResult(intent, REQUEST_UNIT_CREATED)
    }

    private fun onEditUnitSuccess() {
        Log.d(TAG, "onEditUnitSuccess()")

        // The saved values are reloaded from UnitData and locked again, and edit mode ends before
        // the success screen opens.
        formUnit.lockUnit(UnitData.getUnit(unitId))
        isEditMode = false
        updateScreenState()

        val intent = Intent(requireContext(), ActivityUpdateSuccess::class.java)
        val title = UnitData.getUnit(unitId)?.name ?: getString(R.string.unit)
        intent.putExtra(EXT_TITLE, title)
        startActivityForResult(intent, REQUEST_UPDATE_SUCCESS)
    }

    private fun onClickDeleteUnit() {
        val intent = Intent(requireContext(), ActivityConfirmExclusion::class.java)
        // The confirmation screen receives the unit id and its texts, and deletion runs only if it
        // returns RESULT_OK.
        intent.putExtra(EXT_UNIT_ID, unitId)
        intent.putExtra(EXT_TITLE, getString(R.string.title_delete_unit))
        intent.putExtra(EXT_TEXT, getString(R.string.confirm_delete_unit))
        startActivityForResult(intent, REQUEST_DELETE_UNIT)
    }

    /**
     * Only a successful delete leaves the screen.
     */
    private fun onConfirmDeleteUnit() {
        // The loading dialog is dismissed whether or not the delete succeeded; on success, the
        // back press runs before the dismissal.
        val dialog = Utils.showLoading(requireActivity())
        Communicator.deleteUnit(requireActivity(), unitId) {
            if (it) requireActivity().onBackPressed()
            dialog.dismiss()
        }
    }

    /**
     * cscType is one of UnitData.CSCType's values. The selection screen gets the producer, the
     * unit and the type, and no result is expected back.
     */
    private fun startCsc(cscType: Int) {
        val intent = Intent(requireContext(), CscSelectDateActivity::class.java)
        intent.putExtra(EXT_PRODUCER_ID, producerId)
        intent.putExtra(EXT_UNIT_ID, unitId)
        intent.putExtra(EXT_CSC_TYPE, cscType)
        Utils.logExtras(TAG, "startCsc()", intent.extras)
        startActivity(intent)
    }

    /**
     * Reopens this screen for the saved unit in view mode, in place of the creation form.
     */
    private fun openUnitInfo() {
        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        // By now unitId holds the created unit's id, so the new instance of this screen opens in
        // view mode rather than as the create form.
        val action = TechUnitInfoFragmentDirections.actionNavUnitInfoToSelf(producerId, unitId)
        navController.navigate(action)
    }

    /**
     * Tapping a history row only logs it.
     */
    override fun openCscHistoryInfo(historyData: CscHistoryData) {
        Log.d(TAG, "openCscHistoryInfo() :: historyData: $historyData")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Whatever the choice, the new unit is shown next; a CSC chosen there starts on top.
            REQUEST_UNIT_CREATED -> {
                when (resultCode) {
                    RESULT_CSC_COMPLETE -> startCsc(UnitData.CSCType.COMPLETE)
                    RESULT_CSC_FUNDAMENTAL -> startCsc(UnitData.CSCType.FUNDAMENTAL)
                }
                openUnitInfo()
            }

            REQUEST_DELETE_UNIT -> {
                // Any other result from the confirmation screen leaves the unit untouched.
                if (resultCode == Activity.RESULT_OK) onConfirmDeleteUnit()
            }
        }
    }

    companion object {
        private const val TAG = "UnitInfoFrag"

        /**
         * Extra keys shared with the launched activities. The values must match the keys those
         * screens read.
         */
        private const val EXT_PRODUCER_ID = "ext_producer_id"
        private const val EXT_UNIT_ID = "ext_unit_id"
        private const val EXT_CSC_TYPE = "ext_csc_type"
        private const val EXT_TITLE = "ext_title"
        private const val EXT_TEXT = "ext_text"

        /**
         * Request codes that tell results apart in onActivityResult.
         */
        private const val REQUEST_DELETE_UNIT = 13
        private const val REQUEST_UNIT_CREATED = 15
        private const val REQUEST_UPDATE_SUCCESS = 16

        /**
         * Result codes of ActivityUnitCreated.
         */
        private const val RESULT_CSC_COMPLETE = 10
        private const val RESULT_CSC_FUNDAMENTAL = 11
    }
}
