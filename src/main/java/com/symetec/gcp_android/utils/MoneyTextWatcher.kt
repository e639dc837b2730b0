/*
 * Keeps an EditText showing a Brazilian-formatted amount whose digits fill from the cents upward.
 * beforeTextChanged records the formatted text and caret; onTextChanged strips the new text to
 * digits, reformats it, writes it back with the watcher detached and shifts the caret by the
 * change in length.
 */
package com.symetec.gcp_android.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class MoneyTextWatcher(private val editText: EditText, private val prefix: String = "", private val maxLength: Int = 10) : TextWatcher {
    private var lastAmount = ""
    private var lastCursorPosition = -1

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        val currentString = s.toString()
        if (clearCurrencyToNumber(currentString) != "") {
            lastAmount = transformToCurrency(clearCurrencyToNumber(currentString))
            lastCursorPosition = editText.selectionStart
        }
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onTextChanged(amount: CharSequence, start: Int, before: Int, count: Int) {
        if (amount.toString() == lastAmount) return

        try {
            val amountClean = clearCurrencyToNumber(amount.toString())
            // Dividing by 100 turns 123456 into 1.234,56. Beyond maxLength digits the excess count
            // of leading characters is cut: with the default 10, 12345678901 formats to
            // 123.456.789,01 and becomes 23.456.789,01.
            val realText = prefix + transformToCurrency(amountClean).substring(max(0, amountClean.length - maxLength))
            // Detached so this setText does not re-enter onTextChanged.
            editText.removeTextChangedListener(this)
            editText.setText(realText)
            editText.setSelection(realText.length)
            editText.addTextChangedListener(this)
            // With lastAmount 12,34 and the caret at 2, typing 5 there gives 125,34, one longer,
            // so the caret moves to 3.
            if (lastCursorPosition != lastAmount.length && lastCursorPosition != -1) {
                val positionChange = realText.length - lastAmount.length
                val newCursorPosition = max(0, min(realText.length, lastCursorPosition + positionChange))
                editText.setSelection(newCursorPosition)
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        fun clearCurrencyToNumber(currencyValue: String?): String {
            if (currencyValue == null) return ""

            return currencyValue.replace("[(a-z)|(A-Z)|($,. )]".toRegex(), "")
        }

        fun isCurrencyValue(currencyValue: String?, canBeZero: Boolean): Boolean {
            // Zero is recognised only as the exact text 0,00.
            return currencyValue != null && currencyValue.isNotEmpty() && (canBeZero || "0,00" != currencyValue)
        }

        fun transformToCurrency(value: String): String {
            val numericValue = value.toDouble() / 100
            val formatCurrency = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            val converted = formatCurrency.format(numericValue)
            return converted.replace("[^(0-9)(.,)]".toRegex(), "")
        }
    }
}
