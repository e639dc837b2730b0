/*
 * Hosts the technician sign-up form and hands the outcome back to whichever screen started it.
 * onCreate inflates the layout, wraps the embedded form view in a TechnicianFormController and
 * calls its getStates before any clicks are wired. The sign-up button leaves validation and
 * submission to the controller's callback. On success SignUpCompleteActivity opens, and when it
 * returns this screen passes its data back and closes.
 */
package com.symetec.gcp_android.view.activities.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.ActivitySignUpTechnicianBinding
import com.symetec.gcp_android.utils.Const
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.widgets.controllers.forms.TechnicianFormController

class SignUpTechnicianActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        private const val  TAG                                      = "SignUpTechnicianAct"
    }
    private var _binding: ActivitySignUpTechnicianBinding? = null
    /**
     * Throws if used before onCreate or after onDestroy, because the backing field is null then.
     */
    private val binding: ActivitySignUpTechnicianBinding get() = _binding!!

    private lateinit var formController: TechnicianFormController

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        _binding = ActivitySignUpTechnicianBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)

        formController = TechnicianFormController( this, binding.formTechnician )
        formController.getStates()

        setupClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding so the destroyed view hierarchy is not kept alive; later access
        // through binding will throw.
        _binding = null
    }

    private fun setupClicks() {
        binding.btnSignUp.setOnClickListener( this )
        binding.btnBack.setOnClickListener( this )
        binding.btnCancel.setOnClickListener( this )
    }
    override fun onClick(btn: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when(btn?.id) {
            binding.btnSignUp.id -> onClickSignUp()
            // Back and cancel do the same thing and leave without submitting.
            binding.btnBack.id -> onBackPressed()
            binding.btnCancel.id -> onBackPressed()
        }
    }

    private fun onClickSignUp() {

        // The controller decides success and supplies the message shown on failure.
        formController.onClickSignUp { success, message ->
            if (success) {
                val intent = Intent(this, SignUpCompleteActivity::class.java)
                intent.putExtra("ext_email", binding.formTechnician.inputEmail.text )
                // The request code is what onActivityResult checks to recognise this return.
                startActivityForResult(intent, Const.RequestCode.SIGN_UP)
            }
            else {
                Utils.showMessage(this, getString(R.string.title_warning), message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode==Const.RequestCode.SIGN_UP) {
            // The completion screen's own result code is not checked: every return with this
            // request code is passed on as RESULT_OK, together with its data.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

}
