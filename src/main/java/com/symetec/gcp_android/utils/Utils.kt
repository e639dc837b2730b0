/*
 * Stateless helpers shared across the app, grouped by region: form validators, logout, a
 * terms-of-use link, date conversion, extras logging, and dialog builders. Every validator follows
 * one contract: if its check fails, it first runs the optional callback and then throws an
 * Exception whose message is a localized string resource. The date helpers convert between the
 * day/month/year text shown in forms, the year-first dash format produced by convertDateToServer,
 * and epoch milliseconds. The dialog helpers build and show an AlertDialog and return it so the
 * caller can dismiss it later.
 */
package com.symetec.gcp_android.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.DialogLoadingBinding
import com.symetec.gcp_android.model.CityData
import com.symetec.gcp_android.model.RegionData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.view.activities.login.LoginActivity

import io.realm.Realm

import java.util.Calendar


import retrofit2.HttpException

/**
 * A Kotlin object is a single shared instance, so callers use Utils.method() without creating it;
 * its only field is the log tag.
 */
@Suppress("unused")
object Utils {

    private const val TAG = "Utils"

    // region UTILS: Validation
    @Throws(Exception::class)
    fun validateName(context: Context, name: String, callback: (() -> Unit)? = null) {
        // Trimming first means a name made only of spaces fails the same way as an empty one.
        if (name.trim() == "") {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_name))
        }
    }

    @Throws(Exception::class)
    fun validateArea(context: Context, area: Float, callback: (() -> Unit)? = null) {
        // Zero fails as well as negative values, because the test is <= 0.
        if (area <= 0f) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_area))
        }
    }

    @Throws(Exception::class)
    fun validateCoffeeSelection(context: Context, hasArabica: Boolean, hasConilon: Boolean, callback: (() -> Unit)? = null) {
        // This passes when at least one of the two coffee kinds is selected.
        if (!hasArabica && !hasConilon) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_coffee_not_selected))
        }
    }

    @Throws(Exception::class)
    fun validateCoffeeType(context: Context, hasCoffee: Boolean, coffeeArea: Float, coffeeName: String, callback: (() -> Unit)? = null) {
        // The area is checked only for a kind that is selected, and coffeeName is placed into the
        // formatted message. For example, hasCoffee false with area 0 passes.
        if (hasCoffee && coffeeArea <= 0) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_coffee_area, coffeeName))
        }
    }

    @Throws(Exception::class)
    fun validateCoffeeAreaValues(context: Context, area: Float, areaArabica: Float, areaConilon: Float, callback: (() -> Unit)? = null) {
        // An area equal to the sum still passes. For example, area 10 with 6 and 5 fails, because
        // 11 is greater than 10.
        if (area < areaArabica + areaConilon) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_coffee_areas))
        }
    }

    @Throws(Exception::class)
    fun validateRegion(context: Context, regionData: RegionData?, callback: (() -> Unit)? = null) {
        if (regionData == null) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_region))
        }
    }

    @Throws(Exception::class)
    fun validateCity(context: Context, cityData: CityData?, callback: (() -> Unit)? = null) {
        if (cityData == null) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_city))
        }
    }

    @Throws(Exception::class)
    fun validateEmail(context: Context, email: String, callback: (() -> Unit)? = null) {
        // The address is trimmed before matching. The local part is either dot-separated runs
        // without special characters or a quoted string, and the domain is either a bracketed
        // dotted IPv4 address or labels ending in a TLD of two or more letters.
        if (!Regex("^(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$").matches(email.trim())) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_email))
        }
    }

    @Throws(Exception::class)
    fun validateEmailConfirmation(context: Context, email: String, confirmation: String, callback: (() -> Unit)? = null) {
        // The comparison is exact: no trimming and case-sensitive, unlike validateEmail, which
        // trims.
        if (email != confirmation) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_email_confirmation))
        }
    }

    @Throws(Exception::class)
    fun validatePassword(context: Context, password: String, callback: (() -> Unit)? = null) {
        // Only the empty string fails here; a password made of spaces passes.
        if (password.isEmpty()) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_password))
        }
    }

    @Throws(Exception::class)
    fun validateGender(context: Context, gender: String?, callback: (() -> Unit)? = null) {
        // Both null and "" fail, since a selection may be missing entirely.
        if (gender.isNullOrEmpty()) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_gender))
        }
    }

    @Throws(Exception::class)
    fun validateBirthDate(context: Context, birthDate: String, callback: (() -> Unit)? = null) {
        // The date must be dd/MM/yyyy with a day from 01 to 31, a month from 01 to 12, and a year
        // from 1900 to 2099; the day is not checked against the month.
        if (!Regex("^(0[1-9]|[1-2][0-9]|3[0-1])\\/(0[1-9]|1[0-2])\\/(19|20)\\d{2}$").matches(birthDate)) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_birth_date))
        }
    }

    @Throws(Exception::class)
    fun validateMobilePhone(context: Context, mobile: String, callback: (() -> Unit)? = null) {
        // The phone must be a two-digit area code in parentheses, one space, four or five digits,
        // a dash, and four digits, for example (12) 3456-7890.
        if (!Regex("^\\(\\d{2}\\)\\s\\d{4,5}-\\d{4}$").matches(mobile)) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_mobile_number))
        }
    }

    @Throws(Exception::class)
    fun validateCheckbox(context: Context, checkBox: CheckBox, callback: (() -> Unit)? = null) {
        // Reads the box's current checked state at call time.
        if (!checkBox.isChecked) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_checkbox))
        }
    }

    @Throws(Exception::class)
    fun validatePasswordConfirmation(context: Context, password: String, confirmation: String, callback: (() -> Unit)? = null) {
        if (password != confirmation) {
            callback?.invoke()
            throw Exception(context.getString(R.string.invalid_password_confirmation))
        }
    }

    /**
     * Throws an exception if the String is not a valid CPF.
     * The cpf string has to be on format xxx.xxx.xxx-xx
     */
    @Throws(Exception::class)
    fun validateCpf(context: Context, cpf: String) {
        // Unlike the other validators, this one takes no callback and only throws. The format
        // check also guarantees 11 digits, so the later length check always holds when it is
        // reached.
        var isValid = Regex("^\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}$").matches(cpf)

        if (isValid) {
            val digitsOnly = cpf.replace("\\D".toRegex(), "")

            // Checks if the CPF has all 11 numbers
            isValid = digitsOnly.length == 11

            if (isValid) {
                // Splits the digit string into one Int per character, so indexes 0 to 8 are the
                // body and 9 to 10 are the check digits.
                val cpfDigits: List<Int> = digitsOnly.chunked(1).map { it.toInt() }
                var sum = 0

                // Set the index as 0
                var ind = 0

                // Get the 9 first digits of cpf and multiply their index reversed
                // Then add the result to sum
                for (i in 10 downTo 2) {
                    // Worked example for 111.444.777-35: the weights 10 down to 2 over
                    // 1,1,1,4,4,4,7,7,7 sum to 162.
                    sum += (i * cpfDigits[ind])
                    ind++
                }

                // Multiplying by 10 and taking mod 11 gives the check digit, and the final mod 10
                // turns a remainder of 10 into 0. For example, 1620 % 11 = 3, so the first check
                // digit is 3.
                val firstValidator = (sum * 10) % 11 % 10

                sum = 0

                // Reset the index as 0
                ind = 0

                // Get the 10 first digits of cpf and multiply their index reversed
                // Then add the result to sum
                for (i in 11 downTo 2) {
                    // The second pass also covers index 9, the first check digit, with weights 11
                    // down to 2. For the example, this sum is 204.
                    sum += (i * cpfDigits[ind])
                    ind++
                }

                // 2040 % 11 = 5, so the example expects 35 as its last two digits and passes.
                val secondValidator = (sum * 10) % 11 % 10

                // Check if the validator digits are the same of the 10th and 11th
                // digits of the cpf
                isValid = (cpfDigits[9] == firstValidator && cpfDigits[10] == secondValidator)

                Log.d(TAG, "CPF: $cpf, VALIDATOR: $firstValidator$secondValidator")
            }
        }

        if (!isValid) {
            throw Exception(context.getString(R.string.invalid_cpf))
        }
    }
    // endregion

    // region UTILS: Logout
    fun logout(activity: Activity) {
        Log.d(TAG, "logout()")

        // Clears the stored session before local data is wiped and the login screen opens.
        AppSettings.getInstance(activity).logOut()

        // Clear database
        try {
            // Deletes every object in the default Realm inside a write transaction. A failure is
            // only logged, so navigation to the login screen still happens.
            val realm = Realm.getDefaultInstance()

            realm.beginTransaction()
            realm.deleteAll()
            realm.commitTransaction()
            realm.close()
        }
        catch (ex: Exception) {
            Log.d(TAG, "logout() -> ERROR")
            ex.printStackTrace()
        }

        val intent = Intent(activity, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK finishes the existing task, so LoginActivity becomes
        // the only screen and Back cannot return to the logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    // endregion

    // region UTILS: Terms of use
    fun setupTermsOfUse(context: Context, txtTermsOfUse: TextView) {
        val builder = SpannableStringBuilder(context.getString(R.string.accept_terms_signature_warning))
        val termsPolitics = context.getString(R.string.politics_terms)

        builder.append(" ")
        // The span range covers only the terms text, so the leading space and the trailing period
        // are not clickable.
        val spanStart = builder.length
        builder.append(termsPolitics)
        val spanEnd = builder.length
        builder.append(".")

        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Only the color is set; the underline that ClickableSpan normally draws is not
                // applied.
                ds.color = context.getColor(R.color.gcp_red_50)
            }

            override fun onClick(widget: View) {
                showTermsOfUse(context)
            }
        }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        txtTermsOfUse.text = builder
        // Without LinkMovementMethod, the TextView does not send touches to the ClickableSpan, and
        // onClick never runs.
        txtTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showTermsOfUse(context: Context) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        // Inflates with a null parent because the dialog takes the view through setView.
        val view = LayoutInflater.from(context).inflate(R.layout.webview, null, false)

        // The terms page is loaded into the WebView before the dialog is shown.
        view.findViewById<WebView>(R.id.webView).loadUrl("http://api.app-server.example/terms")

        alertDialogBuilder
            .setView(view)
            .setNeutralButton(R.string.btn_close) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()

        Log.d(TAG, "showTermsOfUse() -> http://api.app-server.example/terms")
    }
    // endregion

    // region UTILS: Dates
    fun convertDateToServer(inputDate: String): String {
        // Splits the text on "/" and reverses it, so dd/MM/yyyy becomes yyyy, MM, dd, joined as
        // yyyy-MM-dd.
        var splitted = inputDate.split("/")
        splitted = splitted.reversed()

        // The input is returned unchanged when the first reversed piece is not four characters
        // long. For example, a date already written as yyyy-MM-dd has no "/" and stays as it is,
        // and so does an empty string.
        return if (splitted[0].length == 4)
            splitted.joinToString("-")
        else inputDate
    }

    fun getShortDate(timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        // Returns dd/MM/yyyy in the device's default time zone, with the day and month zero-padded
        // to two characters.
        return "${paddedField(calendar, Calendar.DATE, 2, 0)}/" +
                "${paddedField(calendar, Calendar.MONTH, 2, 1)}/" + // Fixes JANUARY behavior: returning zero (0)
                paddedField(calendar, Calendar.YEAR, 4, 0)
    }

    /**
     * Adds the offset before padding. For example, with pad 2 and offset 1, MONTH 0 gives "1" and
     * then "01".
     */
    private fun paddedField(calendar: Calendar, field: Int, pad: Int, valueToIncrement: Int): String
            = "${calendar[field] + valueToIncrement}".padStart(pad, '0')

    fun getDateInMillis(strData: String): Long {
        val calendar = Calendar.getInstance()
        val dataSplit = strData.split("/")
        // When the text does not have exactly three parts, the current time is returned unchanged.
        // The hour, minute and second always come from the current moment, and a non-numeric part
        // makes toInt throw.
        if (dataSplit.size == 3) {
            // strData: Day/Month/Year
            calendar[Calendar.DATE] = dataSplit[0].toInt()             // Day
            calendar[Calendar.MONTH] = dataSplit[1].toInt() - 1   // Month
            calendar[Calendar.YEAR] = dataSplit[2].toInt()             // Year
        }
        return calendar.timeInMillis
    }
    // endregion

    fun logExtras(tag: String, message: String, extras: Bundle?) {
        // Each key is printed with its value on its own line. A null bundle gives null in both the
        // count and the list, and nothing throws.
        val logExtras: String? = extras?.keySet()?.joinToString("\n") { key -> "EXTRA: $key -> ${extras[key]}" }
        Log.d(tag, "$message -> extras: ${extras?.size()} \n$logExtras")
    }

    // region UTILS: Popups
    fun showLoading(activity: Activity, textResId: Int = -1): AlertDialog {
        Log.d(TAG, "showLoading() -> ${activity.localClassName}")
        // The dialog is not cancelable, so the caller must keep the returned dialog and dismiss
        // it.
        return showLoadingPopup(activity, textResId)
    }

    private fun showLoadingPopup(context: Context, messageResId: Int = -1): AlertDialog {
        val alert = AlertDialog.Builder(context).create()
        val layout = DialogLoadingBinding.inflate(LayoutInflater.from(context))

        alert.setView(layout.root)

        // The default -1, or any id that is not positive, keeps the message text defined in the
        // layout.
        if (messageResId > 0) {
            layout.txtMessage.setText(messageResId)
        }

        alert.setCancelable(false)
        alert.show()

        return alert
    }
    // endregion

    // region UTILS: Alerts
    fun showMessage(activity: Activity, titleResId: Int, messageResId: Int): AlertDialog = showOkAlert(activity, titleResId, messageResId)

    fun showMessage(activity: Activity, title: String, message: String): AlertDialog = showOkAlert(activity, title, message)

    fun hideKeyboard(context: Context, view: View) {
        // The window token of any attached view is enough to close the soft keyboard for that
        // window.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
    // endregion

    // region UTILS: generic methods
    fun getLastMethodCall(depth: Int = 1): String {
        val sb = StringBuilder("\n")
        val stackTrace = Thread.currentThread().stackTrace
        // Skips the first four frames of the trace, then takes up to depth frames after them. For
        // example, a 10-frame trace with depth 1 gives index 4 only, and a trace of 3 frames gives
        // just "\n".
        val start = stackTrace.size.coerceAtMost(4)
        val end = stackTrace.size.coerceAtMost(depth + start)
        for (i in start until end) {
            // A fresh trace is read on each pass, and the indexes computed above are applied to
            // it.
            sb.appendLine(Thread.currentThread().stackTrace[i].toString())
        }
        return sb.toString()
    }
    // endregion

    // region UTILS: Alerts
    fun showOkAlert(context: Context, titleResId: Int, message: String, okCallback: (() -> Unit)? = null): AlertDialog {
        // The three overloads resolve resource ids to strings and delegate to the String version
        // below, so every OK alert behaves the same way.
        return showOkAlert(context, context.getString(titleResId), message, okCallback)
    }

    fun showOkAlert(context: Context, title: String, messageResId: Int, okCallback: (() -> Unit)? = null): AlertDialog {
        return showOkAlert(context, title, context.getString(messageResId), okCallback)
    }

    fun showOkAlert(context: Context, titleResId: Int, messageResId: Int, okCallback: (() -> Unit)? = null): AlertDialog {
        return showOkAlert(context, context.getString(titleResId), context.getString(messageResId), okCallback)
    }

    fun showOkAlert(context: Context, title: String, message: String, okCallback: (() -> Unit)? = null): AlertDialog {
        val alert = AlertDialog.Builder(context).create()

        alert.setTitle(title)
        alert.setMessage(message)
        // The button label is the fixed text "OK". The dialog is dismissed before the callback
        // runs, so the callback may open another dialog.
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { d, _ ->
            d.dismiss()

            okCallback?.invoke()
        }

        alert.show()

        return alert
    }

    /**
     * negativeTitle comes after the defaulted positiveCallback, so leaving out a callback needs
     * named arguments.
     */
    fun showYesNoAlert(context: Context,
                       title: String, message: String,
                       positiveTitle: String,
                       positiveCallback: (() -> Unit)? = null,
                       negativeTitle: String,
                       negativeCallback: (() -> Unit)? = null): AlertDialog {
        val alert = AlertDialog.Builder(context).create()

        alert.setTitle(title)
        alert.setMessage(message)
        // Each button dismisses the dialog first and then runs its own callback if one is given.
        // Closing the dialog any other way runs neither callback.
        alert.setButton(DialogInterface.BUTTON_POSITIVE, positiveTitle) { d, _ ->
            d.dismiss()

            positiveCallback?.invoke()
        }
        alert.setButton(DialogInterface.BUTTON_NEGATIVE, negativeTitle) { d, _ ->
            d.dismiss()

            negativeCallback?.invoke()
        }

        alert.show()

        return alert
    }

    fun boolToInt(value: Boolean) = if (value) 1 else 0
    fun boolToStr(value: Boolean) = if (value) "1" else "0"
    /**
     * Only 1 maps to true; 0, 2 and negative values all give false.
     */
    fun intToBool(value: Int) = value == 1
    fun showHttpError(context: Context, error: HttpException) {
    }
    /**
     * GONE also removes the view's space from the layout, unlike INVISIBLE.
     */
    fun visibleOrGone(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
    // endregion
}
