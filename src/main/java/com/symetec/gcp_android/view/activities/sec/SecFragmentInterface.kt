/*
 * Declares what a fragment of SecMainActivity reports: screen mode, next-button text, prev/next
 * enablement and progress text. Every member except secActivity has a default.
 */
package com.symetec.gcp_android.view.activities.sec

import com.symetec.gcp_android.R

interface SecFragmentInterface {
  enum class ScreenMode {
    HOME,
    QUESTION
  }

  fun secActivity() : SecMainActivity?
  fun getScreenMode() : ScreenMode = ScreenMode.HOME
  fun btnNextTextResId() = R.string.btn_next
  fun prevEnabled() : Boolean = false
  fun nextEnabled() : Boolean = false
  fun getStrProgress() = ""

}
