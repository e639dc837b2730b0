/*
 * Shows a help page in a WebView and sets the activity's action bar title through the
 * activity-scoped TechMainViewModel. The view is inflated in onCreateView and the page is loaded
 * in onResume.
 */
package com.symetec.gcp_android.view.activities.main.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentTechHelpBinding
import com.symetec.gcp_android.view.activities.main.TechMainViewModel

class TechHelpFragment : Fragment() {

    private var _binding: FragmentTechHelpBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, for example before onCreateView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentTechHelpBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs on every resume, so the page is reloaded and the title is set again each time the
     * fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.webViewHelp.settings.javaScriptEnabled = true
        binding.webViewHelp.loadUrl("https://api.help-portal.example/saiba-mais")
        // With requireActivity() as the owner, this returns the ViewModel instance scoped to the
        // host activity rather than to this fragment.
        ViewModelProvider(requireActivity())
                .get(TechMainViewModel::class.java)
                .updateActionBarTitle(getString(R.string.title_tech_help))
    }
}
