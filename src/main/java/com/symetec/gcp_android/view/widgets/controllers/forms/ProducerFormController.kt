/*
 * Runs the producer form, used both to sign a producer up and to edit one. On construction it
 * requests the state list, attaches input masks to the CPF, birth date and phone fields, builds
 * the gender spinner, sets up the terms-of-use text and wires the error close button. Choosing a
 * state loads that state's cities. The chosen state, city and gender are kept in fields that
 * validateFields and the two send methods read. lock fills the form from an existing ProducerData
 * and records its state and city ids, so that when the lists arrive the matching entries are
 * selected; unlock turns the locked-mode visibility and disabled state back.
 */
package com.symetec.gcp_android.view.widgets.controllers.forms

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.CheckBox
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FormProducerBinding
import com.symetec.gcp_android.model.CityData
import com.symetec.gcp_android.model.InstituteLinkData
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.StateData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.utils.CpfTextMask
import com.symetec.gcp_android.utils.Utils.boolToInt
import com.symetec.gcp_android.utils.Utils.boolToStr
import com.symetec.gcp_android.utils.Utils.getDateInMillis
import com.symetec.gcp_android.utils.Utils.getShortDate
import com.symetec.gcp_android.utils.Utils.setupTermsOfUse
import com.symetec.gcp_android.utils.Utils.showLoading
import com.symetec.gcp_android.utils.Utils.showOkAlert
import com.symetec.gcp_android.utils.Utils.validateBirthDate
import com.symetec.gcp_android.utils.Utils.validateCpf
import com.symetec.gcp_android.utils.Utils.validateEmail
import com.symetec.gcp_android.utils.Utils.validateEmailConfirmation
import com.symetec.gcp_android.utils.Utils.validateGender
import com.symetec.gcp_android.utils.Utils.validateName
import com.symetec.gcp_android.utils.Utils.validatePassword
import com.symetec.gcp_android.utils.Utils.validatePasswordConfirmation
import com.symetec.gcp_android.utils.Utils.visibleOrGone
import com.symetec.gcp_android.view.widgets.customViews.InputFieldAutoCompleteTextView
import com.symetec.gcp_android.view.widgets.customViews.InputFieldSpinner
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView

/**
 * The controller is its own click listener for the error close button, and it uses the activity
 * for strings, colors and as the context for every Communicator and Utils call.
 */
class ProducerFormController(private val activity: Activity, private val binding: FormProducerBinding) : View.OnClickListener {
    companion object {
        private const val TAG = "ProducerForm"
    }

    /**
     * Stays empty until the first successful states request; onGetStates installs a list into the
     * state field only while this is empty.
     */
    private var states: Array<StateData> = arrayOf()
    /**
     * While true, clearCity leaves the city alone, and the state and city loaders look for
     * lockedStateId and lockedCityId.
     */
    private var isLocked = false
    private var termsVisible = true // terms of use are showing
    /**
     * Assigned in setupGenderSpinner during init, so lock and setDebugData can read it. Each pair
     * holds a display label and the code that is stored and sent ("MALE" or "FEMALE").
     */
    private lateinit var genders: ArrayList<Pair<String, String>>
    private var currentState: StateData? = null
    private var currentCity: CityData? = null
    /**
     * Zero means no locked id, because onGetStates and onGetCities only search for a match when
     * the id is positive.
     */
    private var lockedStateId = 0
    private var lockedCityId = 0
    /**
     * Empty means no gender was chosen. validateFields then skips the gender check, and the empty
     * string is what gets sent.
     */
    private var currentGender: String = ""
    private fun getString(resId: Int) = activity.getString(resId)
    private fun getColor(resId: Int) = activity.getColor(resId)

    init {
        Log.d(TAG, "onCreate()")

        // setupTextFields runs inside init, so genders is ready before any public method can be
        // called.
        getStates()
        setupClicks()
        setupTextFields()
    }

    fun showTermsOfUse(show: Boolean) {
        termsVisible = show
        binding.containerTermsOfUse.visibility = visibleOrGone(show)
    }

    /**
     * Hiding inputPassword also turns off the password checks in validateFields, because those
     * checks run only while it is VISIBLE.
     */
    fun hidePasswordFields() {
        binding.inputPassword.visibility = View.GONE
        binding.inputPasswordConfirmation.visibility = View.GONE
    }

    private fun setupTextFields() {
        CpfTextMask.addCpfListener(binding.inputCpf.editText) // apply CPF mask
        CpfTextMask.addDateListener(binding.inputBirthDate.editText) // apply date mask
        CpfTextMask.addMobilePhoneListener(binding.inputMobile.editText) // apply mobile phone mask
        CpfTextMask.addLandlinePhoneListener(binding.inputWorkPhone.editText) // apply landline phone mask
        setupGenderSpinner()
        setupTermsOfUse(activity, binding.txtTermsOfUse)
    }

    private fun setupGenderSpinner() {
        genders = ArrayList()
        genders.add(getString(R.string.gender_male) to "MALE")
        genders.add(getString(R.string.gender_female) to "FEMALE")

        binding.inputGender.setData(
            hint = getString(R.string.hint_gender),
            items = genders.map { it.first },
            data = genders
        )
        // The listener gets the Pair passed as data and keeps its code, not its label. Any
        // selection that is not a Pair is ignored.
        binding.inputGender.addOnSelectItemListener { data -> if (data is Pair<*, *>) currentGender = data.second as String }
    }

    private fun setupClicks() {
        binding.btnCloseError.setOnClickListener(this)
    }

    /**
     * Only the close button is registered, so any other id, or a null view, does nothing.
     */
    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnCloseError.id -> showError(false)
        }
    }

    /**
     * A failed request is ignored. states then stays empty and the state field gets no list. On
     * success, data is assumed to be non-null.
     */
    private fun getStates() {
        Communicator.getStates(activity) { success, data ->
            if (success) onGetStates(data!!)
        }
    }

    /**
     * Called from the network callback and again from lock with the array already held. If lock
     * runs before the states arrive, the array is empty and nothing matches; because isLocked is
     * already set, the later callback makes the match instead.
     */
    private fun onGetStates(states: Array<StateData>) {
        if (this.states.isEmpty()) {
            this.states = states
            binding.inputState.setData(
                list = states.map { it.name },
                data = states.toList()
            ) { data -> onSelectState(data) }
        }

        // For example, if lockedStateId is 7 and the list has a state with id 7, that state
        // becomes currentState and its name is written into the field.
        if (isLocked && lockedStateId > 0) {
            val state = states.find { it.id == lockedStateId }
            if (state != null) {
                currentState = state
                binding.inputState.text = state.name
            }
        }
    }

    /**
     * A null selection only clears the city. Otherwise that state's cities are fetched, and the
     * city is cleared before it is refilled on success, and also on failure.
     */
    private fun onSelectState(state: StateData?) {
        currentState = state
        if (currentState != null) {
            Communicator.getCities(activity, currentState!!.id) { success, data ->
                if (success) {
                    clearCity()
                    onGetCities(data)
                }
                else clearCity()
            }
        }
        else clearCity()
    }

    /**
     * While locked, the city taken from producer data survives reloads of states and cities.
     */
    private fun clearCity() {
        if (!isLocked) {
            binding.inputCity.clear()
            currentCity = null
        }
    }

    /**
     * A null list leaves the city field as it was. After a refill, the locked city is chosen again
     * by id, in the same way as the state.
     */
    private fun onGetCities(cities: Array<CityData>?) {
        if (cities != null) {
            binding.inputCity.setData(
                list = cities.map { it.name },
                data = cities.toList()
            ) {  data -> onSelectCity(data) }

            if (isLocked && lockedCityId > 0) {
                val city = cities.find { it.id == lockedCityId }
                if (city != null) {
                    currentCity = city
                    binding.inputCity.text = city.name
                }
            }
        }
    }

    private fun onSelectCity(city: CityData?) {
        currentCity = city
    }

    /**
     * The checks run in this order: name, email (only if entered), password (only while visible),
     * CPF, state and city, gender (only if chosen), birth date (only if entered). The first
     * exception ends the checks, shows its message and makes the result false.
     */
    fun validateFields() : Boolean {
        var isValid = true

        try {
            validateName(activity, binding.inputName.text)

            if (binding.inputEmail.text.isNotEmpty()) {
                validateEmail(activity, binding.inputEmail.text)
                validateEmailConfirmation(activity, binding.inputEmail.text, binding.inputEmailConfirmation.text)
            }
            if (binding.inputPassword.visibility == View.VISIBLE) {
                validatePassword(activity, binding.inputPassword.text)
                validatePasswordConfirmation(activity, binding.inputPassword.text, binding.inputPasswordConfirmation.text)
            }

            validateCpf(activity, binding.inputCpf.text)
            // Both state and city are required, so a state with no city fails with the
            // invalid_state message.
            if (currentState == null || currentCity == null)
                throw Exception(getString(R.string.invalid_state))

            if (currentGender.isNotEmpty())
                validateGender(activity, currentGender)

            if (binding.inputBirthDate.text.isNotEmpty())
                validateBirthDate(activity, binding.inputBirthDate.text)

        } catch (e: Exception) {
            isValid = false
            showError(true, e.message)

            Log.d(TAG, " ValidateFields() -> $termsVisible >> ERROR: " + e.message)
        }

        Log.d(TAG, "validateFields() => $isValid")
        return isValid
    }
    /**
     * Calling with show false hides the error container. A new alert appears only for a non-blank
     * message, so an exception with a null message shows the container but no alert.
     */
    private fun showError(show: Boolean, message: String? = null) {
        binding.containerError.visibility = visibleOrGone(show)
        if (!message.isNullOrBlank())
            showOkAlert(activity, R.string.title_warning, message )
    }

    /**
     * Without stored user data the technician id falls back to 0. The callback gets the success
     * flag, the typed email, the producer id and the server message.
     */
    fun sendRequestSignUp(instituteId: Int, callback: (Boolean, String, Int, String) -> Unit) {
        val technicianId = AppSettings.getInstance(activity).userData?.technicianId ?: 0
        val loading = showLoading(activity)
        Communicator.signUpProducer(
            activity,
            binding.inputName.text,
            binding.inputEmail.text,
            binding.inputPassword.text,
            binding.inputCpf.text,
            currentCity?.id.toString(),
            currentGender,
            binding.inputBirthDate.text,
            binding.inputMobile.text,
            binding.inputWorkPhone.text,
            boolToStr(binding.checkboxGCP.isChecked),
            boolToStr(binding.checkboxInformedProducer.isChecked),
            boolToStr(binding.checkboxAgrochemicals.isChecked),
            boolToStr(binding.checkboxCooperative.isChecked),
            boolToStr(binding.checkboxRuralExtension.isChecked),
            boolToStr(binding.checkboxTrader.isChecked),
            instituteId,
            technicianId
        ) { success, message, id ->
            var producerId = id
            if (message == "connectivity_error") { // offline: create the producer locally with a new local id
                producerId = AppSettings.getInstance(activity).getNewProducerId()
                // This relies on validateFields having passed, since currentCity and currentState
                // are forced non-null. An empty birth date is stored as 0L, the same value lock
                // treats as no birth date.
                ProducerData.getNewOfflineProducer(
                    producerId, technicianId,
                    binding.inputEmail.text,
                    binding.inputPassword.text, binding.inputCpf.text,
                    binding.inputName.text, if (binding.inputBirthDate.text.isEmpty()) 0L else getDateInMillis(binding.inputBirthDate.text),
                    currentGender, InstituteLinkData.getData(instituteId)?.institute,
                    instituteId, currentCity!!.id, currentCity!!.name,
                    currentState!!.id, currentState!!.name,
                    binding.inputMobile.text, binding.inputMobileObservation.text,
                    binding.inputWorkPhone.text, binding.inputWorkPhoneBranch.text, binding.inputWorkPhoneObservation.text,
                    boolToInt(binding.checkboxGCP.isChecked), boolToInt(binding.checkboxAgrochemicals.isChecked),
                    boolToInt(binding.checkboxInformedProducer.isChecked), boolToInt(binding.checkboxCooperative.isChecked),
                    boolToInt(binding.checkboxRuralExtension.isChecked), boolToInt(binding.checkboxTrader.isChecked)
                )

            }

            // The loading dialog is dismissed on both the online and offline paths. producerId is
            // the server id unless it was replaced with a local one above.
            loading.dismiss()
            callback(success, binding.inputEmail.text, producerId, message)
        }
    }

    /**
     * currentCity is forced non-null here, so validateFields should pass first. The six flags are
     * sent as "1" or "0" strings.
     */
    fun sendRequestEdit(producerId: Int, technicianId: Int, callback: (Boolean) -> Unit) {
        Log.d(TAG, "sendRequestEdit() -> producerId: $producerId, technicianId: $technicianId, currentCity: $currentCity, currentState: $currentState")

        val loading = showLoading(activity)
        Communicator.editProducer(
            activity,
            producerId,
            technicianId,
            binding.inputName.text,
            binding.inputEmail.text,
            binding.inputCpf.text,
            currentCity!!.id,
            currentGender,
            binding.inputBirthDate.text,
            binding.inputMobile.text, binding.inputMobileObservation.text,
            binding.inputWorkPhone.text, binding.inputWorkPhoneBranch.text, binding.inputWorkPhoneObservation.text,
            if (binding.checkboxGCP.isChecked) "1" else "0",
            if (binding.checkboxInformedProducer.isChecked) "1" else "0",
            if (binding.checkboxAgrochemicals.isChecked) "1" else "0",
            if (binding.checkboxCooperative.isChecked) "1" else "0",
            if (binding.checkboxRuralExtension.isChecked) "1" else "0",
            if (binding.checkboxTrader.isChecked) "1" else "0"

        ) { success ->
            loading.dismiss()
            callback(success)
        }
    }

    /**
     * Fills the form with fixed sample values and uses the lock ids so that the state and city
     * lists pick matching entries when they load.
     */
    fun setDebugData() {
        binding.inputName.text = "P Off "
        binding.inputCpf.text = "413.350.230-20"
        binding.inputBirthDate.text = getShortDate(1001732400000)
        genders.firstOrNull()?.let { binding.inputGender.selectItem(it) }

        binding.checkboxGCP.isChecked = true
        binding.checkboxAgrochemicals.isChecked = true
        binding.checkboxInformedProducer.isChecked = true
        binding.checkboxRuralExtension.isChecked = true
        binding.checkboxCooperative.isChecked = true
        binding.checkboxTrader.isChecked = true

        // isLocked is set without calling enableFields, so the fields stay editable, but clearCity
        // will no longer reset the city.
        isLocked = true
        binding.inputState.text = "São Paulo"
        lockedStateId = 35
        binding.inputCity.text = "Bauru"
        lockedCityId = 3506003
    }

    /**
     * Acts only on non-null data while the form is not yet locked. A second call while locked is
     * logged and ignored, so unlock must come before locking with other data.
     */
    fun lock(producerData: ProducerData?, lockFields: Boolean = true) {
        if (producerData != null && !isLocked) {
            Log.d(TAG, "lockProducer() -> $producerData")
            isLocked = true

            binding.inputName.text = producerData.producer
            binding.inputEmail.text = producerData.email ?: ""
            binding.inputEmailConfirmation.text = producerData.email ?: ""
            // Each field that got a mask in setupTextFields (CPF, birth date, mobile, work phone)
            // is blanked before its new value is written; the unmasked fields are assigned
            // directly.
            binding.inputCpf.text = ""
            binding.inputCpf.text = producerData.document ?: ""
            binding.inputCity.text = producerData.city
            binding.inputState.text = producerData.state

            binding.inputBirthDate.text = ""
            if (producerData.birthDate != 0L)
                binding.inputBirthDate.text = getShortDate(producerData.birthDate)

            // A gender that matches no code, or is null, leaves the spinner unchanged.
            genders.firstOrNull { it.second == producerData.gender }?.let { binding.inputGender.selectItem(it) }

            binding.inputMobile.text = ""
            binding.inputMobile.text = producerData.mobileNumber ?: ""
            binding.inputMobileObservation.text = producerData.mobileObs ?: ""
            binding.inputWorkPhone.text = ""
            binding.inputWorkPhone.text = producerData.workPhoneNumber ?: ""
            binding.inputWorkPhoneBranch.text = producerData.workPhoneBranch ?: ""
            binding.inputWorkPhoneObservation.text = producerData.workPhoneObs ?: ""

            // The stored flags are integers, and only a value of exactly 1 checks a box.
            binding.checkboxGCP.isChecked = producerData.isGcpMember == 1
            binding.checkboxAgrochemicals.isChecked = producerData.isMiaMember == 1
            binding.checkboxInformedProducer.isChecked = producerData.isInformedProducerMember == 1
            binding.checkboxRuralExtension.isChecked = producerData.isServedByRural == 1
            binding.checkboxCooperative.isChecked = producerData.isServedByCooperative == 1
            binding.checkboxTrader.isChecked = producerData.isServedByTrader == 1

            lockedStateId = producerData.stateId
            lockedCityId = producerData.cityId
            onGetStates(states)

            // With lockFields false, the form is filled and keeps its locked city handling, but
            // the fields stay visible and editable.
            if (lockFields) {
                showLockedFields(false)
                enableFields(false)
            }
        }
        else Log.d(TAG, "lockProducer() -> NOT POSSIBLE -> isLocked: $isLocked, $producerData")
    }

    /**
     * This always clears the lock. showPassword false keeps the password fields hidden while the
     * email confirmation and terms come back.
     */
    fun unlock(showPassword: Boolean = true) {
        isLocked = false
        showLockedFields(true, showPassword)
        enableFields(true)
    }

    /**
     * Passing show false hides the email confirmation, both password fields and the terms. The
     * password fields appear only when both show and showPassword are true.
     */
    private fun showLockedFields(show: Boolean, showPassword: Boolean = true) {
        binding.inputEmailConfirmation.visibility = visibleOrGone(show)
        binding.inputPassword.visibility = visibleOrGone(show && showPassword)
        binding.inputPasswordConfirmation.visibility = visibleOrGone(show && showPassword)
        showTermsOfUse(show)
    }

    /**
     * The custom input views are switched through their own enable method, while checkboxes are
     * enabled and recolored directly. A view that matches no branch is skipped.
     */
    private fun enableFields(enable: Boolean) {
        val viewList = arrayOf(
            binding.inputName,
            binding.inputEmail,
            binding.inputCpf,
            binding.inputBirthDate,
            binding.inputGender,
            binding.inputCity,
            binding.inputState,
            binding.inputMobile, binding.inputMobileObservation,
            binding.inputWorkPhone, binding.inputWorkPhoneBranch, binding.inputWorkPhoneObservation
            ,binding.checkboxGCP
            ,binding.checkboxAgrochemicals
            ,binding.checkboxInformedProducer
            ,binding.checkboxRuralExtension
            ,binding.checkboxCooperative
            ,binding.checkboxTrader
        )

        for (view in viewList) {
            when (view) {
                is InputFieldTextView -> {
                    view.enable(enable)
                }
                is InputFieldAutoCompleteTextView -> {
                    view.enable(enable)
                }
                is InputFieldSpinner<*> -> {
                    view.enable(enable)
                }
                is CheckBox -> {
                    view.isEnabled = enable
                    // Checkbox text and tint move to lighter gray shades when disabled, and the
                    // tint goes back to blue when enabled.
                    view.setTextColor(getColor(if (enable) R.color.gcp_lightGray_40 else R.color.gcp_lightGray_30))
                    view.buttonTintList = activity.getColorStateList(if (enable) R.color.gcp_blue_50 else R.color.gcp_lightGray_40)
                }
            }
        }
    }
}
