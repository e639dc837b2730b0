/*
 * Combines a title label and an AutoCompleteTextView, both inflated from a layout, into one form
 * field whose dropdown suggestions come from a caller-supplied list of strings. The init block
 * reads the InputField styleable attributes and applies them through the title, text and hint
 * properties, so values from XML and from code go through the same setters. setData fills the
 * adapter and maps the typed text back to a parallel data list, passing the matching element, or
 * null, to a callback after every text change. The title setter keeps the plain title in mTitle so
 * setIsMandatory can rebuild the label later.
 */
package com.symetec.gcp_android.view.widgets.customViews

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.symetec.gcp_android.R

class InputFieldAutoCompleteTextView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val mAdapter: ArrayAdapter<String>
    private val mTxtTitle: TextView
    private val mInputText: AutoCompleteTextView
    private var mTitle = ""
    private var mIsMandatory = false

    init {
        inflate(getContext(), R.layout.input_field_auto_complete_text_view, this)
        // The adapter is cleared and refilled later, so its backing list must be mutable
        mAdapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, mutableListOf())
        mTxtTitle = findViewById(R.id.AutocompleteInputField_txtTitle)
        mInputText = findViewById(R.id.AutocompleteInputField_inputText)
        mInputText.setAdapter(mAdapter)
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.InputField, 0, 0)
        try {
            // Read before the title is applied, because the title setter checks mIsMandatory to
            // decide whether to append the asterisk.
            mIsMandatory = attributes.getBoolean(R.styleable.InputField_is_mandatory, false)
            val title = attributes.getString(R.styleable.InputField_title) ?: "Title"
            // run {}: these properties are declared further down, and Kotlin rejects assigning them directly in init
            run { this.title = title }
            val text = attributes.getString(R.styleable.InputField_text) ?: ""
            run { this.text = text }
            val hint = attributes.getString(R.styleable.InputField_hint) ?: "Hint"
            run { this.hint = hint }
            // When the XML gives no android:inputType, the field falls back to plain text input.
            mInputText.inputType = attributes.getInt(R.styleable.InputField_android_inputType, InputType.TYPE_CLASS_TEXT)
        } finally {
            attributes.recycle()
        }
    }

    fun setIsMandatory(isMandatory: Boolean) {
        mIsMandatory = isMandatory
        // Assigning the stored plain title again reruns the setter, which redraws the label with
        // or without the asterisk under the new flag.
        title = mTitle
    }

    val editText: EditText
        get() = mInputText

    /**
     * list and data are parallel: the string at index i stands for data[i]. After each text change
     * the callback gets data[i] only when the whole text equals list[i] exactly, and null
     * otherwise. For example, with list ["Oak", "Pine"], typing "Pin" reports null and picking
     * "Pine" reports data[1]. If a string appears twice, indexOf picks the first match.
     */
    fun <T> setData(list: List<String>, data: List<T>, onSelectData: ((T?) -> Unit)? = null) {
        mAdapter.clear()
        mAdapter.addAll(list)
        mAdapter.notifyDataSetChanged()
        // Suggestions start showing after the first typed character.
        mInputText.threshold = 1
        mInputText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val item = list.firstOrNull { it == mInputText.text.toString() }
                if (item != null) {
                    onSelectData?.invoke(data[list.indexOf(item)])
                } else
                    onSelectData?.invoke(null)
            }

        })
    }

    fun clear() {
        mAdapter.clear()
        // Setting the text to empty also fires any watcher added by setData, so the callback then
        // receives null.
        text = ""
    }

    var title: String
        get() = mTxtTitle.text.toString()
        set(value) {
            mTitle = value
            mTxtTitle.text = if (mIsMandatory)
                // The asterisk is appended as HTML so that only it takes the font color; the title
                // text passes through fromHtml as well, so any markup in it is interpreted.
                HtmlCompat.fromHtml(value + "<font color = #DE7733>*", HtmlCompat.FROM_HTML_MODE_LEGACY)
            else value
        }
    var text: String
        get() = mInputText.text.toString()
        set(value) {
            mInputText.setText(value)
        }

    // the call form the forms use
    fun setText(value: CharSequence) = mInputText.setText(value)
    var hint: String
        get() = mInputText.hint.toString()
        set(value) {
            mInputText.setHint(value)
        }
    fun enable(enable: Boolean) {
        mInputText.isEnabled = enable
        // The enabled state chooses both the text color and the background drawable, so the field
        // looks the same whichever way it is enabled or disabled.
        mInputText.setTextColor(context.getColor(if (enable) R.color.gcp_lightGray_40 else R.color.gcp_lightGray_30))
        mInputText.setBackgroundResource(if (enable) R.drawable.input_field_background else R.drawable.input_field_background_disabled)
    }
}
