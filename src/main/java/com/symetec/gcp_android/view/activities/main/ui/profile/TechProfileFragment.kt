/*
 * Shows the signed-in user's profile form and a list of institute link requests, and lets the user
 * edit the profile, accept or reject links, or delete the account. onCreateView builds the form
 * controller from the stored user data, sends every button tap to the single onClick dispatcher,
 * and then loads links for technicianId into the adapter. Accepting or rejecting a link calls the
 * server first, and only on success updates the local Realm store and the adapter. Account
 * deletion asks for confirmation, picks producer or technician deletion by role, and logs out on
 * success.
 */
package com.symetec.gcp_android.view.activities.main.ui.profile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentTechProfileBinding
import com.symetec.gcp_android.model.InstituteLinkRequestData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.main.TechMainViewModel
import com.symetec.gcp_android.view.widgets.adapters.instituteLink.InstituteLinkAdapter
import com.symetec.gcp_android.view.widgets.controllers.forms.TechnicianFormController

import io.realm.Realm

class TechProfileFragment : Fragment(), InstituteLinkAdapter.Listener, View.OnClickListener {
    companion object {
        private const val TAG = "TechProfileFragment"
    }

    private var _binding: FragmentTechProfileBinding? = null
    /**
     * Throws if used while _binding is null, that is before onCreateView runs or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!
    /**
     * Stays 0 when no user data is stored or its technicianId is null, so getData then requests
     * links for id 0.
     */
    var technicianId = 0
    lateinit var adapter: InstituteLinkAdapter

    private lateinit var formController: TechnicianFormController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTechProfileBinding.inflate(inflater, container, false)

        formController = TechnicianFormController(requireActivity(), binding.formTechnician)
        formController.showPasswordFields(false)
        val userData = AppSettings.getInstance(requireContext()).userData
        // With stored user data the form is filled through lock; without it only getStates is
        // called and the edit button keeps its layout visibility.
        if (userData != null) {
            formController.lock(userData)
            technicianId = userData.technicianId ?: 0
            Log.d(TAG, "USER: $userData")

            // Only the exact role "PRODUCER" hides the edit button; any other value, including
            // null, shows it.
            binding.btnEdit.visibility = when (userData.role) {
                "PRODUCER" -> View.GONE
                else -> View.VISIBLE
            }
        } else {
            formController.getStates()
            Log.d(TAG, "USER DATA NULL")
        }

        adapter = InstituteLinkAdapter(requireContext(), this)
        binding.rvLinks.adapter = adapter
        binding.btnEdit.setOnClickListener(this)
        binding.btnSaveEdit.setOnClickListener(this)
        binding.btnSavePassword.setOnClickListener(this)
        binding.btnDeleteProfile.setOnClickListener(this)
        // Must run after technicianId is set above, because getData reads that field when building
        // the request.
        getData()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val model = ViewModelProvider(requireActivity()).get(TechMainViewModel::class.java)
        model.updateActionBarTitle(getString(R.string.title_tech_profile))
    }

    private fun getData() {
        Communicator.Factory.getInstituteLinks(
            requireActivity(),
            technicianId
        ) { isSuccessful, data ->
            if (isSuccessful && !data.isNullOrEmpty()) {
                adapter.setData(data)
            }
        }
    }

    override fun onClickAcceptLink(linkData: InstituteLinkRequestData) {
        // The loading dialog is dismissed at the end of the callback whether the call succeeded or
        // not.
        val dialog = Utils.showLoading(requireActivity())
        Log.d(TAG, "onClickAcceptLink() -> $linkData")
        Communicator.Factory.acceptInstituteLink(
            requireActivity(),
            linkData.id
        ) { isSuccessful ->
            Log.d(TAG, "onClickAcceptLink() -> acceptInstituteLink: $isSuccessful")
            if (isSuccessful) {
                // If linkData is managed by Realm, changing it outside a transaction throws, so
                // pending is reset between begin and commit; after an online fetch the adapter
                // holds unmanaged copies, so the change is written back by id.
                val realm = Realm.getDefaultInstance()
                realm.beginTransaction()
                linkData.pending = 0
                realm.copyToRealmOrUpdate(linkData)
                realm.commitTransaction()
                realm.close()
                // Runs after the commit, so the row is redrawn with pending already 0.
                adapter.onItemChanged(linkData)
            }
            dialog.dismiss()
        }
    }

    override fun onClickRejectLink(linkData: InstituteLinkRequestData) {
        val dialog = Utils.showLoading(requireActivity())
        Log.d(TAG, "onClickRejectLink() -> $linkData")
        Communicator.Factory.rejectInstituteLink(
            requireActivity(),
            linkData.id
        ) { isSuccessful ->
            Log.d(TAG, "onClickRejectLink() -> rejectInstituteLink: $isSuccessful")
            if (isSuccessful) {
                // The row leaves the list before the local delete; the query looks the stored
                // object up by id, so it works whether linkData is managed or a detached copy, and
                // a missing row is simply skipped.
                adapter.remove(linkData)

                val realm = Realm.getDefaultInstance()
                realm.beginTransaction()
                val result =
                    realm.where(InstituteLinkRequestData::class.java)
                        .equalTo("id", linkData.id).findFirst()
                if (result != null) {
                    result.deleteFromRealm()
                }
                realm.commitTransaction()
                realm.close()
            }
            dialog.dismiss()
        }
    }

    override fun onClick(btn: View?) {
        // Matches the tapped view's id against the current binding's buttons; a null view or any
        // other id falls through with no action.
        when (btn?.id) {
            binding.btnEdit.id -> {
                onClickEditProfile()
            }
            binding.btnSaveEdit.id -> {
                onClickSaveProfile()
            }
            binding.btnSavePassword.id -> {
                onClickSavePassword()
            }
            binding.btnDeleteProfile.id -> {
                onClickDeleteProfile()
            }
        }
    }

    private fun onClickEditProfile() {
        // Swaps the edit button for the save button before unlocking the form, so only one of the
        // two is shown at a time.
        binding.btnEdit.visibility = Utils.visibleOrGone(false)
        binding.btnSaveEdit.visibility = Utils.visibleOrGone(true)

        formController.unlock()
    }

    private fun onClickSaveProfile() {
        formController.onClickEdit { isSuccessful, message ->
            if (isSuccessful) {
                // userData is read again from AppSettings here instead of being kept from
                // onCreateView.
                formController.lock(AppSettings.getInstance(requireContext()).userData)

                binding.btnEdit.visibility = Utils.visibleOrGone(true)
                binding.btnSaveEdit.visibility = Utils.visibleOrGone(false)
            } else {
                // On failure the form stays unlocked and the save button stays visible, so the
                // user can correct the fields and tap save again.
                Utils.showMessage(
                    requireActivity(),
                    getString(R.string.title_warning),
                    message
                )
            }
        }
    }

    private fun onClickSavePassword() {

    }

    private fun onClickDeleteProfile() {
        // The cancel action is an empty lambda; deletion only runs from the trailing confirm
        // lambda.
        Utils.showYesNoAlert(
            requireContext(),
            getString(R.string.delete_account_title),
            getString(R.string.delete_account_message),
            getString(R.string.delete_account_cancel_button),
            {},
            getString(R.string.delete_account_confirm_button)
        ) {
            val userData = AppSettings.getInstance(requireContext()).userData
            // With no stored user data the confirmation does nothing. A user with role "PRODUCER"
            // and a null producerId leads to deleteProducerAccount(0).
            if (userData != null) {
                when (userData.role) {
                    "PRODUCER" -> {
                        deleteProducerAccount(userData.producerId ?: 0)
                    }
                    else -> {
                        deleteTechnicianAccount(userData.technicianId ?: 0)
                    }
                }
            }
        }
    }

    private fun deleteProducerAccount(producerId: Int) {
        Communicator.Factory.deleteProducerAccount(
            requireActivity(),
            producerId
        ) { isSuccessful, message ->
            if (isSuccessful) {
                // Only a successful deletion logs out; the user stays on this screen otherwise.
                Utils.logout(requireActivity())
            } else {
                // The message from the failed call is shown in an OK alert titled with the warning
                // string.
                Utils.showOkAlert(
                    requireContext(), getString(R.string.title_warning),
                    message
                )
            }
        }
    }

    private fun deleteTechnicianAccount(techId: Int) {
        Communicator.Factory.deleteTechAccount(
            requireActivity(),
            techId
        ) { isSuccessful, message ->
            if (isSuccessful) {
                // Same flow as producer deletion: log out on success, otherwise show the returned
                // message.
                Utils.logout(requireActivity())
            } else {
                Utils.showOkAlert(
                    requireContext(), getString(R.string.title_warning),
                    message
                )
            }
        }
    }
}
