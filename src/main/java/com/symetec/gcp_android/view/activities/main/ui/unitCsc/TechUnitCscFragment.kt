/*
 * Shows a producer's production units so a CSC evaluation of a chosen type can be started,
 * continued or deleted, alongside that producer's evaluation history. onCreateView fixes
 * producerId, wires the adapters and requests the history once; each onResume refills the unit
 * selector from cached producer data. Selector callbacks either open an activity with producer,
 * unit and type extras, or delete through Communicator, refetch the producer and refill the
 * selector. Asynchronous callbacks check _binding before touching views, because the views may be
 * gone when they arrive.
 */
package com.symetec.gcp_android.view.activities.main.ui.unitCsc

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentTechUnitCscBinding
import com.symetec.gcp_android.model.CscHistoryData
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.csc.CscMainActivity
import com.symetec.gcp_android.view.activities.csc.CscSelectDateActivity
import com.symetec.gcp_android.view.activities.main.TechMainViewModel
import com.symetec.gcp_android.view.widgets.adapters.csc.CscSelectorAdapter
import com.symetec.gcp_android.view.widgets.adapters.csc.history.CscHistoryAdapter

class TechUnitCscFragment : Fragment(), View.OnClickListener, CscHistoryAdapter.Listener, CscSelectorAdapter.Listener {
    private val args by navArgs<TechUnitCscFragmentArgs>()

    private var _binding: FragmentTechUnitCscBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy, so
     * callbacks test _binding instead of using this.
     */
    private val binding get() = _binding!!

    private lateinit var cscSelectorAdapter: CscSelectorAdapter
    private lateinit var cscHistoryAdapter: CscHistoryAdapter

    /**
     * Assigned in onCreateView before any other method reads it; stays 0 when a producer user has
     * no producerId.
     */
    private var producerId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Produtores usam o próprio ID; os demais usam o ID recebido nos argumentos
        val userData = AppSettings.getInstance(requireContext()).userData
        // Example: a stored user with role "PRODUCER" and producerId 12 gets 12 whatever the
        // arguments say; any other role, or no stored user, takes args.producerId, which is 0 when
        // the argument was not passed.
        producerId = if (userData != null && userData.role == "PRODUCER") userData.producerId ?: 0 else args.producerId

        _binding = FragmentTechUnitCscBinding.inflate(inflater, container, false)
        setupView()
        // History is fetched once per view creation, while unit data is reloaded on every
        // onResume.
        getHistory()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setData() // Carrega os dados do produtor e unidades produtoras
        // The title goes through the activity-scoped ViewModel, so the host activity and this
        // fragment share the same instance.
        ViewModelProvider(requireActivity()).get(TechMainViewModel::class.java).updateActionBarTitle(getString(R.string.title_csc_frag))
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupView() {
        arrayOf(
            binding.btnCloseNoUnits,
            binding.btnCloseSelectType,
            binding.btnCloseOnGoingCsc,
            binding.btnContinueOnGoingCsc,
            binding.btnDeleteOnGoingCsc,
        ).forEach {
            it.setOnClickListener(this)
        }

        cscSelectorAdapter = CscSelectorAdapter(requireContext())
        binding.rvCscSelectorList.adapter = cscSelectorAdapter

        cscHistoryAdapter = CscHistoryAdapter(requireContext(), this)
        binding.rvEvaluationHistoryList.adapter = cscHistoryAdapter
    }

    private fun setData() {
        val producer = ProducerData.getProducer(producerId)
        // An unknown producer or a null unit list both become an empty array, which the visibility
        // lines below treat as "no units".
        val units = producer?.unitsProducer?.toTypedArray() ?: emptyArray()

        cscSelectorAdapter.setData(units)
        cscSelectorAdapter.listener = this

        // The two containers are always opposite: with 3 units the no-units panel is gone and the
        // type selector shows; with 0 it is the reverse.
        binding.containerNoUnits.visibility = Utils.visibleOrGone(units.isEmpty())
        binding.containerSelectCscType.visibility = Utils.visibleOrGone(units.isNotEmpty())
    }

    private fun getHistory() {
        // On failure nothing changes, so the previous list and the empty-history label stay as
        // they were.
        Communicator.getQuestionnaireHistory(requireActivity(), producerId) { success, cscHistoryList ->
            if (success && _binding != null) {
                cscHistoryAdapter.setData(cscHistoryList)
                binding.txtNoUnitHistory.visibility = Utils.visibleOrGone(cscHistoryList.isEmpty())
            }
        }
    }

    // Listeners

    override fun onClick(btn: View?) {
        // Matches against the ids of the bound buttons; a null view or any other id does nothing.
        when (btn?.id) {
            binding.btnCloseNoUnits.id -> onClickCloseNoUnits()
            binding.btnCloseSelectType.id -> onClickCloseSelectType()
            binding.btnCloseOnGoingCsc.id -> onClickCloseOnGoingCsc()
            binding.btnContinueOnGoingCsc.id -> onClickContinueOnGoingCsc()
            binding.btnDeleteOnGoingCsc.id -> onClickDeleteOnGoingCsc()
        }
    }

    private fun onClickCloseNoUnits() {
        Log.d(TAG, "onClickCloseSelectType()")
        binding.containerNoUnits.visibility = View.GONE
    }

    private fun onClickCloseSelectType() {
        Log.d(TAG, "onClickCloseSelectType()")
        binding.containerSelectCscType.visibility = View.GONE
    }

    private fun onClickCloseOnGoingCsc() {
        Log.d(TAG, "onClickCLoseOnGoingCsc()")
        binding.containerOnGoingCsc.visibility = View.GONE
    }

    private fun onClickContinueOnGoingCsc() {
        Log.d(TAG, "onClickContinueOnGoingCsc()")
    }

    private fun onClickDeleteOnGoingCsc() {
        Log.d(TAG, "onClickDeleteOnGoingCsc()")
    }

    // Listener do histórico
    override fun openCscHistoryInfo(historyData: CscHistoryData) {
        Log.d(TAG, "onClickDeleteOnGoingCsc() :: historyData: $historyData")
    }

    // Listener do selector
    override fun onStartCsc(unitData: UnitData, cscType: Int) {
        Log.d(TAG, "onClickDeleteOnGoingCsc() :: unitData: $unitData, cscType: $cscType")
        // A new evaluation carries this fragment's producerId, whereas onContinueCsc uses the
        // producerId stored on the unit.
        val i = Intent(requireContext(), CscSelectDateActivity::class.java)
        i.putExtra("ext_producer_id", producerId)
        i.putExtra("ext_unit_id", unitData.id)
        i.putExtra("ext_csc_type", cscType)
        Utils.logExtras("UnitCscFrag", "onStartCsc()", i.extras)
        startActivity(i)
    }

    override fun onDeleteCsc(unitData: UnitData, cscType: Int) {
        // The dialog is dismissed on every path: directly when the views are gone, otherwise
        // inside the private onDeleteCsc.
        val loading = Utils.showLoading(requireActivity())
        Communicator.deleteCsc(requireActivity(), unitData.producerId, unitData.id, cscType) {
            if (_binding != null) onDeleteCsc(it, loading) else loading.dismiss()
            // The local answer is removed after a successful server delete even when the views no
            // longer exist.
            if (it) CscUserData.delete(unitData.answerId)
        }
    }

    /**
     * Overload told apart from the listener method by its parameter types; called only from the
     * deletion callback.
     */
    private fun onDeleteCsc(success: Boolean, loading: AlertDialog) {
        val user = AppSettings.getInstance(requireContext()).userData
        // Verifica se a deleção funcionou, se sim, atualiza os dados do produtor, se não, apenas fecha o loading
        if (success && user != null) {
            // Refetches the producer so setData reads updated cached data; the fetch result is
            // ignored, so setData runs and the dialog closes whether or not it succeeded.
            Communicator.getProducer(requireActivity(), producerId) { _, _ ->
                if (_binding != null) setData()
                loading.dismiss()
            }
        } else {
            loading.dismiss()
        }
    }

    // Continuar uma avaliação que está em andamento
    override fun onContinueCsc(unitData: UnitData, cscType: Int) {
        val i = Intent(requireContext(), CscMainActivity::class.java)
        i.putExtra("ext_producer_id", unitData.producerId)
        i.putExtra("ext_unit_id", unitData.id)
        i.putExtra("ext_csc_type", cscType)
        Utils.logExtras("UnitCscFrag", "onContinueCsc()", i.extras)
        startActivity(i)
    }

    companion object {
        private const val TAG = "UnitCscFrag"
    }
}
