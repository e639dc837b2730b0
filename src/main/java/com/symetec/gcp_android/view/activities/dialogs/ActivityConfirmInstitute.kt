/*
 * Asks the user to confirm an institute chosen by the caller. The "ext_institute_id" extra is
 * looked up through InstituteData.getData, and its trade name is placed into the
 * text_confirm_institute string. Finish returns RESULT_OK and Back returns RESULT_CANCELED, each
 * with the launching intent so the caller can read the id back, and both close the screen.
 */
package com.symetec.gcp_android.view.activities.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.ActivityConfirmInstituteBinding
import com.symetec.gcp_android.model.InstituteData

class ActivityConfirmInstitute : AppCompatActivity(), View.OnClickListener {

    private var _binding: ActivityConfirmInstituteBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityConfirmInstituteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        // A missing extra defaults to 0. If the lookup yields null, the subtitle is formatted with
        // an empty name instead of failing.
        val idInstitute = intent.getIntExtra("ext_institute_id", 0)
        val institute = InstituteData.getData(idInstitute)
        binding.txtSubtitle.text = getString(R.string.text_confirm_institute, institute?.tradeName?: "")
        binding.btnFinish.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnFinish.id -> onConfirm()
            binding.btnBack.id -> onCancel()
        }
    }

    private fun onConfirm() {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onCancel() {
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

}
