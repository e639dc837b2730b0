/*
 * Lets the user choose between producer and technician sign-up and relays a successful sign-up
 * back to its own caller. Both buttons start their sign-up screen for a result under
 * Const.RequestCode.SIGN_UP. When that screen answers RESULT_OK, this activity passes the returned
 * data on with RESULT_OK and finishes; otherwise it stays open for another choice. Back leaves
 * through onBackPressed, which gives the caller RESULT_CANCELED.
 */
package com.symetec.gcp_android.view.activities.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.symetec.gcp_android.databinding.ActivitySignUpBinding
import com.symetec.gcp_android.utils.Const

class SignUpActivity : AppCompatActivity(), View.OnClickListener {

    private var _binding: ActivitySignUpBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val TAG = "SignUpActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        _binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnProducer.setOnClickListener(this)
        binding.btnTechnician.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnProducer.id -> onClickSignUpProducer()
            binding.btnTechnician.id -> onClickSignUpTechnician()
            binding.btnBack.id -> onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The producer and technician flows share the same request code, so this branch cannot
        // tell which of them finished. Any result code other than RESULT_OK leaves the chooser
        // open.
        if (requestCode == Const.RequestCode.SIGN_UP && resultCode == Activity.RESULT_OK) {
            // Enviar el resultado al activity anterior
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun onClickSignUpProducer() {
        startActivityForResult(Intent(this, SignUpProducerActivity::class.java), Const.RequestCode.SIGN_UP)
    }

    private fun onClickSignUpTechnician() {
        startActivityForResult(Intent(this, SignUpTechnicianActivity::class.java), Const.RequestCode.SIGN_UP)
    }

}
