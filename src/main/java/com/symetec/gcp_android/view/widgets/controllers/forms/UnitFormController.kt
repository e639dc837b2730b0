/*
 * Runs a unit registration form. On construction it wires listeners and requests region and state
 * lists from Communicator; choosing a state then fetches that state's cities. Region, state and
 * city picks are kept in the current* fields that validation and saving read. saveData validates
 * the inputs through Utils, showing an error panel and dialog on failure. Otherwise it either
 * calls Communicator.addOrEditUnit or edits a locally stored UnitData in Realm. lockUnit loads a
 * unit into the fields, re-selects its region, state and city as the lists arrive, and disables
 * editing; unlockUnit re-enables it.
 */
package com.symetec.gcp_android.view.widgets.controllers.forms

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog

import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FormUnitBinding
import com.symetec.gcp_android.model.CityData
import com.symetec.gcp_android.model.RegionData
import com.symetec.gcp_android.model.StateData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.widgets.customViews.InputFieldAutoCompleteTextView
import com.symetec.gcp_android.view.widgets.customViews.InputFieldSpinner
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView

import io.realm.Realm

class UnitFormController(private val activity: Activity, private val binding: FormUnitBinding) : View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    companion object {
        private const val TAG = "UnitForm"
    }


    /**
     * Set true only by lockUnit with a non-null unit and false only by unlockUnit. While true,
     * clearCity keeps the city and the list callbacks re-select the locked ids.
     */
    var isLocked: Boolean = false
        private set
    /**
     * The unit last passed to lockUnit. sendRequest sends its id (0 when null) and uses the id's
     * sign to choose between the server and Realm.
     */
    private var unitData: UnitData? = null
    /**
     * Ids of 0 or less never cause a preselection, because every check requires the id to be
     * greater than 0.
     */
    private var lockedRegionId: Int = 0
    private var lockedStateId: Int = 0
    private var lockedCityId: Int = 0
    private var currentRegion: RegionData? = null
    /**
     * The latest lists are cached here. lockUnit can then reapply them even before the server
     * replies, in which case they are still empty and the replies apply the locked ids later.
     */
    private var regions: Array<RegionData> = emptyArray()
    private var currentState: StateData? = null
    private var states: Array<StateData> = emptyArray()
    private var currentCity: CityData? = null


    /**
     * Both requests start without waiting for each other, and each reply fills only its own field.
     * Cities are requested only once a state is picked.
     */
    init {
        Log.d(TAG, "onCreate()")

        setupViews()
        setupClicks()
        getRegions()
        getStates()
    }


    private fun setupViews() {
        binding.apply {
            spinnerRegion.addOnSelectItemListener {
                // The spinner passes an untyped item. Only null or a RegionData reaches
                // onSelectRegion, so null clears the region and any other type is ignored.
                if (it == null || it is RegionData) {
                    this@UnitFormController.onSelectRegion(it as RegionData?)
                }
            }
        }
    }

    private fun setupClicks() {
        binding.apply {
            btnCloseError.setOnClickListener(this@UnitFormController)
            checkboxCoffeeArabica.setOnCheckedChangeListener(this@UnitFormController)
            checkboxCoffeeConilon.setOnCheckedChangeListener(this@UnitFormController)
        }
    }

    /**
     * Toggling a coffee checkbox shows or hides that coffee's area input; a null buttonView
     * matches no branch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(buttonView?.id) {
            binding.checkboxCoffeeArabica.id -> {
                binding.inputCoffeeAreaArabica.visibility = Utils.visibleOrGone(isChecked)
            }

            binding.checkboxCoffeeConilon.id -> {
                binding.inputCoffeeAreaConilon.visibility = Utils.visibleOrGone(isChecked)
            }
        }
    }

    override fun onClick(btn: View?) {
        when(btn?.id) {
            binding.btnCloseError.id -> {
                showError(false)
            }
        }
    }



    private fun getRegions() {
        Communicator.getRegions(activity) { success, data ->
            if (success) {
                // Assumes a successful call always carries data. A failed call is dropped silently
                // and leaves the region list empty.
                this@UnitFormController.onGetRegions(data!!)
            }
        }
    }

    /**
     * Runs for the server reply and again from lockUnit with the cached array, rebuilding the
     * spinner each time. If the locked id is absent from the list, currentRegion keeps its
     * previous value.
     */
    private fun onGetRegions(data: Array<RegionData>) {
        this.regions = data
        binding.spinnerRegion.setData(activity.getString(R.string.hint_unit_region), this.regions.map { it.name }, this.regions.toList())

        if (isLocked && lockedRegionId > 0) {
            val region = regions.find { it.id == lockedRegionId }
            if (region != null) {
                currentRegion = region
                binding.spinnerRegion.selectItem(region)
            }
        }
    }

    private fun onSelectRegion(region: RegionData?) {
        this.currentRegion = region
    }

    private fun getStates() {
        Communicator.getStates(activity) { success, data ->
            if (success) {
                this@UnitFormController.onGetStates(data!!)
            }
        }
    }

    private fun onGetStates(data: Array<StateData>) {
        this.states = data
        // The selection callback is re-attached on every rebuild, so picking a state always goes
        // through onSelectState.
        binding.inputState.setData(this.states.map { it.acronym }, this.states.toList()) {
            this@UnitFormController.onSelectState(it)
        }

        // Writes currentState and the acronym directly. This method does not call onSelectState,
        // so it requests no cities itself.
        if (isLocked && lockedStateId > 0) {
            val state = states.find { it.id == lockedStateId }
            if (state != null) {
                currentState = state
                binding.inputState.setText(state.acronym)
            }
        }
    }

    /**
     * clearCity runs only after a successful reply, so the old city stays in place until the new
     * list arrives. If the request fails, the city field is left unchanged. A null state clears
     * the city at once.
     */
    private fun onSelectState(state: StateData?) {
        this.currentState = state
        if (state != null) {
            Communicator.getCities(activity, state.id) { success, data ->
                if (success) {
                    clearCity()
                    onGetCities(data)
                }
            }
        } else {
            clearCity()
        }
    }

    /**
     * While locked, the city text and currentCity are kept, so reloading lists during lockUnit
     * does not wipe the locked city.
     */
    private fun clearCity() {
        if (!isLocked) {
            binding.inputCity.clear()
            currentCity = null
        }
    }

    /**
     * A null list changes nothing. The locked city is chosen here once the locked state's cities
     * arrive.
     */
    private fun onGetCities(cities: Array<CityData>?) {
        if (cities != null) {
            binding.inputCity.setData(cities.map { it.name }, cities.toList()) {
                this@UnitFormController.onSelectCity(it)
            }

            if (isLocked && lockedCityId > 0) {
                val city = cities.find { it.id == lockedCityId }
                if (city != null) {
                    currentCity = city
                    binding.inputCity.setText(city.name)
                }
            }
        }
    }

    private fun onSelectCity(city: CityData?) {
        this.currentCity = city

    }



    /**
     * Any exception from validateFields counts as a validation failure: its message is shown,
     * onFinish(false, null) is called and no request is sent. Otherwise sendRequest reports
     * through the same onFinish.
     */
    fun saveData(producerId: Int, create: Boolean, onFinish: (success: Boolean, newData: UnitData?) -> Unit) {
        Log.d(TAG, "saveData() -> " + producerId)

        try {
            validateFields()
        } catch (err: Exception) {
            this.showError(true, err.message)
            Log.d(TAG, "ValidateFields() -> ERROR: ${err.message}")
            onFinish(false, null)
            return
        }

        this.sendRequest(producerId, create, onFinish)
    }

    private fun validateFields() {
        // Blank or non-numeric text becomes 0, so "abc" is validated as an area of 0 rather than
        // failing here.
        val area = binding.inputUnityArea.text.toFloatOrNull() ?: 0F
        val areaArabica = binding.inputCoffeeAreaArabica.text.toFloatOrNull() ?: 0F
        val areaConilon = binding.inputCoffeeAreaConilon.text.toFloatOrNull() ?: 0F

        // The checks run in this order, so the first one that throws supplies the message. The
        // state itself is not checked, only the region and the city.
        Utils.validateName(activity, binding.inputUnityName.text)
        Utils.validateArea(activity, area)
        Utils.validateCoffeeSelection(activity, binding.checkboxCoffeeArabica.isChecked, binding.checkboxCoffeeConilon.isChecked)
        Utils.validateCoffeeType(activity, binding.checkboxCoffeeArabica.isChecked, areaArabica, activity.getString(R.string.arabica))
        Utils.validateCoffeeType(activity, binding.checkboxCoffeeConilon.isChecked, areaConilon, activity.getString(R.string.conilon))
        Utils.validateCoffeeAreaValues(activity, area, areaArabica, areaConilon)
        Utils.validateRegion(activity, currentRegion)
        Utils.validateCity(activity, currentCity)

        Log.d(TAG, "validateFields() => area: $area, areaArabica: $areaArabica, areaConilon: $areaConilon")
    }

    /**
     * Passing false only hides the error panel. A non-blank message also opens a warning dialog,
     * whose OK button just dismisses it.
     */
    private fun showError(status: Boolean, message: String? = null) {
        binding.apply {
            containerError.visibility = Utils.visibleOrGone(visible = status)
        }

        if (!message.isNullOrBlank()) {
            AlertDialog.Builder(activity)
                .create().apply {
                    setTitle(R.string.title_warning)
                    setMessage(message)
                    setButton(AlertDialog.BUTTON_POSITIVE, "OK") { dialog, _ ->
                        dialog.dismiss()
                    }
                }.show()
        }
    }



    private fun sendRequest(producerId: Int, createUnit: Boolean, onFinish: (success: Boolean, newData: UnitData?) -> Unit) {
        Log.d(TAG, "sendRequest() :: result -> producerId: $producerId, createUnit: $createUnit")
        // The local copy lets the null check below smart-cast the mutable property.
        val unitData = unitData
        val arabicaArea = binding.inputCoffeeAreaArabica.text
        val conilonArea = binding.inputCoffeeAreaConilon.text
        val regionId = currentRegion?.id ?: 0
        val cityId = currentCity?.id ?: 0

        // Units with a negative id exist only locally and are edited in Realm
        if (createUnit || unitData == null || unitData.id >= 0) {
            Log.d(TAG, "EDIT CREATE UNIT OR EDIT ONLINE -> $unitData")
            val loading = Utils.showLoading(activity)
            // The area, latitude and longitude texts are sent as raw strings. After the reply the
            // loading dialog is dismissed, and a returned unit is locked into the form before
            // onFinish is called.
            Communicator.addOrEditUnit(activity, producerId, unitData?.id ?: 0, binding.inputUnityName.text, binding.checkboxCoffeeArabica.isChecked, arabicaArea, binding.checkboxCoffeeConilon.isChecked, conilonArea, binding.inputUnityArea.text, regionId, cityId, binding.inputLatitude.text, binding.inputLongitude.text, createUnit, false) { success, message, data ->
                Log.d(TAG, "sendRequest() :: result -> success: $success, message: $message, newData: $data")
                loading.dismiss()
                if (data != null) {
                    lockUnit(data)
                }
                onFinish(success, data)
            }
        } else {
            Log.d(TAG, "EDIT UNIT OFFLINE -> $unitData")
            // The unit's fields are written between beginTransaction and commitTransaction on the
            // default Realm instance; stateId is not written here.
            Realm.getDefaultInstance().apply {
                beginTransaction()

                unitData.apply {
                    name = binding.inputUnityName.text
                    area = binding.inputUnityArea.text.toFloatOrNull() ?: 0F
                    hasArabica = Utils.boolToInt(binding.checkboxCoffeeArabica.isChecked)
                    arabicaCoffeeArea = arabicaArea.toFloatOrNull() ?: 0F
                    hasConilon = Utils.boolToInt(binding.checkboxCoffeeConilon.isChecked)
                    conilonCoffeeArea = conilonArea.toFloatOrNull() ?: 0F
                    this.regionId = regionId
                    this.cityId = cityId
                    latitude = binding.inputLatitude.text
                    longitude = binding.inputLongitude.text
                }

                commitTransaction()
            }

            // Reports success with the same edited object, and no server call is made.
            onFinish(true, unitData)
        }
    }

    /**
     * A null unit only clears unitData and leaves isLocked and the fields unchanged. Otherwise the
     * fields are refilled, and a float area such as 100 is shown as "100.0" through toString.
     */
    fun lockUnit(newUnitData: UnitData?) {
        this.unitData = newUnitData
        if (newUnitData != null) {
            isLocked = true

            binding.apply {
                inputUnityName.setText(newUnitData.name)
                inputUnityArea.setText(newUnitData.area.toString())
                checkboxCoffeeArabica.isChecked = newUnitData.hasArabica == 1
                inputCoffeeAreaArabica.setText(newUnitData.arabicaCoffeeArea.toString())
                checkboxCoffeeConilon.isChecked = newUnitData.hasConilon == 1
                inputCoffeeAreaConilon.setText(newUnitData.conilonCoffeeArea.toString())
                inputLatitude.setText(newUnitData.latitude ?: "")
                inputLongitude.setText(newUnitData.longitude ?: "")
            }

            // The ids must be stored before the cached lists are reapplied below, or the region
            // and state would not be re-selected.
            lockedRegionId = newUnitData.regionId
            lockedStateId = newUnitData.stateId
            lockedCityId = newUnitData.cityId

            onGetRegions(regions)
            onGetStates(states)

            enableFields(false)
            showLockedFields(false)
        }
    }

    /**
     * Fills the form with fixed sample values and sets locked state and city ids without setting
     * isLocked. Until lockUnit sets isLocked, the list callbacks will not apply those ids.
     */
    private fun setDebugInfo() {
        binding.apply {
            inputUnityName.setText("Unit Offline")
            inputUnityArea.setText("100")
            checkboxCoffeeArabica.isChecked = true
            checkboxCoffeeConilon.isChecked = true
            inputCoffeeAreaConilon.setText("75")
            inputCoffeeAreaArabica.setText("25")
        }

        lockedStateId = 35
        binding.inputState.setText("SP")

        lockedCityId = 3506003
        binding.inputCity.setText("Bauru")
    }

    /**
     * unitData and the locked ids are kept, so a later save still uses the unit's id.
     */
    fun unlockUnit() {
        isLocked = false
        enableFields(true)
        showLockedFields(true)
    }

    /**
     * Hides btnLocation whatever value is passed, so the location button ends up hidden after both
     * lockUnit and unlockUnit.
     */
    private fun showLockedFields(show: Boolean) {
        binding.apply {
            btnLocation.visibility = View.GONE
        }
    }

    private fun enableFields(status: Boolean) {
        binding.apply {
            // Each custom field type has its own enable call and checkboxes use isEnabled. Views
            // of any other type are skipped.
            arrayOf(inputUnityName, inputUnityArea, checkboxCoffeeArabica, checkboxCoffeeConilon, inputCoffeeAreaArabica, inputCoffeeAreaConilon, spinnerRegion, inputState, inputCity, inputLatitude, inputLongitude).forEach {
                when(it) {
                    is InputFieldTextView -> {
                        it.enable(status)
                    }
                    is InputFieldAutoCompleteTextView -> {
                        it.enable(status)
                    }
                    is InputFieldSpinner<*> -> {
                        it.enable(status)
                    }
                    is CheckBox -> {
                        it.isEnabled = status
                    }
                }
            }
        }
    }


}
