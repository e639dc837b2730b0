/*
 * Shows a topic's questions one at a time and lets the user answer each by choosing options or
 * typing a value. Answers are stored in the database and sent to a sync queue when the user leaves
 * a question. setData loads the questions and any stored answers into parallel per-question
 * collections, all read at curQuestionIdx. setQuestion changes that index, and the option
 * adapter's callbacks read and change the answers for the current question. The host activity
 * moves between questions through previousQuestion, nextQuestion and saveQuestion, and asks for
 * progress and button state through the SecFragmentInterface overrides.
 */
package com.symetec.gcp_android.view.activities.sec.ui.question

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.FragmentSecQuestionBinding
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.SecOptionData
import com.symetec.gcp_android.model.SecQuestionData
import com.symetec.gcp_android.model.SecTopicData
import com.symetec.gcp_android.model.SecUserData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.sec.SecFragmentInterface
import com.symetec.gcp_android.view.activities.sec.SecMainActivity
import com.symetec.gcp_android.view.widgets.adapters.sec.question.SecOptionAdapter
import io.realm.Realm
import java.util.Calendar
import kotlin.concurrent.thread

class SecQuestionFragment :
    Fragment(),
    SecOptionAdapter.Listener,
    View.OnClickListener,
    SecFragmentInterface {
    private var _binding: FragmentSecQuestionBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding: FragmentSecQuestionBinding get() = _binding!!

    private val args by navArgs<SecQuestionFragmentArgs>()

    //production data
    private var producerId = 0

    /**
     * questionsData, questionSelectedOptions and questionValues line up by index: entry i of each
     * belongs to questionsData[i]. The last two are created in setData, so no adapter callback may
     * run before it.
     */
    private val questionsData = mutableListOf<SecQuestionData>()
    private var curQuestionIdx = 0
    private lateinit var questionSelectedOptions: MutableList<ArrayList<SecOptionData>>
    private lateinit var questionValues: Array<String>

    //ui
    private lateinit var optionsAdapter: SecOptionAdapter
    /**
     * Holds progress as "current/total", for example "3/10". btnNextTextResId parses this string
     * again.
     */
    private var strNumQuestions = ""

    companion object {
        private const val TAG = "SecQuestionFrag"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView()")
        _binding = FragmentSecQuestionBinding.inflate(inflater, container, false)

        // Order matters. producerId must be set before setData reads it, and optionsAdapter must
        // exist before setData calls setQuestion.
        initVariables()
        setupView()
        setData()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's queue, so the activity's screen-mode update runs after the current
        // frame's work rather than inside onResume.
        binding.root.post { secActivity()?.updateScreenMode() }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initVariables() {
        // Falls back to 0 when the intent has no producer extra.
        producerId = requireActivity().intent.getIntExtra("ext_producer_id", 0)
    }

    private fun setupView() {
        optionsAdapter = SecOptionAdapter(requireContext(), this)
        binding.rvOptionsList.adapter = optionsAdapter
        binding.btnAnswer.setOnClickListener(this)
    }

    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.btnAnswer.id -> scrollToAnswers()
        }
    }

    private fun setData() {
        // The same SyncManager mapping is used in saveAnswer, so answers are loaded and saved
        // under one producer id.
        val pId = SyncManager.getInstance().getProducerId(producerId)
        val userData = SecUserData.getData(pId)

        questionsData.clear()
        questionsData.addAll(SecQuestionData.getArray(args.topicId))

        // Creates one empty list per question; for example, three questions give [[], [], []].
        questionSelectedOptions = Array(questionsData.size) { arrayListOf<SecOptionData>() }.toMutableList()
        questionValues = Array(questionsData.size) { "" }

        // Keeps only stored ids that match one of the question's own options, in that options
        // list's order. With no user data, every list stays empty and every value is "".
        questionsData.forEachIndexed { di, data ->
            val selOptionIds = userData?.getQuestionSelectedOptions(data.id) ?: arrayOf()
            val qOptions = SecOptionData.getArray(data.id)

            val dOptions = questionSelectedOptions[di]
            val dSelOptions = qOptions.filter { selOptionIds.contains(it.id) }
            dOptions.addAll(dSelOptions)

            questionValues[di] = userData?.getQuestionValue(data.id) ?: ""
        }

        Log.d(TAG, "setData() :: ################### SET DATA ###################")
        Log.d(
            TAG,
            "setData() :: OPTIONS: [${
                questionSelectedOptions.joinToString(", ") { "${it.size}" }
            }]"
        )
        Log.d(
            TAG, "setData() :: VALUES: [${
                questionValues.joinToString(", ") { it.ifEmpty { "___" } }
            }]"
        )
        Log.d(TAG, "setData() :: ################################################")

        // With zero questions, setQuestion(0) is out of range and returns, so no text is filled
        // in.
        setQuestion(0)
    }

    private fun scrollToAnswers() {
        val yAnswer = binding.rvOptionsList.y.toInt()
        // COMPLEX_UNIT_PX returns the value unchanged, so offset is simply the header height in
        // pixels. With the list at y 800 and a 120px header, the scroll target is 920.
        val offset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            binding.containerHeader.height.toFloat(),
            resources.displayMetrics
        ).toInt()
        Log.d(TAG, "scrollToAnswers() -> POS: $yAnswer, OFFSET: $offset")

        binding.rvOptionsList.apply {
            Log.d(
                TAG,
                "scrollToAnswers() -> top: $top, bottom: $bottom, y: $y -> container height: ${binding.containerHeader.height}"
            )
        }

        binding.root.smoothScrollTo(0, yAnswer + offset, 500)
    }

    /**
     * Saves the current answer before moving back. isFirst is taken before the move. On the first
     * question, setQuestion(-1) is ignored and the callback receives true. If a value-limit check
     * blocks the save, neither the move nor the callback happens.
     */
    fun previousQuestion(onSave: (isFirst: Boolean) -> Unit) {
        val isFirst = curQuestionIdx == 0
        saveAnswer(curQuestionIdx) {
            setQuestion(curQuestionIdx - 1)
            onSave(isFirst)
        }
    }

    /**
     * Works like previousQuestion. On the last question, setQuestion(size) is ignored and the
     * callback receives true.
     */
    fun nextQuestion(onSave: (isLast: Boolean) -> Unit) {
        val isLast = curQuestionIdx == (questionsData.size - 1)
        saveAnswer(curQuestionIdx) {
            setQuestion(curQuestionIdx + 1)
            onSave(isLast)
        }
    }

    fun saveQuestion() {
        saveAnswer(curQuestionIdx) {}
    }

    private fun setQuestion(index: Int) {
        // Ignores any index out of range and leaves curQuestionIdx unchanged. previousQuestion and
        // nextQuestion rely on this at the edges.
        if (index < 0 || index >= questionsData.size) return

        curQuestionIdx = index

        val question = questionsData[index]
        val topic = SecTopicData.getData(args.topicId)
        binding.txtTitle.text = "${topic?.acronym}. ${topic?.title}"

        binding.txtQuestion.text = "${question.acronym}. ${question.body}"
        // For example, index 2 of 5 questions gives "3/5".
        strNumQuestions = "${curQuestionIdx + 1}/${questionsData.size}"
        binding.txtNumQuestions.text = strNumQuestions

        optionsAdapter.setData(question.options.toTypedArray())

        // Posted so the scroll back to the top runs after the adapter's new rows are queued.
        binding.root.post {
            binding.root.smoothScrollTo(0, 0, 500)
        }
    }

    override fun isOptionSelected(option: SecOptionData): Boolean {
        return questionSelectedOptions[curQuestionIdx].contains(option)
    }

    override fun getQuestionValue(option: SecOptionData): String {
        // Every option of the current question shares one value; the option argument is not used.
        return questionValues[curQuestionIdx]
    }

    override fun setQuestionValue(option: SecOptionData, value: String) {
        questionValues[curQuestionIdx] = value
    }

    override fun onSelectCheckboxOption(option: SecOptionData) {
        val question = questionsData[curQuestionIdx]
        val options = question.options
        val selOptions = questionSelectedOptions[curQuestionIdx]

        // Toggles the tapped option, then redraws its row.
        if (selOptions.contains(option)) selOptions.remove(option) else selOptions.add(option)
        optionsAdapter.notifyItemChanged(options.indexOf(option))

        // For questions marked this way, the last option acts as an exclusive choice. Selecting it
        // clears every other selection, and selecting any other option deselects it.
        if (question.isDoNotApplyQuestion) {
            val noneOption = options.last()
            if (noneOption == option && selOptions.contains(option)) {
                selOptions.clear()
                selOptions.add(option)

                val realm = Realm.getDefaultInstance()
                realm.beginTransaction()

                // Redraws every other option. Number options reset the question's single shared
                // value to "", so a typed value is dropped with the other choices.
                options.filter { it != option }.forEach {
                    // options with view type 2 hold a typed value; clear it
                    if (it.viewType == SecOptionData.ViewType.NUMBER) setQuestionValue(
                        it,
                        ""
                    )
                    optionsAdapter.notifyItemChanged(options.indexOf(it))
                }
                realm.commitTransaction()
                realm.close()
            } else if (noneOption != null && selOptions.contains(noneOption)) {
                selOptions.remove(noneOption)
                optionsAdapter.notifyItemChanged(options.indexOf(noneOption))
            }
        }

        // Lets the host refresh state that depends on the answer, such as nextEnabled.
        secActivity()?.updateInterface()
    }

    override fun onSelectRadioOption(option: SecOptionData) {
        Log.d(TAG, "onSelectRadioOption() :: $option")
        val selOptions = questionSelectedOptions[curQuestionIdx]
        // A radio question keeps at most one selected option, at position 0.
        val curOption = if (selOptions.isNotEmpty()) selOptions[0] else null

        // Tapping the option that is already selected changes nothing and triggers no redraw.
        if (curOption == option) return

        selOptions.clear()
        selOptions.add(option)

        val options = questionsData[curQuestionIdx].options
        optionsAdapter.notifyItemChanged(options.indexOf(option))
        // Redraws both the newly selected row and the previously selected row.
        if (curOption != null) optionsAdapter.notifyItemChanged(options.indexOf(curOption))

        secActivity()?.updateInterface()
    }

    override fun onTypeTextOption(option: SecOptionData) {
        Log.d(TAG, "onTypeTextOption() :: $option")
        val question = questionsData[curQuestionIdx]
        val selOptions = questionSelectedOptions[curQuestionIdx]
        val updatePositions = mutableListOf<Int>()

        // Typing into any option deselects the "does not apply" option, the same rule that
        // onSelectCheckboxOption applies.
        if (question.isDoNotApplyQuestion) {
            val noneOption = question.options.last()

            if (selOptions.contains(noneOption)) {
                selOptions.remove(noneOption)
                updatePositions.add(question.options.indexOf(noneOption))
            }
        }

        updatePositions.forEach { optionsAdapter.notifyItemChanged(it) }

        // Adds the typed option once; typing again does not add a duplicate.
        if (!selOptions.contains(option)) selOptions.add(option)
        secActivity()?.updateInterface()
    }

    /**
     * Validates the answer at index, skips storage when nothing changed, and otherwise writes it
     * locally and queues it for sync. onSave runs in the unchanged case and after the local write,
     * but never when validation blocks the save.
     */
    private fun saveAnswer(index: Int, onSave: (() -> Unit)? = null) {
        val activity = requireActivity()
        val pId = SyncManager.getInstance().getProducerId(producerId)

        val question = questionsData[index]
        val value = questionValues[index]
        val selOptions = questionSelectedOptions[index].map { it.id }.toTypedArray()

        val userData = SecUserData.getData(pId)
        // With no stored user data, the stored value is null, so even an empty value counts as
        // changed.
        val isValueUnchanged = value == userData?.getQuestionValue(question.id)
        val curSelOptions =
            userData?.getQuestionSelectedOptions(question.id) ?: arrayOf()
        // Compares as sets: stored [3, 5] and current [5, 3] count as unchanged.
        val isOptionsUnchanged = curSelOptions.size == selOptions.size &&
                curSelOptions.all { selOptions.contains(it) }

        // Only these acronyms have numeric limits. A value of true means out of range, and the
        // method returns without saving or calling onSave.
        val check = when (question.acronym) {
            "A7" -> checkValueLimit(activity, value, 200, 700)
            "B8" -> checkValueLimit(activity, value, 250, 1_500)
            "D4" -> checkValueLimit(activity, value, 15, 150)
            else -> false
        }
        if (check) return

        // Nothing is written, but the caller still navigates.
        if (isOptionsUnchanged && isValueUnchanged) {
            Log.d(TAG, "saveAnswer() :: NOT CHANGED")
            onSave?.invoke()
            return
        }

        val qId = question.id
        val tId =
            AppSettings.getInstance(requireContext()).userData?.technicianId ?: 0
        val clientDate = Calendar.getInstance().timeInMillis
        val producer = ProducerData.getProducer(pId)
        // A unit flag equal to 1 marks that coffee type. Both types give "AMBAS", and neither
        // gives "NENHUM".
        val hasRobusta = producer?.unitsProducer?.any { it.hasConilon == 1 } ?: false
        val hasArabica = producer?.unitsProducer?.any { it.hasArabica == 1 } ?: false
        val coffeeType =
            if (hasArabica && hasRobusta) "AMBAS"
            else if (hasArabica) "ARABICA"
            else if (hasRobusta) "ROBUSTA"
            else "NENHUM"

        Log.d(
            TAG,
            "saveAnswer() -> $question " +
                    "\n ########### ANSWER VALUE: $value" +
                    "\n ########### ANSWER OPTIONS:" +
                    "\n${selOptions.joinToString(", ", "[", "]") { "$it" }}"
        )

        // onSave runs on the UI thread after the local write. Queuing and syncing run on a
        // separate thread, so navigation does not wait for them.
        updateRealm(qId, pId, selOptions, value) { onSave?.invoke() }
        thread {
            SecUserData.addAnswerToQueue(pId, qId, value, selOptions, coffeeType, tId, clientDate)
            SecUserData.syncData(activity, pId) { success, message ->
                Log.d(TAG, "saveAnswer() -> success: $success, message: $message")
            }
        }
    }

    private fun checkValueLimit(
        activity: Activity,
        ansValue: String,
        valMin: Int,
        valMax: Int
    ): Boolean {
        return try {
            Log.d(TAG, "checkValueLimit() answerValue: $ansValue, valueMin: $valMin, valueMax: $valMax")
            val value = ansValue.toInt()
            // The range is inclusive. For A7, 700 passes and 701 shows the warning and blocks the
            // save.
            val check = value !in valMin..valMax
            if (check) {
                val message = activity.getString(R.string.answer_out_of_bounds, valMin, valMax)
                Utils.showOkAlert(activity, R.string.title_warning, message)
            }
            Log.d(TAG, "checkValueLimit() lock: $check")
            check
        } catch (e: Exception) {
            e.printStackTrace()
            // A value that does not parse as an integer, including "", returns false, so it is not
            // blocked and is saved.
            false
        }
    }

    private fun updateRealm(
        questionId: Int,
        producerId: Int,
        optionIds: Array<Int>,
        value: String,
        onSave: () -> Unit
    ) {
        Log.d(TAG, "updateRealm() START producerId: $producerId")
        val activity = requireActivity()
        val realm = Realm.getDefaultInstance()
        // The lookup or creation of the producer's user record runs inside one transaction.
        realm.beginTransaction()
        val userData =
            SecUserData.getData(producerId, realm) ?: SecUserData.createData(producerId)
        realm.commitTransaction()

        // The activity is captured beforehand so the callback can post onSave to the UI thread.
        userData.setQuestion(questionId, optionIds, value) {
            activity.runOnUiThread {
                onSave()
                Log.d(TAG, "updateRealm() END")
            }
        }
        realm.close()
    }

    override fun secActivity(): SecMainActivity? {
        // requireActivity throws when the fragment is detached. The cast returns null for any
        // other host activity.
        return requireActivity() as? SecMainActivity
    }

    override fun getScreenMode(): SecFragmentInterface.ScreenMode {
        return SecFragmentInterface.ScreenMode.QUESTION
    }

    override fun getStrProgress(): String {
        return strNumQuestions
    }

    override fun btnNextTextResId(): Int {
        // "5/5" gives the finish label and "4/5" gives next. The empty string before setData
        // splits into one part and gives next.
        val parts = strNumQuestions.split("/")
        Log.d(TAG, "btnNextTextResId() -> ${parts.joinToString(", ", "[", "]")}")
        return if (parts.size == 2 && parts.first() == parts.last()) R.string.btn_finish
        else R.string.btn_next_question
    }

    override fun prevEnabled(): Boolean {
        return curQuestionIdx > 0
    }

    override fun nextEnabled(): Boolean {
        // With zero questions, the size is 0 and this returns false instead of indexing out of
        // range.
        if (questionValues.size <= curQuestionIdx) return false
        // A non-empty typed value alone enables next, even with no option selected.
        if (questionValues[curQuestionIdx] != "") return true
        return questionSelectedOptions[curQuestionIdx].isNotEmpty()
    }
}
