/*
 * Hosts the producer sign-up form, in which a ProducerFormController bound to the form view
 * validates the fields and sends the request, with the terms of use shown. On success it opens
 * SignUpCompleteActivity with the returned email as "ext_email" under Const.RequestCode.SIGN_UP.
 * On failure the error message appears in a warning dialog. When the completion screen returns,
 * this activity forwards RESULT_OK with the returned data to its caller and finishes. Back and
 * Cancel both leave through onBackPressed.
 */
package com.symetec.gcp_android.view.activities.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.ActivitySignUpProducerBinding
import com.symetec.gcp_android.utils.Const
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.widgets.controllers.forms.ProducerFormController

class SignUpProducerActivity : AppCompatActivity(), View.OnClickListener {

    private var _binding: ActivitySignUpProducerBinding? = null
    private val binding get() = _binding!!

    private lateinit var mFormController: ProducerFormController


    companion object {
        private const val TAG = "SignUpProducerAct"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        _binding = ActivitySignUpProducerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The controller must exist before setupClicks, since a sign-up click calls it and the
        // lateinit field would throw if it were read earlier.
        mFormController = ProducerFormController(this, binding.formSignUpProducer)
        mFormController.showTermsOfUse(true)
        setupClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupClicks() {
        binding.btnSignUp.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnSignUp.id -> onClickSignUp()
            binding.btnBack.id -> onBackPressed()
            binding.btnCancel.id -> onBackPressed()
        }
    }

    private fun onClickSignUp() {
        if (mFormController.validateFields()) {
            // The request is sent only after validateFields returns true. The third value passed
            // to the callback is ignored.
            mFormController.sendRequestSignUp(0) { isSuccessful, email, _, errorMessage ->
                if (isSuccessful) {
                    // Directly go to SignUpCompleteActivity
                    val intent = Intent(this, SignUpCompleteActivity::class.java).apply { putExtra("ext_email", email) }
                    startActivityForResult(intent, Const.RequestCode.SIGN_UP)
                } else onSignUpError(errorMessage)
            }
        }
    }

    private fun onSignUpError(message: String) = Utils.showMessage(this, getString(R.string.title_warning), message)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result under SIGN_UP is forwarded as RESULT_OK, whatever code the completion screen
        // returned. SignUpCompleteActivity itself answers RESULT_OK on both of its exit routes.
        if (requestCode == Const.RequestCode.SIGN_UP) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

}
