/*
 * Declares what a questionnaire screen reports to its host activity: screen mode, previous/next
 * button state, next-button label and progress text, with home-screen defaults.
 */
package com.symetec.gcp_android.view.activities.csc

import com.symetec.gcp_android.R

interface CscFragmentInterface {

    fun cscActivity() : CscMainActivity?
    fun getScreenMode(): ScreenMode = ScreenMode.HOME
    fun prevEnabled(): Boolean = false
    fun nextEnabled(): Boolean = false
    fun btnNextTextResId(): Int = R.string.btn_next
    fun getStrProgress(): String = ""

    enum class ScreenMode {
        HOME,
        TOPIC,
        QUESTION
    }
}
