/*
 * Shows the categories of one topic and lets the user step to neighbouring topics or open a
 * category's questions. onCreateView reads the type from the activity intent, loads the topic
 * list, creates the adapter and then calls setData. setData loads that topic's categories, the
 * user's stored answers from Realm and the header views. The shown topic id is also written to the
 * activity intent as "ext_topic_id", which wins over the navigation argument when the view is
 * created again and is removed in onDestroy. The prev/next checks and moves all depend on
 * topicId's position in topicsArray.
 */
package com.symetec.gcp_android.view.activities.csc.ui.topics

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentCscTopicBinding
import com.symetec.gcp_android.model.CscCategoryData
import com.symetec.gcp_android.model.CscTopicData
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.view.activities.csc.CscFragmentInterface
import com.symetec.gcp_android.view.activities.csc.CscMainActivity
import com.symetec.gcp_android.view.widgets.adapters.csc.category.CscCategoryAdapter
import io.realm.Realm

class CscTopicFragment : Fragment(), CscCategoryAdapter.Listener, CscFragmentInterface {

    private var _binding: FragmentCscTopicBinding? = null
    /**
     * Throws if used before onCreateView inflates the binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private lateinit var categoriesAdapter: CscCategoryAdapter
    private lateinit var categoriesData: Array<CscCategoryData>
    private var topicData: CscTopicData? = null
    private var topicId = 0
    private var cscUserData: CscUserData? = null
    private var cscType: Int = 0

    /**
     * Stays empty until initVariables fills it from cscType, and getTopicIndex searches only this
     * array.
     */
    private var topicsArray: Array<CscTopicData> = arrayOf()

    private val args: CscTopicFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCscTopicBinding.inflate(inflater, container, false)
        // The order matters: setData needs cscType from initVariables and the adapter from
        // setupView, and an unset lateinit adapter would throw.
        initVariables()
        setupView()

        // Set topic from activity's intent or args
        val externalTopicId = requireActivity().intent.getIntExtra("ext_topic_id", 0)
        // A value of 0 means the extra is absent. For example, an extra of 5 and an argument of 3
        // show topic 5.
        val tid = when {
            externalTopicId != 0 -> externalTopicId
            else -> args.topicId
        }
        setData(tid)

        cscActivity()?.updateScreenMode()
        return binding.root
    }

    override fun onResume() {
        Log.d(TAG, "##### onResume()")
        super.onResume()
        cscActivity()?.updateScreenMode()
    }

    override fun onDestroy() {
        Log.d(TAG, "##### onDestroy()")
        // Clearing the extra makes a later instance fall back to its navigation argument instead
        // of the last topic shown.
        activity?.intent?.removeExtra("ext_topic_id")
        super.onDestroy()
        _binding = null
    }

    private fun initVariables() {
        cscType = requireActivity().intent.getIntExtra("ext_csc_type", 0)
        topicsArray = CscTopicData.getArray(cscType)
    }

    private fun setupView() {
        categoriesAdapter = CscCategoryAdapter(requireContext(), this)
        binding.rvCategoriesList.adapter = categoriesAdapter
    }

    private fun setData(tid: Int) {
        // Storing the id here keeps the same topic when the view is created again.
        activity?.intent?.putExtra("ext_topic_id", tid)
        topicId = tid
        topicData = CscTopicData.getData(cscType, tid)
        categoriesData = CscCategoryData.getArray(cscType, tid)
        // The array is sorted in place by id.
        if (categoriesData.size > 1) categoriesData.sortBy { it.id }
        val nroCategories = categoriesData.size
        Log.d(
            TAG,
            "initVariables() categories: $nroCategories \n\t${
                categoriesData.joinToString(
                    separator = "\n\t"
                ) { "$it" }
            }"
        )
        val realm = Realm.getDefaultInstance()

        /***************************************************
         * Get user's answers...
         ***************************************************/
        val intentUnitId = requireActivity().intent.getIntExtra("ext_unit_id", 0)
        // The unit id from the intent is 0 if absent. If no unit is found, cscUserData keeps its
        // earlier value.
        val unitId = SyncManager.getInstance().getUnitId(intentUnitId)
        UnitData.getUnit(unitId)?.let {
            cscUserData = CscUserData.getData(realm, it.answerId)
        }

        categoriesAdapter.setData(categoriesData)
        val acr = "${topicData?.acronym} ${topicData?.title}"
        // If topicData is null, -1 is passed as the resource id.
        binding.imgIcon.setImageResource(topicData?.icon ?: -1)
        binding.txtTopic.text = acr
        binding.root.smoothScrollTo(0, 0, 500)
        cscActivity()?.updateInterface()
    }

    override fun onSelectCategory(categoryData: CscCategoryData) {
        getQuestions(categoryData)
    }

    /**
     * Called by the adapter. cscUserData may be null when no unit was found.
     */
    override fun getTotalAnswered(categoryData: CscCategoryData) =
        categoryData.getTotalAnswered(cscUserData)

    private fun getQuestions(categoryData: CscCategoryData) {
        // With no loaded topic there is no id to pass, so the call does nothing.
        if (topicData == null)
            return

        requireActivity()
            .findNavController(R.id.nav_host_fragment)
            .navigate(
                CscTopicFragmentDirections.actionNavTopicToQuestion(
                    topicData!!.id, categoryData.id))
    }

    override fun cscActivity(): CscMainActivity? {
        return requireActivity() as? CscMainActivity
    }

    override fun getScreenMode(): CscFragmentInterface.ScreenMode = CscFragmentInterface.ScreenMode.TOPIC

    /**
     * An index of 0 or -1 (topic not found) disables the previous action.
     */
    override fun prevEnabled() = getTopicIndex() > 0

    override fun nextEnabled(): Boolean {
        if (topicId == 0)
            return false
        val index = getTopicIndex()
        // For example, with 4 topics and the current one at index 3, 3 + 1 < 4 is false.
        return (index >= 0 && (index + 1 < topicsArray.size))
    }

    private fun getTopicIndex(): Int {
        // Returns -1 when topicId is not in topicsArray.
        val topic = topicsArray.firstOrNull { it.id == topicId }
        return when {
            topic != null -> topicsArray.indexOf(topic)
            else -> -1
        }
    }

    /**
     * The caller must check prevEnabled first, because an index of 0 or -1 here would read outside
     * the array.
     */
    fun previousTopic() {
        val index = getTopicIndex()
        setData(topicsArray[index - 1].id)
    }

    /**
     * The caller must check nextEnabled first, because the last index plus one is outside the
     * array.
     */
    fun nextTopic() {
        val index = getTopicIndex()
        setData(topicsArray[index + 1].id)
    }

    companion object {
        private const val TAG = "CscCategoriesFrag"
    }
}
