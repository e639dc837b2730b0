/*
 * Collects a date for a unit's CSC questionnaire, starts it on the server and then opens
 * CscMainActivity. Intent extras supply the producer, unit and questionnaire type. The start
 * button validates the input and sends the request. The callback opens the questionnaire with the
 * returned answerId, builds local data on a connectivity_error, or shows the error. Before
 * navigating, the unit record is written in Realm.
 */
package com.symetec.gcp_android.view.activities.csc

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.ActivityCscSelectDateBinding
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.utils.Utils
import com.vicpin.krealmextensions.createOrUpdate
import io.realm.Realm
import kotlin.concurrent.thread

class CscSelectDateActivity : AppCompatActivity(), View.OnClickListener {

    private var  _binding: ActivityCscSelectDateBinding? = null
    /**
     * The getter throws if it is read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private var producerId = 0
    private var unitId = 0
    private var cscType = 0

    companion object {
        private const val TAG = "CscSelectDateAct"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Realm is initialised here, before openCsc opens the default instance.
        Realm.init(this)

        _binding = ActivityCscSelectDateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_ios_new_white_18dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Missing extras default to 0. validateData rejects a 0 producerId or unitId, so the request
        // is then never sent.
        producerId = intent.getIntExtra("ext_producer_id", 0)
        unitId = intent.getIntExtra("ext_unit_id", 0)
        cscType = intent.getIntExtra("ext_csc_type", 0)

        // A cscType that matches neither constant leaves the toolbar title empty.
        binding.toolbarTitle.text = when (cscType) {
            UnitData.CSCType.COMPLETE -> getString(R.string.title_csc_complete)
            UnitData.CSCType.FUNDAMENTAL -> getString(R.string.title_csc_fundamental)
            else -> ""
        }

        val unit = UnitData.getUnit(unitId)
        // If no unit is found for unitId, the name and city views keep their layout values.
        unit?.let {
            binding.txtUnitName.text = unit.name
            binding.txtCity.text = getString(R.string.unit_city, unit.city)
        }

        binding.btnStart.setOnClickListener(this)
        binding.inputDate.setup()

        Log.d(TAG, "onCreate() -> producerId: $producerId, unitId: $unitId, cscType: $cscType")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnStart.id -> onClickStart()
        }
    }

    /**
     * The result of this first validateData call is discarded. sendRequest runs the same checks
     * again and returns early, so invalid input ends with no message.
     */
    private fun onClickStart() {
        validateData()
        sendRequest()
    }


    private fun validateData(): Boolean {
        // All three checks are evaluated before the loop. Input "x/y/z" splits into three parts
        // and passes, while "x/y" gives two parts and fails.
        val checks = arrayOf(
            binding.inputDate.text.split("/").size == 3,
            producerId != 0,
            unitId != 0
        )
        for (element in checks) {
            if (!element) {
                return false
            }
        }
        return true
    }

    private fun sendRequest() {

        if (!validateData()) {
            return
        }

        // Reverse the order of the date parts for the request
        val list = binding.inputDate.text.split("/")
        // Parts [A, B, C] become "C/B/A". The same string goes to the server call and to the local
        // fallback.
        val date = "${list[2]}/${list[1]}/${list[0]}"
        // Every branch of the callback dismisses this loader first.
        val loading = Utils.showLoading(this)
        Communicator.startCscQuestionnaire(this, cscType, date, producerId, unitId) { isOK, data, err ->
            loading.dismiss()
            // isOK with null data does not count as success and falls through to the err checks.
            if (isOK && data !== null) {
                Log.d(TAG, "sendRequest() :: $data")
                openCsc(data.answerId)
            } else if (err == "connectivity_error") {
                // Offline: create the questionnaire data locally
                CscUserData.createLocalDataAsync(this, cscType, date, producerId, unitId) { localData ->
                    runOnUiThread {
                        // The local-data callback is moved onto the UI thread before openCsc
                        // starts the next activity.
                        openCsc(localData.answerId)
                    }
                }
            } else {
                // Any other failure shows err in an alert and keeps this screen open.
                Utils.showOkAlert(this, R.string.title_warning, err)
            }
        }
    }

    fun openCsc(answerId: Int) {
        val i = Intent(this, CscMainActivity::class.java)
        // answerId is not put in the intent. It is stored only through the unit update below.
        i.putExtra("ext_producer_id", producerId)
        i.putExtra("ext_unit_id", unitId)
        i.putExtra("ext_csc_type", cscType)
        // The unit gets the new answerId and type, with finishedAt reset to 0, in its own Realm
        // transaction on a background thread, which is awaited so the next screen reads them.
        thread {
            val unit = UnitData.getUnit(unitId)
            // An unknown unitId skips the write, but the activity still starts.
            unit?.let {unitData ->
                val realm = Realm.getDefaultInstance()
                realm.beginTransaction()
                unitData.answerId = answerId
                unitData.typeQuestionnaire = cscType
                unitData.finishedAt = 0
                unitData.createOrUpdate()
                realm.commitTransaction()
                realm.close()
            }
        }.join()
        // finish removes this screen from the back stack.
        startActivity(i)
        finish()
    }
}
