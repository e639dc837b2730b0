/*
 * Shows a confirmation screen whose toolbar title and body text come from the launching intent's
 * "ext_title" and "ext_text" extras, and reports the user's choice as the activity result. Delete
 * answers RESULT_OK and Cancel answers RESULT_CANCELED. Each returns the original intent, so the
 * caller gets back whatever extras it sent, and then the activity finishes.
 */
package com.symetec.gcp_android.view.activities.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.ActivityConfirmExclusionBinding

class ActivityConfirmExclusion : AppCompatActivity(), View.OnClickListener {

    private var _binding: ActivityConfirmExclusionBinding? = null
    /**
     * Throws if read before onCreate assigns _binding; nothing here clears it afterwards.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityConfirmExclusionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        binding.toolbarTitle.text = intent.getStringExtra("ext_title")?:""
        binding.txtTitle.text = intent.getStringExtra("ext_text")?:""
        binding.btnDelete.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnDelete.id -> onConfirmDelete()
            binding.btnCancel.id -> onCancel()
        }
    }

    private fun onConfirmDelete() {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onCancel() {
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

}
