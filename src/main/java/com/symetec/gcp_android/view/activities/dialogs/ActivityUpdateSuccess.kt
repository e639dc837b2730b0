/*
 * Shows a success notice titled by the launching intent's "ext_title" extra, or empty if it is
 * absent. When OK is tapped, it finishes with result code 10 and the launching intent.
 */
package com.symetec.gcp_android.view.activities.dialogs

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.ActivityUpdateSuccessBinding

class ActivityUpdateSuccess : AppCompatActivity(), View.OnClickListener {

    private var _binding: ActivityUpdateSuccessBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityUpdateSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        binding.toolbarTitle.text = intent.getStringExtra("ext_title")?:""
        binding.btnOk.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnOk.id -> onClickOk()
        }
    }

    private fun onClickOk() {
        // Leaving with the back button skips this, so the caller then sees RESULT_CANCELED with no
        // data instead of 10.
        setResult(10, intent)
        finish()
    }
}
