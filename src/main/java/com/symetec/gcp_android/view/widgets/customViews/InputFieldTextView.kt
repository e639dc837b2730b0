/*
 * A FrameLayout that pairs a title label with an editable text field and configures both from XML
 * attributes when it is built. The init block inflates the layout, reads the styled attributes
 * through the public properties, then shows the title only if it is non-empty and clears the
 * input. The title text depends on the mandatory flag, so changing that flag redraws the stored
 * raw title.
 */
package com.symetec.gcp_android.view.widgets.customViews

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.symetec.gcp_android.R
import com.symetec.gcp_android.utils.Utils

class InputFieldTextView (context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val mTxtTitle : TextView
    private val mInputText: EditText
    /**
     * Raw title without the asterisk, kept so setIsMandatory can rebuild the label; the title
     * getter instead returns the displayed text, marker included.
     */
    private var mTitle = ""
    private var mIsMandatory = false

    init {
        inflate(context, R.layout.input_field_text_view, this)

        mTxtTitle = findViewById(R.id.InputField_txtTitle)
        mInputText = findViewById(R.id.InputField_inputText)

        context.theme.obtainStyledAttributes(attrs, R.styleable.InputField, 0, 0).apply {
            try {
                // Mandatory flag is read first so the title gets its marker when set below
                mIsMandatory = this.getBoolean(R.styleable.InputField_inputField_mandatory, false)

                title = this.getString(R.styleable.InputField_title) ?: ""
                text = this.getString(R.styleable.InputField_text) ?: ""
                hint = this.getString(R.styleable.InputField_hint) ?: ""
                titleColor = this.getColor(R.styleable.InputField_inputField_titleColor, context.getColor(R.color.gcp_lightGray_40))
                mInputText.inputType = this.getInt(R.styleable.InputField_inputField_inputType, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT)

                val textLength = this.getInt(R.styleable.InputField_inputField_textLength, 0)
                // A length of 0 means no limit; 12 caps input at 12 characters. Assigning filters
                // replaces any filters the field already had.
                if (textLength != 0) mInputText.filters = arrayOf(InputFilter.LengthFilter(textLength))
                // getDimension returns pixels, hence the PX unit.
                mInputText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getDimension(R.styleable.InputField_inputField_textSize, context.resources.getDimension(R.dimen.inputText_textSize)))
                mInputText.textAlignment = this.getInt(R.styleable.InputField_inputField_textAlignment, TEXT_ALIGNMENT_INHERIT)

            } finally {
                recycle()
            }

            // Visibility is decided once here from the title attribute; later title assignments do
            // not change it.
            mTxtTitle.visibility = Utils.visibleOrGone(title.isNotEmpty())
            mInputText.text.clear()
        }
    }

    /**
     * Gives callers the inner field, for example to attach listeners.
     */
    val editText: EditText get() = mInputText

    var title : String
        set(newTitle) {
            mTitle = newTitle
            mTxtTitle.text = if (mIsMandatory)
                // The title is parsed as HTML too, so markup inside it is rendered rather than
                // shown literally.
                HtmlCompat.fromHtml( "$newTitle<font color = #DE7733>*", HtmlCompat.FROM_HTML_MODE_LEGACY)
            else
                newTitle
        }
        get() = mTxtTitle.text.toString()

    var titleColor : Int
        set(color) {
            mTxtTitle.setTextColor(color)
        }
        get() = mTxtTitle.currentTextColor

    var text : String
        set(newText) { mInputText.setText(newText) }
        get() = mInputText.text.toString()

    // the call form the forms and screens use
    fun setText(newText: CharSequence) = mInputText.setText(newText)

    var hint : String
        set(newHint) {mInputText.hint = newHint}
        get() = mInputText.hint.toString()

    fun setIsMandatory(isMandatory : Boolean) {
        this.mIsMandatory = isMandatory
        // Reassigning the title makes the setter add or drop the asterisk for the new flag.
        this.title = mTitle
    }

    fun enable(enable : Boolean) {
        mInputText.isEnabled = enable
        // Enabling also switches the text color and background, not just isEnabled.
        mInputText.setTextColor(context.getColor(if (enable) R.color.gcp_lightGray_40 else R.color.gcp_lightGray_30))
        mInputText.setBackgroundResource(if (enable) R.drawable.input_field_background else R.drawable.input_field_background_disabled)
    }

}
