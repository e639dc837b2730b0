/*
 * Builds a date form field from a title label, a text input and a calendar button, and keeps the
 * date as text in day/month/year form. The init block applies the InputField styleable attributes
 * through the title, text, hint and titleColor properties, and hides the title row when it is
 * empty. Clicks do nothing until setup is called. After that, the button and the input both open a
 * DatePickerDialog seeded from the current text, and the chosen date is written back through the
 * text property. Mandatory fields show an asterisk after the title, rebuilt from mTitle whenever
 * setIsMandatory is called.
 */
package com.symetec.gcp_android.view.widgets.customViews

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.symetec.gcp_android.R
import com.symetec.gcp_android.utils.Utils

import java.util.Calendar

class InputFieldDatePicker(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private val mTxtTitle: TextView
    private val mInputText: EditText
    private val mBtnCalendar: View
    private var mIsMandatory = false
    private var mTitle = ""

    init {
        inflate(getContext(), R.layout.input_field_date_picker, this)
        mTxtTitle = findViewById(R.id.InputField_txtTitle)
        mInputText = findViewById(R.id.InputField_inputText)
        mBtnCalendar = findViewById(R.id.btnCalendar)
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.InputField, 0, 0)
        try {
            mIsMandatory = attributes.getBoolean(R.styleable.InputField_is_mandatory, false)
            val title = attributes.getString(R.styleable.InputField_title) ?: ""
            // run {}: these properties are declared further down, and Kotlin rejects assigning them directly in init
            run { this.title = title }
            val text = attributes.getString(R.styleable.InputField_text) ?: ""
            run { this.text = text }
            val hint = attributes.getString(R.styleable.InputField_hint) ?: ""
            run { this.hint = hint }
            run { titleColor = attributes.getColor(R.styleable.InputField_titleColor, context.getColor(R.color.gcp_lightGray_40)) }
            // Without an XML inputType the fallback is 0, which is InputType.TYPE_NULL.
            mInputText.inputType = attributes.getInt(R.styleable.InputField_android_inputType, 0)
        } finally {
            attributes.recycle()
        }
        // This runs after the attributes are applied and checks the label's displayed text. A
        // mandatory field with an empty title therefore still counts as non-empty, because of its
        // asterisk.
        mTxtTitle.visibility = Utils.visibleOrGone(this.title.isNotEmpty())
    }

    /**
     * The owner must call this before clicks open the calendar, because the init block sets no
     * click listeners.
     */
    fun setup() {
        mBtnCalendar.setOnClickListener {
            openCalendar()
        }
        mInputText.setOnClickListener {
            openCalendar()
        }
    }

    private fun openCalendar() {
        // Exactly three slash-separated parts are read as day, month and year; any other text
        // falls back to today. For example, "05/03/..." gives day 5 and month index 2, because
        // Calendar and DatePickerDialog count months from 0.
        val parts = mInputText.text.split("/")
        val year: Int
        val month: Int
        val day: Int
        if (parts.size == 3) {
            day = parts[0].toInt()
            month = parts[1].toInt() - 1
            year = parts[2].toInt()
        } else {
            val calendar = Calendar.getInstance()
            day = calendar.get(Calendar.DAY_OF_MONTH)
            month = calendar.get(Calendar.MONTH)
            year = calendar.get(Calendar.YEAR)

        }
        // The chosen date is written back zero-padded, with the 0-based month raised by one. Day 5
        // of month index 2 becomes "05/03/" followed by the year, which is the format the parser
        // above reads back.
        val dialog = DatePickerDialog(context, { v, y, m, d ->
            val text = "${d.toString().padStart(2, '0')}/${
                (m + 1).toString().padStart(2, '0')
            }/$y"
            Log.d(TAG, "openCalendar() -> $text >>>>> $v")
            this.text = text
        }, year, month, day)
        // Selectable range: from one year ago up to today
        val now = Calendar.getInstance()
        // maxDate has to be taken before add(), because add() changes the same Calendar in place
        // and its time becomes the minimum.
        dialog.datePicker.maxDate = now.timeInMillis
        now.add(Calendar.YEAR, -1)
        dialog.datePicker.minDate = now.timeInMillis
        dialog.show()
    }

    fun setIsMandatory(isMandatory: Boolean) {
        mIsMandatory = isMandatory
        // Rewriting the title from mTitle applies the new mandatory flag, so the asterisk is added
        // or removed.
        title = mTitle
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
            mTxtTitle.setTextColor(value)
        }

    var text: String
        get() = mInputText.text.toString()
        set(value) {
            // Every assignment is logged, both from the attribute in init and from the dialog
            // callback.
            Log.d(TAG, "setText() -> $value")
            mInputText.setText(value)
        }

    var hint: String
        get() = mInputText.hint.toString()
        set(value) {
            mInputText.setHint(value)
        }

    fun enable(enable: Boolean) {
        mInputText.isEnabled = enable
        mInputText.setTextColor(context.getColor(if (enable) R.color.gcp_lightGray_40 else R.color.gcp_lightGray_30))
        mInputText.setBackgroundResource(if (enable) R.drawable.input_field_background else R.drawable.input_field_background_disabled)
    }

    companion object {
        private const val TAG = "InputFieldDatePicker"
    }
}
