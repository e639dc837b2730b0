/*
 * Shows the signed-in technician's producers in a list, with two dropdown filters, a text search
 * and a popup menu on each row. onViewCreated binds the views, then wires the filters and search,
 * then loads producers. Locally stored producers are shown first and the service result replaces
 * them. When the service call succeeds, the CSC answers for every unit are fetched one at a time
 * on a background thread, followed by the socioeconomic answers for every producer. mData holds
 * the service result that the filters and search work from, and the two current-filter fields
 * carry the spinner choices between listener calls.
 */
package com.symetec.gcp_android.view.activities.main.ui.home

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import com.symetec.gcp_android.R
import com.symetec.gcp_android.model.ProducerData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.services.SyncManager
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.main.TechMainViewModel
import com.symetec.gcp_android.view.widgets.adapters.producers.ProducersAdapter
import com.symetec.gcp_android.view.widgets.customViews.InputFieldSpinner
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView
import kotlin.concurrent.thread

/**
 * Handles its own clicks for four buttons. As the adapter's listener it also receives row taps and
 * menu requests, and it routes all of them to navigation.
 */
class TechHomeFragment: Fragment(), View.OnClickListener, ProducersAdapter.Listener {

    companion object {
        private const val TAG = "TechHomeFrag"
    }

    /**
     * Keys carried by the CSC spinner items and compared in getCscFilteredData. COMPLETE and
     * FUNDAMENTAL match UnitData.CSCType values, but NOT_FINISHED instead tests hasAnyCscFinished.
     */
    object CSCFilter {
        const val COMPLETE = 1
        const val FUNDAMENTAL = 2
        const val NOT_FINISHED = 3
    }

    /**
     * Keys carried by the score spinner items. BASIC and FORBIDDEN_ITEMS are not plain equality
     * checks; see getScoreFilteredData.
     */
    object ScoreFilter {
        const val BASIC = 0
        const val INTERMEDIATE = 1
        const val ADVANCED = 2
        const val FORBIDDEN_ITEMS = 3
    }

    private lateinit var btnAddProducer: View
    private lateinit var btnToggleFilter: ImageButton
    private lateinit var containerFilter: View
    private lateinit var spinnerFilterCSC: InputFieldSpinner<Pair<Int, String>>
    private lateinit var spinnerFilterScore: InputFieldSpinner<Pair<Int, String>>

    private lateinit var btnToggleSearch: ImageButton
    private lateinit var containerSearch: View
    private lateinit var inputSearch: InputFieldTextView
    private lateinit var btnClearSearch: Button

    private lateinit var txtProdCount: TextView

    /**
     * Track which panel is open. Each toggle closes the other panel first, so at most one panel is
     * open at a time.
     */
    private var filterVisible = false
    private var searchVisible = false

    private lateinit var producersAdapter: ProducersAdapter

    /**
     * A null value means no filter, because the when in each filter method falls to else and
     * returns its input unchanged.
     */
    private var currentCscFilter: Int? = null
    private var currentScoreFilter: Int? = null
    /**
     * Assigned only when the service call succeeds. The local array shown first in getProducers is
     * not stored here, so filters and search run on an empty array until then.
     */
    private var mData = arrayOf<ProducerData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tech_home, container, false)
    }

    /**
     * setupView must run first: the later setup calls touch lateinit views, and using them before
     * assignment throws UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView(view)
        setupFilters()
        setupSearch()

        // GET PRODUCERS
        getProducers()
    }

    override fun onResume() {
        super.onResume()
        // The ViewModel is scoped to the activity, so the title update reaches the activity's
        // action bar rather than a fragment-only instance.
        val techMainViewModel = ViewModelProvider(requireActivity()).get(TechMainViewModel::class.java)
        techMainViewModel.updateActionBarTitle( getString(R.string.title_producers) )
    }

    private fun setupView(view: View) {
        btnAddProducer = view.findViewById(R.id.btnAddProducer)
        btnToggleFilter = view.findViewById(R.id.btnToggleFilter)
        containerFilter = view.findViewById(R.id.containerFilter)
        spinnerFilterCSC = view.findViewById(R.id.spinnerFilterCSC)
        spinnerFilterScore = view.findViewById(R.id.spinnerFilterScore)
        btnToggleSearch = view.findViewById(R.id.btnToggleSearch)
        containerSearch = view.findViewById(R.id.containerSearch)
        inputSearch = view.findViewById(R.id.inputSearch)
        btnClearSearch = view.findViewById(R.id.btnClearSearch)
        txtProdCount = view.findViewById(R.id.txtProdCount)

        btnAddProducer.setOnClickListener( this )
        btnToggleFilter.setOnClickListener( this )
        btnToggleSearch.setOnClickListener( this )
        btnClearSearch.setOnClickListener( this )

        val rv = view.findViewById<RecyclerView>(R.id.rvProducerList)
        // The fragment itself is passed as the adapter's Listener, which is how openProducerInfo
        // and showProducerMenu get called.
        producersAdapter = ProducersAdapter(requireContext(), this)
        rv.adapter = producersAdapter
    }

    /* FILTERS */
    private fun setupFilters() {
        setupCscFilter()
        setupScoreFilter()
        // The filter panel starts hidden; the search panel is hidden likewise in setupSearch.
        showFilter( false )
    }

    private fun showFilter(show: Boolean) {
        filterVisible = show
        containerFilter.visibility = Utils.visibleOrGone( show )
    }

    private fun toggleFilter() {
        // Search is closed before the filter panel is flipped, so opening filters always hides
        // search.
        showSearch( false )
        showFilter( !filterVisible )
    }

    private fun setupCscFilter() {
        val data = listOf(
            CSCFilter.COMPLETE to getString(R.string.csc_filter_complete),
            CSCFilter.FUNDAMENTAL to getString(R.string.csc_filter_fundamental),
            CSCFilter.NOT_FINISHED to getString(R.string.csc_filter_not_answered),
        )
        // The labels are mapped from the same list as the pairs, so label order and key order
        // match.
        spinnerFilterCSC.setData( getString(R.string.filter_csc), (data.map { it.second }), data )
        // Both filters are reapplied to the full mData on every selection. Clearing the selection
        // (null) removes only the CSC condition, and the saved score choice still applies. The
        // producer count text is not updated here.
        spinnerFilterCSC.addOnSelectItemListener { cscDataType ->
            this.currentCscFilter = cscDataType?.first
            val originalData = getScoreFilteredData( mData )
            val filteredData = getCscFilteredData( originalData )
            producersAdapter.setData( filteredData )
            Log.d(TAG, " onSelectCscFilter() :: filtered.size: ${filteredData.size} -> ${filteredData.joinToString(",") { "${it.producer} : CSC: ${it.questionnaireCscType}" }}")
            Log.d(TAG, " onSelectCscFilter() :: original.size: ${originalData.size} -> ${cscDataType?.second}\n\t${originalData.joinToString("\n\t") { " ${it.producer} : CSC: ${it.questionnaireCscType}" }}")
        }
    }

    private fun getCscFilteredData(originalData: Array<ProducerData>): Array<ProducerData> {
        // Unknown codes and null fall to else and return the same array unfiltered.
        return when (currentCscFilter) {
            CSCFilter.COMPLETE -> originalData.filter { it.questionnaireCscType == UnitData.CSCType.COMPLETE }.toTypedArray()
            CSCFilter.FUNDAMENTAL -> originalData.filter { it.questionnaireCscType == UnitData.CSCType.FUNDAMENTAL }.toTypedArray()
            // Selects producers with no finished CSC questionnaire, whatever their CSC type.
            CSCFilter.NOT_FINISHED -> originalData.filter { it.hasAnyCscFinished == 0 }.toTypedArray()
            else -> originalData
        }
    }

    private fun setupScoreFilter() {
        // Display order (advanced first) differs from the numeric keys 2, 1, 0, 3. Only the key in
        // each pair is used for filtering, so display order can change freely.
        val data = listOf(
            ScoreFilter.ADVANCED to getString(R.string.score_level_advanced),
            ScoreFilter.INTERMEDIATE to getString(R.string.score_level_intermediate),
            ScoreFilter.BASIC to getString(R.string.score_level_basic),
            ScoreFilter.FORBIDDEN_ITEMS to getString(R.string.score_filter_forbidden_items),
        )
        spinnerFilterScore.setData( getString(R.string.filter_score), (data.map { it.second }), data )
        spinnerFilterScore.addOnSelectItemListener { scoreDataType ->
            this.currentScoreFilter = scoreDataType?.first
            // The same AND of both filters as the CSC listener, applied here CSC first, then score.
            val originalData = getCscFilteredData( mData )
            val filteredData = getScoreFilteredData( originalData )
            producersAdapter.setData( filteredData )
            Log.d(TAG, " onSelectScoreFilter() :: filtered.size: ${filteredData.size} -> ${filteredData.joinToString(",") { "${it.producer} : Score: ${it.scoreLevelType}" }}")
            Log.d(TAG, " onSelectScoreFilter() :: original.size: ${originalData.size} -> ${scoreDataType?.second}\n\t${originalData.joinToString("\n\t") { " ${it.producer} : Score: ${it.scoreLevelType}" }}")
        }
    }

    private fun getScoreFilteredData(originalData: Array<ProducerData>): Array<ProducerData> {
        return when (currentScoreFilter) {
            ScoreFilter.ADVANCED -> originalData.filter { it.scoreLevelType == UnitData.ScoreType.ADVANCED }.toTypedArray()
            ScoreFilter.INTERMEDIATE -> originalData.filter { it.scoreLevelType == UnitData.ScoreType.INTERMEDIATE }.toTypedArray()
            // A missing level counts as 0, so a producer with scoreLevelType null lands in BASIC,
            // as does any value of 0 or below.
            ScoreFilter.BASIC -> originalData.filter { (it.scoreLevelType ?: 0) <= 0 }.toTypedArray()
            // Null forbiddenAnswers counts as 0 and is excluded; a value of 2 is kept.
            ScoreFilter.FORBIDDEN_ITEMS -> originalData.filter { (it.forbiddenAnswers ?: 0) > 0 }.toTypedArray()
            else -> originalData
        }
    }

    /* SEARCH */
    private fun setupSearch() {
        showSearch( false )
        // onTextChanged fires on every edit, including the setText from the clear button, so the
        // list updates as the user types.
        inputSearch.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSearch( s )
            }
        })
    }

    /**
     * Matches case-insensitively against the producer name or the institute. For example, "sol"
     * matches a producer named "Granja Sol". A null institute never matches, because of the ==
     * true check. The search starts from the full mData and ignores the spinner filters, and it
     * does not change the producer count text.
     */
    private fun updateSearch(s: CharSequence?) {
        if (s != null) {
            val filteredData = mData.filterTo( ArrayList()) { p ->
                p.producer.contains(s, true) || p.institute?.contains(s, true) == true
            }.toTypedArray()
            producersAdapter.setData( filteredData )
        } else {
            producersAdapter.setData( mData )
        }
    }

    private fun showSearch(show: Boolean) {
        searchVisible = show
        containerSearch.visibility = Utils.visibleOrGone( show )
    }

    private fun toggleSearch() {
        showFilter( false )
        showSearch( !searchVisible )
    }

    /* CLICK LISTENERS */
    override fun onClick(v: View?) {
        // Matches by view id against the bound fields, so it relies on setupView having run. A
        // null view matches no branch and does nothing.
        when (v?.id) {
            btnToggleFilter.id -> toggleFilter()
            btnToggleSearch.id -> toggleSearch()
            btnAddProducer.id -> addProducer()
            // Clearing goes through the text field, so updateSearch reruns through the TextWatcher
            // rather than being called here.
            btnClearSearch.id -> inputSearch.setText("")
        }
    }

    private fun addProducer() {
        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        // launchSingleTop keeps a second add-producer destination from being pushed if one is
        // already on top.
        val options = navOptions { launchSingleTop = true }
        val dir = TechHomeFragmentDirections.actionNavHomeToAddProducer()
        navController.navigate(dir, options)
    }

    /* GET PRODUCERS */
    private fun getProducers() {
        // Falls back to 0 when no user data is stored, and that 0 is then used for both the local
        // and the service lookup.
        val userId = AppSettings.getInstance(requireContext()).userData?.technicianId ?: 0

        // get local data first
        onGetProducers( ProducerData.getArray(userId) )

        // call service
        val activity = requireActivity()
        // On success the result is stored and the answer sync starts. In either case the list is
        // redrawn from mData, so a failed call shows whatever mData held before.
        Communicator.getProducers(activity, userId) { isSuccess, retrievedData ->
            if (isSuccess) {
                mData = retrievedData
                syncQuestionnaireData(activity, retrievedData)
            }
            onGetProducers( mData )
        }
    }

    /**
     * A null array sets the count to 0 but leaves the adapter's current rows in place.
     */
    private fun onGetProducers(producers: Array<ProducerData>?) {
        Log.d(TAG, "onGetProducers() :: producers.size: ${producers?.size} -> ${producers?.joinToString(", ", "[", "]" ) {
            "${it.id}"
        }}")
        if (producers != null) {
            txtProdCount.text = requireContext().getString(R.string.producers_count, producers.size)
            producersAdapter.setData( producers )
        } else {
            txtProdCount.text = requireContext().getString(R.string.producers_count, 0)
        }
    }

    private fun openProducer(producerData: ProducerData, editMode: Boolean = false) {
        Log.d(TAG, "openProducer() :: $producerData >> editMode: $editMode")
        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        // Navigates with the id returned by SyncManager.getProducerId for this producer, not with
        // producerData.id directly.
        val producerId = SyncManager.getInstance().getProducerId( producerData.id )
        navController.navigate(TechHomeFragmentDirections.actionHomeToProducerInfo(producerId, editMode))
    }

    override fun openProducerInfo(producerData: ProducerData) {
        openProducer( producerData )
    }

    override fun showProducerMenu(view: View, producerData: ProducerData) {
        val popupMenu = PopupMenu(requireContext(), view)
        // inflating popup menu from producer_menu.xml file
        val menuInflater: MenuInflater = popupMenu.getMenuInflater()
        menuInflater.inflate(R.menu.producer_menu, popupMenu.getMenu())
        // Edit opens in edit mode and more-info opens read-only. Returning true marks every item
        // click as handled, including ids matched by neither branch.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.prod_edit -> openProducer(producerData, true)
                R.id.prod_more_info -> openProducer(producerData)
            }
            true
        }
        // displaying the popup menu
        popupMenu.show()
    }

    /* GET PRODUCER QUESTIONNAIRE DATA */
    private fun syncQuestionnaireData(activity: Activity, list: Array<ProducerData>) {
        // The socioeconomic sync starts only from the CSC completion callback, so the two batches
        // never overlap. Their success flags are only logged.
        getCscAnswers(activity, list) { success ->
            Log.d(TAG, "syncQuestionnaires() :: SYNC CSC COMPLETE >> success: $success")
            getSecAnswers(activity, list) { secSuccess ->
                Log.d(TAG, "syncQuestionnaires() :: SYNC SEC COMPLETE >> success: $secSuccess")
            }
        }
    }

    private fun getCscAnswers(
        activity: Activity,
        list: Array<ProducerData>,
        onComplete: (success: Boolean) -> Unit
    ) {
        // These lists are filled in step, so index i in each one describes the same unit. Units
        // with answerId 0 or less are skipped. For example, units with answer ids 5, 0 and 8 yield
        // the pairs (5, t5) and (8, t8).
        val answerIds = ArrayList<Int>()
        val updatedAt = ArrayList<Long>()
        val typesQuestionnaire = ArrayList<Int>()
        val producerIds = ArrayList<Int>()
        val producerLocalIds = ArrayList<Int>()
        list.forEach { producer ->
            producer.unitsProducer.forEach { unitProducer ->
                if (unitProducer.answerId > 0) {
                    answerIds.add(unitProducer.answerId)
                    updatedAt.add(unitProducer.answerUpdatedAt)
                    typesQuestionnaire.add(unitProducer.typeQuestionnaire)
                    producerIds.add(unitProducer.producerId)
                    producerLocalIds.add(unitProducer.id)
                }
            }
        }
        // The lists are built on the calling thread, while pairing and the first request run on a
        // new thread.
        thread {
            // pair each answer with its last update time and fetch them one by one
            val answers = ArrayList<Pair<Int, Long>>()
            answerIds.forEachIndexed { index, answerId ->
                answers.add(answerId to updatedAt[index])
            }
            getNextCscAnswerData(activity, answers, onComplete)
        }
    }

    fun getNextCscAnswerData(
        activity: Activity,
        arr: ArrayList<Pair<Int, Long>>,
        onComplete: (Boolean) -> Unit
    ) {
        // Completes with true once every pair has been taken, including when the list starts
        // empty; this code never passes false. Each call removes the head, so the list passed
        // in is emptied as it goes.
        if (arr.isEmpty()) return onComplete( true )
        val pair = arr.removeAt(0)
        val answerId = pair.first
        val updatedAt = pair.second
        Log.d(
            TAG,
            "getNextCscAnswerData() :: GET ANSWER(${arr.size}) -> $answerId -> $updatedAt"
        )
        // The next request goes out only from this callback, so one answer request is in flight at
        // a time. If a callback never fires, the chain stops and onComplete is never called.
        Communicator.getCscAnswers(activity, answerId, updatedAt) {
            Log.d(TAG, "getNextCscAnswerData() :: ANSWER RECEIVED -> $answerId -> $updatedAt")
            getNextCscAnswerData(activity, arr, onComplete)
        }
    }

    /**
     * One pair per producer, with no filtering, so every producer in the list is requested.
     */
    private fun getSecAnswers(
        activity: Activity,
        list: Array<ProducerData>,
        onComplete: (success: Boolean) -> Unit
    ) {
        val updatedAt = ArrayList<Long>()
        val producerIds = ArrayList<Int>()
        list.forEach { producer ->
            producerIds.add(producer.id)
            updatedAt.add(producer.lastSocioeconomicUpdate)
        }
        thread {
            // pair each producer with its last socioeconomic update and fetch them one by one
            val answers = ArrayList<Pair<Int, Long>>()
            producerIds.forEachIndexed { index, producerId ->
                answers.add(producerId to updatedAt[index])
            }
            getNextSecAnswerData(activity, answers, onComplete)
        }
    }

    fun getNextSecAnswerData(
        activity: Activity,
        arr: ArrayList<Pair<Int, Long>>,
        onComplete: (Boolean) -> Unit
    ) {
        // Completes with true once every pair has been taken, including an empty start, and never
        // with false. Each call removes the head of arr, so the passed list is emptied as it goes.
        if (arr.isEmpty()) return onComplete( true )
        val pair = arr.removeAt(0)
        val producerId = pair.first
        val updatedAt = pair.second
        // As in the CSC chain, the next producer is requested only after this callback runs, so
        // requests stay sequential in list order.
        Communicator.getSecAnswers(activity, producerId, updatedAt) {
            Log.d(TAG, "getNextSecAnswerData() :: ANSWER RECEIVED -> $producerId -> $updatedAt")
            getNextSecAnswerData(activity, arr, onComplete)
        }
    }
}
