/*
 * Builds a dropdown form field from a title label and a Spinner. The spinner's first entry is
 * always a hint string, followed by display strings that line up with a parallel list of typed
 * values. setData replaces both the entries and the values and registers this view as the
 * spinner's selection listener. onItemSelected then maps the spinner position back to the value
 * list and passes that value, or null for the hint, to the callback given to
 * addOnSelectItemListener. The title color is remembered so that choosing an item can restore it
 * after onError has recolored the label.
 */
package com.symetec.gcp_android.view.widgets.customViews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.symetec.gcp_android.R

class InputFieldSpinner<T> (context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), AdapterView.OnItemSelectedListener {
    private val mTxtTitle: TextView
    private val mSpinner: Spinner
    /**
     * Created in setup, which init calls before its own setData call; any setData call before
     * setup would find the adapter uninitialized.
     */
    private lateinit var mAdapter: HintArrayAdapter<CharSequence>
    private var onSelectItem: ((T?) -> Unit)? = null
    private var mData = emptyList<T>()
    private var mIsMandatory = false
    private var _hint = ""
    private var mTitle = ""
    /**
     * Last color assigned through titleColor. onItemSelected reapplies it to undo the recoloring
     * done by onError.
     */
    private var mTitleColor = 0

    init {
        inflate(getContext(), R.layout.input_field_spinner, this)
        mTxtTitle = findViewById(R.id.SpinnerInputField_txtTitle)
        mSpinner = findViewById(R.id.SpinnerInputField_inputText)
        var hint = ""
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.InputField, 0, 0)
        try {
            mIsMandatory = attributes.getBoolean(R.styleable.InputField_is_mandatory, false)
            val title = attributes.getString(R.styleable.InputField_title) ?: ""
            // run {}: these properties are declared further down, and Kotlin rejects assigning them directly in init
            run { this.title = title }
            run { titleColor = attributes.getColor(R.styleable.InputField_titleColor, context.getColor(R.color.gcp_lightGray_40)) }
            hint = attributes.getString(R.styleable.InputField_hint) ?: ""
            run { this.hint = hint }
        } finally {
            attributes.recycle()
        }
        mTxtTitle.visibility = if (this.title.isEmpty()) View.GONE else View.VISIBLE
        setup()
        // Puts the hint in as the only entry, so the spinner shows just the hint, and reports
        // null, until setData is called again with real items.
        setData(hint, emptyList(), emptyList())
        _hint = ""
    }

    private fun setup() {
        mAdapter = HintArrayAdapter(context, R.layout.spinner_item)
        mAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown)
        mSpinner.adapter = mAdapter
        // 25dp is converted to pixels for the screen's density, so the dropdown is shifted down by
        // the same visual distance on any device. For example, at a density of 2.0 this gives 50
        // pixels.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            25f,
            resources.displayMetrics
        )
        mSpinner.dropDownVerticalOffset = height.toInt()
    }

    fun addOnSelectItemListener(onSelectItem: ((T?) -> Unit)?) {
        this.onSelectItem = onSelectItem
    }

    var title: String
        get() = mTxtTitle.text.toString()
        set(value) {
            mTitle = value
            mTxtTitle.text = if (mIsMandatory)
                HtmlCompat.fromHtml(value + "<font color = #DE7733>*", HtmlCompat.FROM_HTML_MODE_LEGACY)
            else value
        }


    var titleColor: Int
        get() = mTxtTitle.currentTextColor
        set(value) {
            mTitleColor = value
            mTxtTitle.setTextColor(value)
        }

    fun setIsMandatory(isMandatory: Boolean) {
        mIsMandatory = isMandatory
        title = mTitle
    }
    var hint : String
        get() = _hint
        set(value) {
            _hint = value
        }

    /**
     * items and data must line up: items[i] appears at spinner position i + 1 and selects data[i].
     * Clearing the adapter and adding the hint first keeps the hint at position 0 on every call.
     */
    fun setData(hint : String, items: List<String>, data: List<T>) {
        mData = data
        this.hint = hint
        mAdapter.clear()
        mAdapter.add(hint)
        mAdapter.addAll(items)
        mAdapter.notifyDataSetChanged()
        mSpinner.onItemSelectedListener = this
    }

    // The spinner's first entry is the hint, so data indexes are shifted by one
    fun selectItem(item: T) {
        // An item that is not in mData gives an indexOf of -1, so the selection becomes 0, which
        // is the hint.
        mSpinner.setSelection(mData.indexOf(item) + 1)
    }

    fun enable(enable: Boolean) {
        mSpinner.isEnabled = enable
        mSpinner.setBackgroundResource(if (enable) R.drawable.input_field_background else R.drawable.input_field_background_disabled)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
        // Position 0 is the hint. For example, with three values, position 2 yields mData[1]. The
        // upper bound sends positions for display strings that have no matching value to the null
        // branch, the same as the hint.
        if (index > 0 && index-1 < mData.size) {
            // Only choosing a real value restores the remembered title color; choosing the hint
            // leaves any error color in place.
            mTxtTitle.setTextColor(mTitleColor)
            onSelectItem?.invoke(mData[index-1])
        } else {
            onSelectItem?.invoke(null)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        onSelectItem?.invoke(null)
    }

    fun onError() {
        // The alert color stays until the user chooses an entry other than the hint.
        mTxtTitle.setTextColor(context.getColor(R.color.gcp_alertOrange))
    }

    /**
     * Gives the hint row at position 0 a different text color from the real entries, both in the
     * closed spinner and in the open dropdown list.
     */
    private class HintArrayAdapter<T>(
        var mContext: Context,
        spinnerResId: Int
    ) :
        ArrayAdapter<T>(mContext, spinnerResId) {
        override fun getView(position: Int,
                             convertView: View?, parent: ViewGroup): View {
            val view: View = super.getView(position, convertView, parent)
            if (view is TextView) {
                if (position == 0)
                {
                    view.setTextColor(mContext.getColor(R.color.gcp_lightGray_40))
                }
                else
                    view.setTextColor(mContext.getColor(R.color.gcp_lightGray_50))
            }
            return view
        }

        override fun getDropDownView(position: Int,
                                     convertView: View?, parent: ViewGroup): View {
            val view =
                super.getDropDownView(position, convertView, parent)
            if (view is TextView) {
                if (position == 0)
                {
                    view.setTextColor(mContext.getColor(R.color.gcp_lightGray_40))
                }
                else {
                    view.setTextColor(mContext.getColor(R.color.gcp_lightGray_50))
                    // Rows after the hint get their text from the item's toString().
                    view.text = getItem(position).toString()
                }
            }
            return view
        }
    }
}
