/*
 * Reformats an EditText's contents as the user types, laying characters into a pattern where #
 * takes one character and anything else is a literal separator. Each add function attaches a
 * TextWatcher from one of two private mask overloads; both strip the text with replaceChars,
 * rebuild it slot by slot and write it back with setText. Since setText fires onTextChanged again,
 * the first overload guards with an isUpdating flag, while the second drops focus around the
 * rewrite and ignores changes made while unfocused.
 */
package com.symetec.gcp_android.utils

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

class CpfTextMask {
    companion object {
        private const val TAG = "CpfTextMask"
        /**
         * Removes the inserted separators plus spaces, asterisks and the R$ pair, keeping any
         * other character, so (11) 98765-4321 becomes 11987654321.
         */
        fun replaceChars(cpfFull: String): String {
            return cpfFull.replace(".", "").replace("-", "").replace("(", "").replace(")", "")
                    .replace("/", "").replace(" ", "").replace("*", "").replace("R$", "")
        }

        fun addCpfListener(editText: EditText) {
            editText.addTextChangedListener(mask("###.###.###-##".toCharArray(), editText))
        }

        fun addDateListener(editText: EditText) {
            editText.addTextChangedListener(mask("##/##/####".toCharArray(), editText))
        }

        fun addMobilePhoneListener(editText: EditText) {
            editText.addTextChangedListener(mask("(##) #####-####".toCharArray(), editText))
        }

        fun addLandlinePhoneListener(editText: EditText) {
            editText.addTextChangedListener(mask("(##) ####-####".toCharArray(), editText))
        }

        fun addLandline2PhoneListener(editText: EditText) {
            // Goes through the vararg overload, which keeps the caret's distance from the end
            // instead of always moving it last.
            editText.addTextChangedListener(mask(editText, "(##) ####-####".toCharArray()))
        }

        private fun mask(mask: CharArray, editText: EditText): TextWatcher {
            return object : TextWatcher {
                /**
                 * Set just before this watcher's own setText so the echoed call is ignored;
                 * oldString keeps the stripped text from the last pass to tell growth from
                 * shrinkage.
                 */
                var isUpdating = false
                var oldString = ""

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val str = replaceChars(s.toString())
                    // An edit that inserts nothing, such as a deletion, only refreshes oldString,
                    // so deleting never reformats.
                    if (count == 0) {
                        isUpdating = true
                    }
                    if (isUpdating) {
                        oldString = str
                        isUpdating = false
                        return
                    }
                    var mascara = ""
                    var i = 0
                    for (m in mask) {
                        // Literals go in only when the stripped text grew; otherwise every slot
                        // takes the next character. With ##/##/####, oldString 1 and str 12 this
                        // gives 1, 2, then the slash, then str[2] is out of range and the loop
                        // stops at 12/. Characters beyond the mask length are dropped.
                        if (m != '#' && str.length > oldString.length) {
                            mascara += m
                            continue
                        }
                        try {
                            mascara += str[i]
                        } catch (e: Exception) {
                            break
                        }
                        i++
                    }
                    isUpdating = true
                    editText.setText(mascara)
                    editText.setSelection(mascara.length)
                }

                override fun afterTextChanged(editable: Editable) {}
            }
        }

        private fun mask(editText: EditText, vararg maskArr: CharArray): TextWatcher {
            // Ascending order lets find below pick the shortest mask at least as long as the raw
            // text, falling back to the longest.
            if (maskArr.size > 1) {
                maskArr.sortBy { it.size }
            }
            Log.d(TAG, "maskArr ${maskArr.size} -> ${maskArr.joinToString(" | ", "[", "]") { "${it.size} -> ${String(it)}" }}")
            return object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    try {
                        // clearFocus below makes the nested call from setText stop here, so one
                        // edit is formatted once.
                        if (!editText.hasFocus()) return
                        // Characters after the caret, used to keep the caret the same distance
                        // from the end after reformatting.
                        val caretPos = s.length - editText.selectionEnd
                        PhoneNumberUtils.formatNumber("", "br")
                        val initialCaretPos = editText.selectionStart
                        val finalCaretPos = editText.selectionEnd
                        Log.d(TAG, "s: $s,  start: $start, before: $before, count: $count, caretPos: $caretPos >>>>> $initialCaretPos, $finalCaretPos}")
                        val str = replaceChars(s.toString())
                        // Shortest mask that fits the current text, otherwise the longest one
                        val rightMask = maskArr.find { s.length <= it.size }
                        val mask = rightMask ?: maskArr.last()
                        Log.d(TAG, "s: ${s.length} -> $s || mask: ${mask.size} -> ${String(mask)}")
                        var mascara = ""
                        var i = 0
                        for (m in mask) {
                            // Stops when every stripped character is placed, so no trailing
                            // separator is added.
                            if (i == str.length) break
                            // Literals go in only when the edit inserted more than it removed.
                            // Typing 1 into an empty (##) ####-#### field gives (1; deleting the
                            // last digit of (11) 2345-6 gives 112345, since every slot then takes
                            // a digit.
                            if (m != '#' && count > before) {
                                mascara += m
                            } else {
                                try {
                                    mascara += str[i]
                                } catch (e: Exception) {
                                    Log.d(TAG, "ERROR: ${e.message}")
                                    break
                                }
                                i++
                            }
                        }

                        editText.clearFocus()
                        if (mascara.isEmpty()) {
                            editText.setText("")
                        } else {
                            val finalCaretPos = mascara.length - caretPos
                            val lastChar = mascara.getOrNull(finalCaretPos)
                            val end = mascara.length
                            val start = end - caretPos
                            Log.d(TAG, "Text: $mascara, TOTAL: ${mascara.length} START: $start, END: $end")
                            val section = mascara.subSequence(start, end)

                            editText.setText(mascara)
                            editText.setSelection(mascara.length - caretPos)
                            Log.d(TAG, "lastChar: $lastChar, finalCaretPos: $finalCaretPos, caretPos: $caretPos, section: $section")
                        }
                        // Restores focus so the next user edit passes the hasFocus check.
                        editText.requestFocus()
                    } catch (e: Exception) {
                        Log.e(TAG, e.message ?: "error")
                        e.printStackTrace()
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            }
        }
    }
}
