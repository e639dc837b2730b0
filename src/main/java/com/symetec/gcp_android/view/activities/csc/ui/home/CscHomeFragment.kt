/*
 * Shows the questionnaire topics for one unit's answer record and lets the user open a topic or
 * finish the questionnaire. onCreateView reads the unit and questionnaire type from the activity
 * intent, binds the adapter and fills it with the topics for that type. The adapter calls back
 * here for each topic's answered count and to open a topic, which navigates with the generated
 * directions. Finishing first checks that every topic is fully answered, then finalizes the stored
 * answers. On success or a connectivity error it reloads producers and closes the activity with
 * RESULT_OK.
 */
package com.symetec.gcp_android.view.activities.csc.ui.home

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentCscHomeBinding
import com.symetec.gcp_android.model.CscTopicData
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.csc.CscFragmentInterface
import com.symetec.gcp_android.view.activities.csc.CscMainActivity
import com.symetec.gcp_android.view.widgets.adapters.csc.topic.CscTopicsAdapter

import io.realm.Realm

class CscHomeFragment : Fragment(),
        CscTopicsAdapter.Listener,
        View.OnClickListener,
        CscFragmentInterface {

    private lateinit var topicsAdapter : CscTopicsAdapter

    /**
     * Non-null accessor for _binding, usable only between onCreateView and onDestroy; outside that
     * window it throws.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentCscHomeBinding? = null

    /**
     * Key of the stored answer record; stays 0 when no unit is found for the intent's id.
     */
    private var answerId = 0
    private var cscType = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCscHomeBinding.inflate(inflater, container, false)

        // Order matters: initVariables sets cscType and answerId, and setupView creates the
        // adapter that getTopics then fills.
        initVariables()
        setupView()
        getTopics()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posting queues the screen-mode update on the view's message queue, so it runs after
        // onResume returns.
        binding.root.post {
            cscActivity()?.updateScreenMode()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initVariables(){
        // Missing extras default to 0, and the raw unit id is mapped through SyncManager before
        // the unit is looked up.
        val unitId = requireActivity().intent.getIntExtra("ext_unit_id", 0)
        val id = SyncManager.getInstance().getUnitId(unitId)
        cscType = requireActivity().intent.getIntExtra("ext_csc_type", 0)

        UnitData.getUnit(id)?.let { unit ->
            answerId = unit.answerId
        }
    }

    private fun setupView(){
        topicsAdapter = CscTopicsAdapter(requireContext(), this@CscHomeFragment)
        binding.rvTopicsList.adapter = topicsAdapter
        binding.btnFinishQuestionnaire.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        when(btn?.id) {
            binding.btnFinishQuestionnaire.id -> {
                this.onClickFinishQuestionnaire()
            }
        }
    }

    private fun getTopics(){
        val topics = CscTopicData.getArray(cscType)
        topicsAdapter.setData(topics)
        cscActivity()?.updateInterface()
    }


    override fun openTopic(topicData: CscTopicData) {
       this.getCategories(topicData)
    }

    /**
     * Opens the default Realm and reads the answer record by answerId, then counts that topic's
     * answered questions against it.
     */
    override fun getTotalAnswered(topicData: CscTopicData): Int {
        val realm = Realm.getDefaultInstance()
        val userData = CscUserData.getData(realm, answerId)
        return topicData.getTotalAnswered(userData)
    }


    private fun getCategories(topic: CscTopicData){
        val action = CscHomeFragmentDirections.actionNavHomeToTopic(topic.id)
        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        navController.navigate(action)
    }

    fun onClickFinishQuestionnaire() {
        val realm = Realm.getDefaultInstance()

        // With no stored answer record the button does nothing.
        val cscAnswers = CscUserData.getData(realm, answerId) ?: return

        val activity = requireActivity()

        if (nextEnabled()) {
            cscAnswers.finalizeQuestionnaire(activity) { success, message ->
                Log.d(TAG, "onClickFinishQuestionnaire() -> finalizeQuestionnaire() -> success: $success, message: $message")
                if (success) {
                    Utils.showOkAlert(activity, "", R.string.csc_questionnaire_finished) {
                        this.onFinalizeQuestionnaire(activity)
                    }
                } else {
                    // A connectivity failure still counts as finished: it shows an offline notice
                    // and closes the screen as on success. Any other failure only shows an error
                    // and leaves the screen open.
                    if (message == "connectivity_error") {
                        Utils.showOkAlert(activity, R.string.title_warning, R.string.csc_questionnaire_finished_offline) {
                            this.onFinalizeQuestionnaire(activity)
                        }
                    } else {
                        Utils.showOkAlert(activity, R.string.title_warning, R.string.error_finish_csc)
                    }
                }
            }
        } else {
            Utils.showOkAlert(activity, R.string.title_warning, R.string.csc_questionnaire_not_complete)
        }
    }

    fun onFinalizeQuestionnaire(activity: Activity) {
        val userData = AppSettings.getInstance(requireContext()).userData
        val dialog = Utils.showLoading(activity)
        // userData!! throws if no user is stored, and a null technicianId is sent as 0. The
        // callback ignores both results, so the activity closes whether or not the producers
        // request succeeds.
        Communicator.Factory.getProducers(activity, userData!!.technicianId ?: 0) { _, _ ->
            dialog.dismiss()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun cscActivity(): CscMainActivity? {
        val activity = requireActivity()
        // Returns null when hosted by another activity, so callers skip the screen updates.
        return if (activity is CscMainActivity) {
            activity
        } else null
    }

    override fun getScreenMode(): CscFragmentInterface.ScreenMode {
        return CscFragmentInterface.ScreenMode.HOME
    }

    override fun nextEnabled(): Boolean {
        val realm = Realm.getDefaultInstance()
        val userData = CscUserData.getData(realm, answerId)
        var completed = true
        val topics = CscTopicData.getArray(cscType)

        // The loop stops at the first topic whose answered count differs from totalQuestions. With
        // no topics, completed stays true, so the result depends only on a stored answer record
        // existing.
        for (topic in topics){
            completed = topic.getTotalAnswered(userData) == topic.totalQuestions
            if (!completed)
                break
        }

        return userData != null && completed
    }


    companion object {
        private const val TAG = "CscHomeFrag"
    }

}
