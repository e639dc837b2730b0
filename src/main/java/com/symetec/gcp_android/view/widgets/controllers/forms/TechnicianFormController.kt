/*
 * Runs a technician sign-up and profile-edit form: it masks the CPF and phone inputs, loads states
 * and then cities through Communicator into two pickers, and sends either a sign-up or an edit
 * request. lock() fills the fields from a UserData, disables them and records its state and city
 * ids. When a state or city list later arrives while locked, the entry with the matching id is
 * preselected. currentState and currentCity hold the selection that both request builders read.
 * After a successful edit, the UserData kept in AppSettings is overwritten with the form values.
 */
package com.symetec.gcp_android.view.widgets.controllers.forms

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FormTechnicianBinding
import com.symetec.gcp_android.model.CityData
import com.symetec.gcp_android.model.StateData
import com.symetec.gcp_android.model.UserData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.utils.CpfTextMask
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.widgets.customViews.InputFieldAutoCompleteTextView
import com.symetec.gcp_android.view.widgets.customViews.InputFieldSpinner
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView

class TechnicianFormController(
    private val activity: Activity,
    private val binding: FormTechnicianBinding
) : View.OnClickListener {

    companion object {
        private const val TAG = "TechnicianFormCtrl"
    }

    /**
     * Set by lock() and cleared by unlock(); while true, each arriving state or city list
     * preselects the entry whose id matches the stored locked id.
     */
    private var isLocked = false

    /**
     * Latest lists from the server, replaced whole on each successful response.
     */
    private var states: Array<StateData> = arrayOf()
    private var cities: Array<CityData> = arrayOf()

    /**
     * Selection read by sendSignUpRequest and editTechnician; null is sent as "" or 0.
     */
    private var currentState: StateData? = null
    private var currentCity: CityData? = null

    private var userData: UserData? = null

    init {
        Log.d(TAG, "INIT")
        // The binding must already be inflated, since the listener and the masks attach to its
        // views right away.
        binding.btnCloseError.setOnClickListener(this)

        setupTextFields()
    }

    /**
     * Taken from lock(), 0 when the UserData has none, and passed to editTechnician.
     */
    private var technicianId = 0
    /**
     * A value of 0 or below means no preselection, because both list handlers require an id
     * greater than 0.
     */
    private var lockedStateId = 0
    private var lockedCityId = 0

    private fun setupTextFields() {
        CpfTextMask.addCpfListener(binding.inputCpf.editText)
        CpfTextMask.addMobilePhoneListener(binding.inputMobile.editText)
        CpfTextMask.addLandlinePhoneListener(binding.inputWorkPhone.editText)

        Utils.setupTermsOfUse(activity, binding.txtTermsOfUse)
    }

    /**
     * Shows or hides together the fields used only by sign-up; edit validation never reads them.
     */
    fun showPasswordFields(show: Boolean) {
        val visibility = Utils.visibleOrGone(show)
        binding.apply {
            inputEmailConfirmation.visibility = visibility
            inputPassword.visibility = visibility
            inputPasswordConfirmation.visibility = visibility
            containerTermsOfUse.visibility = visibility
        }
    }

    private fun showError(show: Boolean) {
        binding.containerError.visibility = Utils.visibleOrGone(show)
    }

    override fun onClick(view: View?) {
        // A null view returns early; only the close-error button is handled and other ids are
        // ignored.
        if (view?.id == null) return

        when (view.id) {
            binding.btnCloseError.id -> {
                showError(false)
            }
        }
    }

    // GEOGRAPHIC DATA

    fun getStates() {
        // A failed fetch is dropped silently and the picker keeps its previous data; on success
        // the list is assumed non-null, so `!!` throws if a successful response carries null.
        Communicator.getStates(activity) { success, states ->
            if (!success) return@getStates
            onGetStates(states!!)
        }
    }

    private fun onGetStates(states: Array<StateData>) {
        this.states = states

        Log.d(TAG, "onGetStates() :: lockedState: $lockedStateId, states: ${states.size}")

        // Names and objects both follow the array order, so the name at index i belongs to
        // states[i].
        binding.inputState.setData(
            list = states.map { it.name },
            data = states.toList(),
            onSelectData = ::onSelectState
        )

        // SELECT STATE LOCKED
        if (isLocked && lockedStateId > 0) {
            // With lockedStateId 35, a state with id 35 becomes current and its name is shown; if
            // none matches, currentState stays as it was.
            val state = states.firstOrNull { it.id == lockedStateId }

            if (state != null) {
                currentState = state
                binding.inputState.setText(state.name)
            }
        }
    }

    /**
     * A cleared state also clears the city field and selection, with no fetch.
     */
    private fun onSelectState(state: StateData?) {
        currentState = state

        if (state != null) {
            Log.d(TAG, "onSelectState() :: $state")

            getCities(state.id)
        }
        else {
            // CLEAR CITY
            binding.inputCity.clear()
            currentCity = null
        }
    }

    private fun getCities(stateId: Int) {
        Communicator.getCities(activity, stateId) { success, cities ->
            if (!success) return@getCities
            onGetCities(cities!!)
        }
    }

    private fun onGetCities(cities: Array<CityData>) {
        Log.d(TAG, "onGetCities() :: lockedCity: $lockedCityId, cities: ${cities.size}")

        this.cities = cities

        // The city from the previous state is cleared before the new list is set; in locked mode
        // it is cleared first and then reselected by id.
        binding.inputCity.clear()
        currentCity = null

        binding.inputCity.setData(
            list = cities.map { it.name },
            data = cities.toList(),
            onSelectData = ::onSelectCity
        )

        // SELECT CITY LOCKED
        if (isLocked && lockedCityId > 0) {
            val city = cities.firstOrNull { it.id == lockedCityId }

            if (city != null) {
                currentCity = city
                binding.inputCity.setText(city.name)
            }
        }
    }

    private fun onSelectCity(city: CityData?) {
        Log.d(TAG, "onSelectCity() :: $city")
        currentCity = city
    }

    // LOCKED / UNLOCKED

    fun lock(userData: UserData?) {
        // A null UserData leaves the form untouched and unlocked.
        if (userData == null) return
        this.userData = userData

        // LOCK FIELDS
        binding.inputName.setText(userData.name)
        binding.inputEmail.setText(userData.email)
        binding.inputEmailConfirmation.setText(userData.email)

        binding.inputCpf.setText("")
        binding.inputCpf.setText(userData.cpf)

        binding.inputMobile.setText("")
        binding.inputMobile.setText(userData.mobile)
        binding.inputMobileObservation.setText(userData.mobileObservation ?: "")

        binding.inputWorkPhone.setText(userData.telephone ?: "")
        binding.inputWorkPhoneObservation.setText(userData.commercialObservation ?: "")
        binding.inputWorkPhoneBranch.setText(userData.commercialExtension ?: "")

        isLocked = true

        // LOCKED STATE / CITY IDS
        lockedStateId = userData.stateId
        lockedCityId = userData.cityId

        technicianId = userData.technicianId ?: 0
        Log.d(TAG, "lock() STATE: $lockedStateId, CITY: $lockedCityId, USER: $userData")

        // Disabling and the states fetch are posted to the view's queue and run after lock()
        // returns, so the locked ids are already stored when the lists arrive.
        binding.root.post {
            enableFields(false)
            getStates()
        }
    }

    private fun enableFields(enable: Boolean) {
        arrayOf(
            binding.inputName,
            binding.inputEmail,
            binding.inputEmailConfirmation,
            binding.inputCpf,
            binding.inputCity,
            binding.inputState,
            binding.inputMobile,
            binding.inputMobileObservation,
            binding.inputWorkPhone,
            binding.inputWorkPhoneBranch,
            binding.inputWorkPhoneObservation,
        ).forEach {
            // Each field is enabled through whichever of the three custom view types it is; a
            // field matching none is skipped. The password fields and the terms checkbox are not
            // in the list.
            if (it is InputFieldTextView) {
                it.enable(enable)
            }
            else if (it is InputFieldAutoCompleteTextView) {
                it.enable(enable)
            }
            else if (it is InputFieldSpinner<*>) {
                it.enable(enable)
            }
        }
    }

    fun unlock() {
        // The locked ids and the current selections are kept, but later lists no longer preselect
        // because isLocked is false.
        isLocked = false
        enableFields(true)
    }

    // SIGN UP

    fun onClickSignUp(callback: (Boolean, String) -> Unit) {
        // Any exception from a validator stops sign-up; only the error container is shown and the
        // message is just logged.
        try {
            validateSignUpFields()
        }
        catch (err: Exception) {
            showError(true)
            Log.d(TAG, "onClickSignUp() :: ValidateFields -> ERROR: ${err.message}")
            return
        }

        sendSignUpRequest(callback)
    }

    private fun validateSignUpFields() {
        // Checks run in order and the first one that throws decides the failure.
        Utils.validateName(activity, binding.inputName.text)
        Utils.validateEmail(activity, binding.inputEmail.text)
        Utils.validateEmailConfirmation(activity, binding.inputEmail.text, binding.inputEmailConfirmation.text)
        Utils.validatePassword(activity, binding.inputPassword.text)
        Utils.validatePasswordConfirmation(activity, binding.inputPassword.text, binding.inputPasswordConfirmation.text)
        Utils.validateCpf(activity, binding.inputCpf.text)
        Utils.validateCheckbox(activity, binding.checkboxTermsOfUse)
    }

    private fun sendSignUpRequest(callback: (Boolean, String) -> Unit) {
        val loading = Utils.showLoading(activity)

        // The city goes as its id in string form, or "" when none is chosen; the state is not
        // sent.
        Communicator.signUpTechnician(
            activity,
            binding.inputName.text,
            binding.inputEmail.text,
            binding.inputPassword.text,
            binding.inputCpf.text,
            currentCity?.id?.toString() ?: "",
            binding.inputMobile.text,
            binding.inputMobileObservation.text,
            binding.inputWorkPhone.text,
            binding.inputWorkPhoneBranch.text,
            binding.inputWorkPhoneObservation.text
        ) { success, message ->
            loading.dismiss()

            callback(success, message)
        }
    }

    // EDIT

    fun onClickEdit(callback: (Boolean, String) -> Unit) {
        // Unlike sign-up, a failed edit validation also shows the exception message in a dialog,
        // falling back to the generic input error string when the message is null.
        try {
            validateEditFields()
        }
        catch (err: Exception) {
            showError(true)

            Log.d(TAG, "onClickSignUp() :: ValidateFields -> ERROR: ${err.message}")
            Utils.showMessage(
                activity,
                activity.getString(R.string.title_warning),
                err.message ?: activity.getString(R.string.generic_input_error)
            )
            return
        }

        sendEditRequest(callback)
    }

    private fun validateEditFields() {
        // Edit checks only name, email and CPF; passwords and terms are not validated here.
        Utils.validateName(activity, binding.inputName.text)
        Utils.validateEmail(activity, binding.inputEmail.text)
        Utils.validateCpf(activity, binding.inputCpf.text)
    }

    private fun sendEditRequest(callback: (Boolean, String) -> Unit) {
        // Without a UserData from lock(), the callback fails at once with an empty message and no
        // loading dialog is shown.
        if (userData == null) {
            callback(false, "")
            return
        }

        val loading = Utils.showLoading(activity)
        // Any role other than "PRODUCER", including null, goes to editTechnician.
        when (userData?.role) {
            "PRODUCER" -> {
                /* NOT USED */
            }
            else -> {
                editTechnician(callback, loading)
            }
        }
    }

    private fun editTechnician(callback: (Boolean, String) -> Unit, loading: AlertDialog) {
        // State and city ids are sent as 0 when nothing is selected.
        Communicator.editTechnician(
            activity, technicianId,
            binding.inputName.text,
            binding.inputEmail.text,
            binding.inputCpf.text,
            currentState?.id ?: 0,
            currentCity?.id ?: 0,
            binding.inputMobile.text,
            binding.inputMobileObservation.text,
            binding.inputWorkPhone.text,
            binding.inputWorkPhoneBranch.text,
            binding.inputWorkPhoneObservation.text
        ) { success, message ->
            loading.dismiss()

            // Only a successful edit updates storage; the UserData is read fresh from AppSettings,
            // not from the field, then changed and written back through the setter.
            if (success) {
                val settings = AppSettings.getInstance(activity)
                val userData = settings.userData

                if (userData != null) {
                    Log.d(TAG, "BEFORE -> $userData")

                    userData.name = binding.inputName.text
                    userData.email = binding.inputEmail.text
                    userData.cpf = binding.inputCpf.text
                    userData.stateId = currentState?.id ?: 0
                    // With no selection, the stored id is 0 and the name is "".
                    userData.state = currentState?.name?:""
                    userData.cityId = currentCity?.id ?: 0
                    userData.city = currentCity?.name?:""
                    userData.mobile = binding.inputMobile.text
                    userData.mobileObservation = binding.inputMobileObservation.text
                    userData.telephone = binding.inputWorkPhone.text
                    userData.commercialExtension = binding.inputWorkPhoneBranch.text
                    userData.commercialObservation = binding.inputWorkPhoneObservation.text

                    settings.userData = userData

                    Log.d(TAG, "AFTER -> $userData")
                }
            }

            // Runs after the dialog is dismissed and after any settings update, whether or not the
            // edit succeeded.
            callback(success, message)
        }
    }
}
