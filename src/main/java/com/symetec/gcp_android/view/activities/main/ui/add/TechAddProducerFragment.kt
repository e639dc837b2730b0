/*
 * After the producer form, the institute form and the terms checkbox all pass, the producer form
 * sends the sign-up with the chosen institute's id. The returned id is kept in producerId, and a
 * confirmation screen is started for a result. Its result code decides whether to open unit
 * creation, start the socioeconomic quiz or show the new producer's info. producerId is the state
 * these steps share, so it must be set before any result arrives.
 */
package com.symetec.gcp_android.view.activities.main.ui.add

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentTechAddProducerBinding
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.dialogs.ActivityProducerSignedUp
import com.symetec.gcp_android.view.activities.main.TechMainViewModel
import com.symetec.gcp_android.view.activities.sec.SecMainActivity
import com.symetec.gcp_android.view.widgets.controllers.forms.InstituteFormController
import com.symetec.gcp_android.view.widgets.controllers.forms.ProducerFormController

/**
 * The technician signs up a producer linked to one of the technician's institutes. Without a
 * connection the producer is created locally, with a negative id, and sent by the next sync.
 */
class TechAddProducerFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentTechAddProducerBinding? = null
    /**
     * Valid only between onCreateView and onDestroy. Outside that window it throws.
     */
    private val binding get() = _binding!!

    private lateinit var formProducer: ProducerFormController
    private lateinit var formInstitute: InstituteFormController

    /**
     * Stays 0 until a sign-up succeeds; every later navigation and launch passes this value.
     */
    private var producerId: Int = 0

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTechAddProducerBinding.inflate(layoutInflater)

        setupView()

        Log.d(TAG, "onCreateView()")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The view model is taken from the activity, so the title reaches the activity's action
        // bar. onResume also runs on returning from the launched screens, which puts this title
        // back.
        val vm = ViewModelProvider(requireActivity()).get(TechMainViewModel::class.java)
        vm.updateActionBarTitle(getString(R.string.title_add_producer))
    }

    private fun setupView() {
        // The producer gets no password here, and this screen shows its own terms of use.
        formProducer = ProducerFormController(requireActivity(), binding.formSignUpProducer)
        formProducer.hidePasswordFields()
        formProducer.showTermsOfUse(false)
        formInstitute = InstituteFormController(requireActivity(), binding.formLinkInstitute)
        Utils.setupTermsOfUse(requireActivity(), binding.txtTermsOfUseAddProducer)

        binding.btnSignUp.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    /* ================ On Click ================ */

    override fun onClick(btn: View?) {
        // A null view or an unknown id matches no branch and does nothing.
        when(btn?.id) {
            binding.btnSignUp.id -> onClickSignUp()
            binding.btnCancel.id -> requireActivity().onBackPressed()
        }
    }

    private fun onClickSignUp() {
        Log.d(TAG, "onClickSignUp()")

        // Nothing is sent unless every check passes; the first failing one shows its error.
        if (formProducer.validateFields() && formInstitute.validateFields() && validateTerms()) {
            formProducer.sendRequestSignUp(formInstitute.getInstituteId()) { success, _, id, message ->
                // Without a connection the form has created the producer locally.
                if (success || message == "connectivity_error") onSignUpSuccess(id)
                else Utils.showMessage(requireActivity(), getString(R.string.title_warning), message)
            }
        }
    }

    /**
     * Returns the checkbox state unchanged; also only adds the alert, as a side effect, when the
     * box is unchecked. This keeps the function usable as the last operand of the && chain.
     */
    private fun validateTerms(): Boolean = binding.checkboxTermsOfUseAddProducer.isChecked.also {
        if (!it) Utils.showOkAlert(requireActivity(), R.string.title_warning, R.string.invalid_checkbox)
    }

    private fun onSignUpSuccess(id: Int) {
        Log.d(TAG, "onSignUpSuccess() :: producerId: $id")

        producerId = id
        val intent = Intent(requireContext(), ActivityProducerSignedUp::class.java)
        intent.putExtra(EXT_PRODUCER_ID, producerId)
        // The request code brings the confirmation screen's result back to onActivityResult under
        // REQUEST_SIGN_UP.
        startActivityForResult(intent, REQUEST_SIGN_UP)
    }

    private fun openProducerInfo() {
        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        // The navigation action carries producerId as its argument, so producerId must already
        // hold the new id.
        navController.navigate(TechAddProducerFragmentDirections.actionNavAddProducerToProducerInfo(producerId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            REQUEST_SIGN_UP -> {
                when (resultCode) {
                    RESULT_ADD_UNIT -> {
                        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
                        // The unit screen opens for the same producer, and the action passes only
                        // producerId.
                        navController.navigate(TechAddProducerFragmentDirections.actionNavAddProducerUnitInfo(producerId))
                    }
                    RESULT_SOCIOECONOMIC -> {
                        val intent = Intent(requireContext(), SecMainActivity::class.java)
                        intent.putExtra(EXT_PRODUCER_ID, producerId)
                        // The quiz is also started for a result, so its return lands in the
                        // REQUEST_QUIZ_SOCIOECONOMIC branch and shows the producer.
                        startActivityForResult(intent, REQUEST_QUIZ_SOCIOECONOMIC)
                    }
                    else -> openProducerInfo()
                }
            }

            // Back from the quiz, the new producer is shown.
            REQUEST_QUIZ_SOCIOECONOMIC -> openProducerInfo()
        }
    }

    companion object {
        private const val TAG = "AddProducerFrag"

        /**
         * Extra key shared with the launched activities.
         */
        private const val EXT_PRODUCER_ID = "ext_producer_id"

        /**
         * Request codes that tell results apart in onActivityResult.
         */
        private const val REQUEST_SIGN_UP = 10
        /**
         * It shares the value 12 with RESULT_SOCIOECONOMIC without conflict, because request codes
         * are matched in the outer when and result codes only inside the REQUEST_SIGN_UP branch.
         */
        private const val REQUEST_QUIZ_SOCIOECONOMIC = 12

        /**
         * Result codes of ActivityProducerSignedUp; Finish returns RESULT_CANCELED.
         */
        private const val RESULT_SOCIOECONOMIC = 12
        private const val RESULT_ADD_UNIT = 13
    }
}
