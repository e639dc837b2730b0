/*
 * Shows the end of a sign-up, optionally replacing the title with the "ext_title" extra. It leaves
 * by either the Enter button or a back press with RESULT_OK and the launching intent.
 */
package com.symetec.gcp_android.view.activities.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.symetec.gcp_android.databinding.ActivitySignUpCompleteBinding

class SignUpCompleteActivity : AppCompatActivity(), View.OnClickListener {
    private var _binding: ActivitySignUpCompleteBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySignUpCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getStringExtra("ext_title")?.run {
            binding.txtTitle.text = this
        }
        binding.btnEnter.setOnClickListener(this)
    }

    /**
     * Back is routed to goBack as well, so even a back press counts as success for the caller
     * rather than RESULT_CANCELED.
     */
    override fun onBackPressed() {
        goBack()
    }

    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnEnter.id -> goBack()
        }
    }

    private fun goBack() = setResult(Activity.RESULT_OK, intent).also { finish() }

}
