/*
 * Shows one checklist question at a time for a unit's answer set and records the option the user
 * picks. onCreateView loads the unit, topic, category and questions from intent extras and
 * navigation args, makes sure a CscUserData row exists, restores earlier selections and shows the
 * first question. The options adapter reads selections through isRadioOptionSelected and reports
 * taps through onSelectRadioOption. The host activity moves between questions with
 * previousQuestion, nextQuestion and saveQuestion. Each of these first saves the current answer,
 * writing it to Realm and queueing it for sync on a background thread, and then runs its callback.
 * selectedOptions runs parallel to questionsData, and both are indexed by curQuestionIdx.
 */
package com.symetec.gcp_android.view.activities.csc.ui.question

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentCscQuestionBinding
import com.symetec.gcp_android.model.CscCategoryData
import com.symetec.gcp_android.model.CscOptionData
import com.symetec.gcp_android.model.CscQuestionData
import com.symetec.gcp_android.model.CscTopicData
import com.symetec.gcp_android.model.CscUserData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.view.activities.csc.CscFragmentInterface
import com.symetec.gcp_android.view.activities.csc.CscMainActivity
import com.symetec.gcp_android.view.widgets.adapters.csc.question.CscOptionsAdapter
import com.vicpin.krealmextensions.createOrUpdate
import io.realm.Realm
import kotlin.concurrent.thread

class CscQuestionFragment: Fragment(), CscOptionsAdapter.Listener, View.OnClickListener,
    CscFragmentInterface
{
    companion object {
        private const val TAG = "CscQuestionFrag"
    }

    private var _binding: FragmentCscQuestionBinding? = null
    // Valid only while _binding is set, from onCreateView to onDestroy; the !! throws at any other
    // time.
    private val binding get() = _binding!!

    private val args: CscQuestionFragmentArgs by navArgs()

    private lateinit var optionsAdapter: CscOptionsAdapter

    private var unitData: UnitData? = null
    // Read from the intent extra with a default of 0; it keys the topic, category and question
    // lookups and any new user-data row.
    private var cscType = 0
    private var topicData: CscTopicData? = null
    private var categoryData: CscCategoryData? = null
    // Holds "n/m" progress text that setQuestion rebuilds; btnNextTextResId parses it to detect
    // the last question.
    private var strNumQuestions = ""

    private var questionsData = arrayOf<CscQuestionData>()
    // setQuestion only ever stores in-range values here.
    private var curQuestionIdx = 0

    // Has one slot per question, where null means no option is chosen; it is filled in setData.
    private lateinit var selectedOptions: Array<CscOptionData?>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(TAG, "onCreateView()")
        _binding = FragmentCscQuestionBinding.inflate(inflater, container, false)

        // The order is required: initVariables loads questionsData, setupView creates
        // optionsAdapter, and setData then needs both when it calls setQuestion(0).
        initVariables()
        setupView()
        setData()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        cscActivity()?.updateScreenMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initVariables()
    {
        val realm = Realm.getDefaultInstance()

        val intentUnitId = requireActivity().intent.getIntExtra("ext_unit_id", 0)
        val unitId = SyncManager.getInstance().getUnitId(intentUnitId)
        unitData = UnitData.getUnit(unitId)
        Log.d(TAG, "initVariables() -> unitData: $unitData")

        cscType = requireActivity().intent.getIntExtra("ext_csc_type", 0)
        topicData = CscTopicData.getData(cscType, args.topicId)
        categoryData = CscCategoryData.getData(cscType, args.categoryId)

        questionsData = CscQuestionData.getArray(cscType, args.topicId, args.categoryId)

        // create csc_user_data if it's needed
        val userData = CscUserData.getData(realm, unitData!!.answerId)
        if (userData == null) {
            realm.beginTransaction()
            CscUserData.createData(unitData!!.answerId, cscType, unitData!!.producerId, unitData!!.id).createOrUpdate()
            realm.commitTransaction()
        }

        Log.d(TAG, "initVariables() \n" + arrayOf(unitData, cscType, topicData, categoryData, questionsData.size).joinToString("\n"))
    }

    private fun setupView()
    {
        Log.d(TAG, "setupView()")

        optionsAdapter = CscOptionsAdapter(requireContext(), this)
        binding.rvOptionsList.adapter = optionsAdapter

        binding.btnAnswer.setOnClickListener(this)
    }

    override fun onClick(btn: View?)
    {
        when(btn?.id) {
            binding.btnAnswer.id -> scrollToAnswers()
        }
    }

    private fun setData()
    {
        val realm = Realm.getDefaultInstance()
        val answerData = CscUserData.getData(realm, unitData!!.answerId)

        // An empty question list gives an empty array, and setQuestion(0) then returns early,
        // leaving the question views unset.
        selectedOptions = Array(questionsData.size) {
            null
        }

        Log.d(TAG, "setData() :: answerData: $answerData")
        for ((idx, questionData) in questionsData.withIndex()) {
            // Restores a previous answer by matching the stored option id against this question's
            // options; with no stored answer or no match, the slot stays null.
            val answeredOptionId = answerData?.getAnsweredOptionId(questionData.id)
            selectedOptions[idx] = questionData.options.firstOrNull { it.id == answeredOptionId }
            Log.d(TAG, "setData() :: ${answeredOptionId} -> ${questionData}")
        }

        binding.txtTitle.text = "${categoryData?.acronym} ${categoryData?.title}"

        setQuestion(0)
    }

    private fun scrollToAnswers()
    {
        val pos = binding.rvOptionsList.y.toInt()
        // With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so offset equals the
        // header height in pixels.
        val offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, binding.containerHeader.height.toFloat(), resources.displayMetrics).toInt()

        Log.d(TAG, "scrollToAnswers() -> POS: $pos, OFFSET: $offset")

        with(binding.rvOptionsList) {
            Log.d(TAG, "scrollToAnswers() -> top: $top, bottom: $bottom, y: $y -> container height: ${binding.containerHeader.height}")
        }

        // Scrolls to the list's y plus the header height over 500 ms; for example, y 800 and
        // header 200 scroll to 1000.
        binding.root.smoothScrollTo(0, pos + offset, 500)
    }

    private fun updateIcon(txtView: TextView, @DrawableRes resIcon: Int, @DrawableRes resIconOff: Int, flag: Int)
    {
        // Only a flag of 1 counts as on; any other value shows the off icon and gray text.
        val isOn = flag == 1

        val textColor = if (isOn) R.color.gcp_red_60 else R.color.gcp_lightGray_20
        txtView.setTextColor(requireContext().getColor(textColor))

        val icon = if (isOn) resIcon else resIconOff
        val drawable = ContextCompat.getDrawable(requireContext(), icon)

        // Puts the icon in the top slot, above the text.
        txtView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
    }

    fun previousQuestion(onPrev: (isFirst: Boolean) -> Unit)
    {
        // Computed before saving; on the first question setQuestion(-1) is ignored, so the index
        // stays 0 and the callback gets true.
        val isFirst = curQuestionIdx <= 0
        saveAnswer(curQuestionIdx) {
            setQuestion(curQuestionIdx - 1)
            onPrev(isFirst)
        }
    }

    fun nextQuestion(onNext: (isLast: Boolean) -> Unit)
    {
        // On the last question setQuestion(size) is ignored and isLast is true, so the caller can
        // finish instead.
        val isLast = curQuestionIdx >= questionsData.size - 1
        saveAnswer(curQuestionIdx) {
            setQuestion(curQuestionIdx + 1)
            onNext(isLast)
        }
    }

    // Saves the current answer without moving to another question.
    fun saveQuestion() = saveAnswer(curQuestionIdx) {}

    private fun setQuestion(idx: Int)
    {
        // Out-of-range indices leave the current question in place, and previousQuestion and
        // nextQuestion rely on this at either end.
        if (idx < 0 || idx >= questionsData.size)
            return

        curQuestionIdx = idx
        val data = questionsData[curQuestionIdx]

        when (data.hasForbidden)
        {
            1 ->
            {
                // The trailing " -" supplies a one-character placeholder; the span covers only
                // that last character.
                val questionStr: String = "${data.acronym} ${data.body} -"
                val imageSpan = ImageSpan(requireContext(), R.drawable.ic_icon_forbidden_red_span, ImageSpan.ALIGN_BASELINE)

                // the trailing "-" is replaced by the forbidden icon
                val spannableString = SpannableString(questionStr)
                spannableString.setSpan(imageSpan, spannableString.length - 1, spannableString.length, 0)

                binding.txtQuestion.text = spannableString
            }
            else -> binding.txtQuestion.text = "${data.acronym} ${data.body}"
        }

        // For example, index 2 of 5 questions gives "3/5".
        strNumQuestions = "${curQuestionIdx + 1}/${questionsData.size}"
        binding.txtNumQuestions.text = strNumQuestions

        // curQuestionIdx is already updated, so the adapter's isRadioOptionSelected calls reflect
        // this question's selection.
        optionsAdapter.setData(data.options.toTypedArray())

        updateIcon(binding.txtVerifyDocs, R.drawable.ic_icon_verify_docs, R.drawable.ic_icon_verify_docs_off, data.doc)
        updateIcon(binding.txtVerifyPlace, R.drawable.ic_icon_verify_place, R.drawable.ic_icon_verify_place_off, data.walk)
        updateIcon(binding.txtVerifyInterview, R.drawable.ic_icon_verify_interview, R.drawable.ic_icon_verify_interview_off, data.talk)

        // Returns to the top for each newly shown question.
        binding.root.smoothScrollTo(0, 0, 500)
    }

    // Equality depends on how CscOptionData implements equals.
    override fun isRadioOptionSelected(option: CscOptionData): Boolean = selectedOptions[curQuestionIdx] == option

    override fun onSelectRadioOption(option: CscOptionData)
    {
        Log.d(TAG, "onSelectOption() :: $option")

        val question = questionsData[curQuestionIdx]
        val prevSelection = selectedOptions[curQuestionIdx]

        selectedOptions[curQuestionIdx] = option

        // Refreshes only the newly selected row and the previously selected one instead of the
        // whole list.
        optionsAdapter.notifyItemChanged(question.options.indexOf(option))
        if (prevSelection != null)
            optionsAdapter.notifyItemChanged(question.options.indexOf(prevSelection))

        // Lets the activity re-query nextEnabled, which now sees a selection.
        cscActivity()?.updateInterface()
    }

    private fun saveAnswer(idx: Int, onFinish: () -> Unit)
    {
        val realm = Realm.getDefaultInstance()
        val userData = CscUserData.getData(realm, unitData!!.answerId)

        val question = questionsData[idx]
        // With no selection there is nothing to save, but onFinish still runs so navigation
        // proceeds.
        val selectedOption = selectedOptions[idx] ?: return onFinish()

        val answeredOptionId = userData?.getAnsweredOptionId(selectedOption.questionId)
        // An option equal to the stored answer needs no write and no queue entry.
        val unmodified = selectedOption.id == answeredOptionId

        Log.d(TAG, "saveAnswer() :: ${selectedOption.id} |||| answered: ${selectedOption.id == answeredOptionId}|||| >> unmodified: $unmodified >> $selectedOption")
        if (unmodified)
            return onFinish()

        val questionId = question.id
        val optionId = selectedOption.id
        // Plain values are captured on the UI thread because Realm objects are confined to the
        // thread that loaded them and cannot be read inside the background thread.
        val coffeeType = unitData?.coffeeType ?: ""
        val technicianId = AppSettings.getInstance(requireContext()).userData?.technicianId ?: 0
        val date = java.util.Calendar.getInstance().timeInMillis
        val answerId = userData!!.answerId
        val cscType = cscType
        val activity = requireActivity()

        // onFinish is called from updateRealm once setOption completes, independently of the
        // queueing thread below.
        updateRealm(realm, selectedOption, onFinish)

        // queue the answer and sync it in the background
        thread {
            // Opens its own Realm instance, since instances are thread-confined, and closes it
            // when done.
            val backRealm = Realm.getDefaultInstance()
            val data = CscUserData.getData(backRealm, answerId)
            if (data != null)
            {
                // The answer is queued before syncData runs, so the sync for this answerId can
                // include it.
                data.addAnswerToQueue(questionId,optionId,coffeeType,technicianId,cscType,date)
                CscUserData.syncData(activity, answerId)
            }
            backRealm.close()
        }
    }

    private fun updateRealm(realm: Realm, option: CscOptionData, onSave: () -> Unit)
    {
        Log.d(TAG, "updateRealm() :: START ####################################################")
        val activity = requireActivity()

        val userData = CscUserData.getData(realm, unitData!!.answerId)
        // When no row exists, onSave is never invoked, so the navigation callback does not run.
        if (userData != null)
        {
            userData.setOption(option.questionId, option.id) {
                // onSave is posted to the UI thread because it updates views through setQuestion.
                activity.runOnUiThread {
                    onSave()
                    Log.d(TAG, "updateRealm() :: END ####################################################")
                }
            }
        }
    }

    // Returns null when the host is a different activity type; requireActivity throws if the
    // fragment is detached.
    override fun cscActivity(): CscMainActivity? = requireActivity() as? CscMainActivity

    override fun getScreenMode(): CscFragmentInterface.ScreenMode = CscFragmentInterface.ScreenMode.QUESTION

    override fun getStrProgress(): String = strNumQuestions

    override fun prevEnabled(): Boolean = curQuestionIdx > 0
    // The size check guards the index, so an empty question list yields false.
    override fun nextEnabled(): Boolean = (selectedOptions.size > curQuestionIdx) && (selectedOptions[curQuestionIdx] != null)

    override fun btnNextTextResId(): Int {
        val list = strNumQuestions.split("/")

        Log.d(TAG, "btnNextTextResId() -> ${list.joinToString(", ", "[", "]")}")

        // "5/5" gives the finish label and "3/5" the next label; an empty progress string splits
        // to one element, which also gives next.
        return when {
            (list.size == 2 && list.first() == list.last()) -> R.string.btn_finish
            else -> R.string.btn_next_question
        }

    }
}
