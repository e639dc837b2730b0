/*
 * Lists a producer's questionnaire topics, sorted by acronym, and lets the user open one or
 * finish. The adapter asks back for each topic's answered count, computed from the user data of
 * the producer id resolved through SyncManager. Opening a topic navigates to the question screen
 * with that producer and topic id. Finishing succeeds only when every topic is fully answered.
 * setupView must run before getTopics because it creates the adapter.
 */
package com.symetec.gcp_android.view.activities.sec.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentSecHomeBinding
import com.symetec.gcp_android.model.SecTopicData
import com.symetec.gcp_android.model.SecUserData
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.sec.SecFragmentInterface
import com.symetec.gcp_android.view.activities.sec.SecMainActivity
import com.symetec.gcp_android.view.widgets.adapters.sec.topic.SecTopicsAdapter

class SecHomeFragment: Fragment(), SecTopicsAdapter.Listener, View.OnClickListener, SecFragmentInterface {
  companion object {
    private const val TAG = "SecHomeFrag"
  }

  private var _binding: FragmentSecHomeBinding? = null
  /**
   * Throws if used before onCreateView or after onDestroy clears _binding.
   */
  private val binding get() = _binding!!

  private lateinit var topicsAdapter: SecTopicsAdapter

  private var producerId = 0

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentSecHomeBinding.inflate(inflater, container, false)
    initVariables()
    setupView()
    getTopics()
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Posting defers the activity's screen mode update to a later run on the UI thread instead of
    // doing it inside onResume.
    binding.root.post { secActivity()?.updateScreenMode() }
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  private fun initVariables() {
    val activity = requireActivity()
    // The producer id comes from the launching intent, or 0 if the extra is absent.
    producerId = activity.intent.getIntExtra("ext_producer_id", 0)
    Log.d(TAG, "initVariables() producerId: $producerId")

  }

  private fun setupView() {
    topicsAdapter = SecTopicsAdapter(requireContext(), this).apply {
      binding.rvTopicsList.adapter = this
    }
    binding.btnFinishQuestionnaire.setOnClickListener(this)
  }

  private fun getTopics() {
    val list = SecTopicData.getArray()

    // sortBy sorts the returned collection in place.
    if (list.size > 1) list.sortBy { it.acronym }
    Log.d(TAG, "getTopics() -> ${list.size} \n${list.joinToString("\n") { it.toString() }}")

    topicsAdapter.setData(list)
  }

  override fun getTotalAnswered(topicData: SecTopicData): Int {
    // The intent's id goes through SyncManager.getProducerId before lookup. getQuestions resolves
    // it the same way, so counts and questions use the same producer.
    val producerId = SyncManager.getInstance().getProducerId(this.producerId)
    val userData = SecUserData.getData(producerId)
    return topicData.totalAnswered(userData)
  }

  override fun openTopic(topicData: SecTopicData) {
    getQuestions(topicData)
  }

  private fun getQuestions(topicData: SecTopicData) {
    val producerId = SyncManager.getInstance().getProducerId(this.producerId)
    val action = SecHomeFragmentDirections
      .actionNavHomeToQuestion(producerId, topicData.id)

    requireActivity().findNavController(R.id.nav_host_fragment)
      .navigate(action)
  }

  /**
   * Clicks from any other view are ignored.
   */
  override fun onClick(btn: View?) = when (btn?.id) {
    binding.btnFinishQuestionnaire.id -> onClickFinish()

    else -> {}
  }

  fun onClickFinish() {
    val canFinish = nextEnabled()
    Log.d(TAG, "onClickFinish()")
    val activity = requireActivity()

    if (canFinish)
      Utils.showOkAlert(requireContext(), "", R.string.csc_questionnaire_finished) {
        activity.finish()
      }
    else
      Utils.showOkAlert(requireContext(), R.string.title_warning, R.string.csc_questionnaire_not_complete)
  }

  override fun secActivity() = requireActivity() as? SecMainActivity
  override fun getScreenMode() = SecFragmentInterface.ScreenMode.HOME

  /**
   * Recomputed on each call. It returns false at the first topic whose answered count differs from
   * its total, such as 4 of 5, and returns true for an empty topic list.
   */
  override fun nextEnabled(): Boolean {
    SecTopicData.getArray()
      .forEach { topic ->
        val totalAnswered = getTotalAnswered(topic)
        val complete = totalAnswered == topic.totalQuestions
        if (!complete) return false
      }
    return true
  }
}
