/*
 * Presents the choices offered after a unit is created and returns the pick through setResult with
 * the launching intent: Const.ResultCode.CSC_COMPLETE, Const.ResultCode.CSC_FUNDAMENTAL, or
 * RESULT_CANCELED for Later. The toolbar is taken from the binding rather than through
 * findViewById. No intent extras are read here, so only the caller gives meaning to the returned
 * intent.
 */
package com.symetec.gcp_android.view.activities.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.symetec.gcp_android.databinding.ActivityUnitCreatedBinding
import com.symetec.gcp_android.utils.Const

class ActivityUnitCreated : AppCompatActivity(), View.OnClickListener {
    private var _binding: ActivityUnitCreatedBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityUnitCreatedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.btnCscComplete.setOnClickListener(this)
        binding.btnCscFundamental.setOnClickListener(this)
        binding.btnLater.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnCscComplete.id -> onClickCscComplete()
            binding.btnCscFundamental.id -> onClickCscFundamental()
            // Later reports RESULT_CANCELED, as a back press would, but it still returns the
            // launching intent as data.
            binding.btnLater.id -> onCancel()
        }
    }

    private fun onClickCscComplete() {
        setResult(Const.ResultCode.CSC_COMPLETE, intent)
        finish()
    }

    private fun onClickCscFundamental() {
        setResult(Const.ResultCode.CSC_FUNDAMENTAL, intent)
        finish()
    }

    private fun onCancel() {
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

}
