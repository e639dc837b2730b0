/*
 * Offers three follow-ups after a producer sign-up and reports the pick as an activity result:
 * Const.ResultCode.ADD_UNIT, Const.ResultCode.SOCIOECONOMIC, or RESULT_CANCELED for Finish. Each
 * answer carries a fresh Intent holding a copy of the launching intent's extras, so the caller
 * gets back the same keys it passed in. The activity then finishes.
 */
package com.symetec.gcp_android.view.activities.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.symetec.gcp_android.databinding.ActivityProducerSignedUpBinding
import com.symetec.gcp_android.utils.Const

class ActivityProducerSignedUp: AppCompatActivity(), View.OnClickListener {

    private var _binding: ActivityProducerSignedUpBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityProducerSignedUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAddUnit.setOnClickListener(this)
        binding.btnQuizSocioeconomic.setOnClickListener(this)
        binding.btnFinish.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnAddUnit.id -> onAddUnit()
            binding.btnQuizSocioeconomic.id -> onSocioeconomic()
            binding.btnFinish.id -> onFinish()
        }
    }

    private fun onAddUnit() {
        // If the launching intent had no extras, an empty Bundle is copied instead, so the result
        // intent is never null but may carry no extras.
        setResult(Const.ResultCode.ADD_UNIT, Intent().apply { putExtras(this@ActivityProducerSignedUp.intent.extras?: Bundle()) })
        this.finish()
    }

    private fun onSocioeconomic() {
        setResult(Const.ResultCode.SOCIOECONOMIC, Intent().apply { putExtras(this@ActivityProducerSignedUp.intent.extras?: Bundle()) })
        this.finish()
    }

    private fun onFinish() {
        setResult(RESULT_CANCELED, Intent().apply { putExtras(this@ActivityProducerSignedUp.intent.extras?: Bundle()) })
        this.finish()
    }
}
