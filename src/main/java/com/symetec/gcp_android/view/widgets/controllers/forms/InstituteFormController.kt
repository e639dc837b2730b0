/*
 * Binds the institute field of the link-institute form to the links in the user's data from
 * AppSettings. Construction fills and disables the technician name, then loads the links into the
 * institute spinner, whose selection listener records the chosen link. getInstituteId and
 * validateFields read that choice, while lockInstitute and unlockInstitute toggle whether the
 * field can be edited.
 */
package com.symetec.gcp_android.view.widgets.controllers.forms

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.CheckBox
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FormLinkInstituteBinding
import com.symetec.gcp_android.model.InstituteLinkData
import com.symetec.gcp_android.model.UserData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.view.widgets.customViews.InputFieldAutoCompleteTextView
import com.symetec.gcp_android.view.widgets.customViews.InputFieldSpinner
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView

class InstituteFormController(
    private val activity: Activity,
    private val binding: FormLinkInstituteBinding
) {

    /**
     * Set only from the spinner's selection listener and null until a selection arrives.
     */
    private var currentInstitute: InstituteLinkData? = null

    init {
        AppSettings.getInstance(activity).userData.also { userData ->
            userData?.let {
                binding.inputTechnician.setText(userData.name)
                binding.inputTechnician.enable(false)
            }
            setupInstitutesSpinner(userData)
        }
    }

    private fun setupInstitutesSpinner(userData: UserData?) {
        // A null user or link list yields an empty array, which switches the hint to the
        // no-institutes text.
        val data = userData?.links?.toTypedArray() ?: arrayOf()
        Log.d(TAG, "setupInstitutesSpinner() -> ${data.size}\n${data.joinToString(separator = "\n")}")
        val hintText =
            if (data.isNotEmpty()) activity.getString(R.string.institute)
            else activity.getString(R.string.no_institutes)
        binding.inputInstitution.setData(hintText, data.map { it.institute }, data.toList())
        // A null item also passes this check, so a cleared selection resets currentInstitute to
        // null.
        binding.inputInstitution.addOnSelectItemListener { item -> if (item is InstituteLinkData?) onSelectInstitute(item) }
    }

    private fun onSelectInstitute(institute: InstituteLinkData?) {
        Log.d(TAG, "onSelectInstitute() -> $institute")
        this.currentInstitute = institute
    }

    fun getInstituteId(): Int {
        // Returns 0 when nothing has been selected.
        return currentInstitute?.id ?: 0
    }

    fun lockInstitute(instituteTradeName: String) {
        val userData = AppSettings.getInstance(activity).userData
        val data = userData?.links?.toTypedArray() ?: arrayOf()
        // Trade names must match exactly and the first match is selected. An empty name or no
        // match leaves the selection unchanged, but the field is still disabled.
        if (instituteTradeName.isNotEmpty()) {
            for (it in data) {
                if (it.institute == instituteTradeName) {
                    binding.inputInstitution.selectItem(it)
                    break
                }
            }
        }
        enableFields(false)
    }

    fun unlockInstitute() {
        enableFields(true)
    }

    private fun enableFields(enabled: Boolean) {
        // Only the branch for the field's runtime type runs, and any other view type is left as
        // is.
        when (val view: View = binding.inputInstitution) {
            is InputFieldTextView -> view.enable(enabled)
            is InputFieldAutoCompleteTextView -> view.enable(enabled)
            is InputFieldSpinner<*> -> view.enable(enabled)
            is CheckBox -> view.isEnabled = enabled
        }
    }

    fun validateFields(): Boolean {
        // Fails and marks the field with an error until a link has been recorded.
        return (currentInstitute != null)
            .also {
                if (!it) {
                    binding.inputInstitution.onError()
                }
            }
            .also { Log.d(TAG, "validateFields() => $it") }
    }

    companion object {
        private const val TAG = "InstituteForm"
    }

}
