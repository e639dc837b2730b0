/*
 * Drives the app's login screen, which either forwards a saved user straight to a role-specific
 * main screen or reveals a login form, and hosts a four-step forgot-password flow. onCreate sets
 * up the default Realm, binds the views and sends every click through onClick. A successful login
 * stores the user in AppSettings and saves its links to Realm, then onUserLoggedIn and
 * getDataAndGo fetch data and open the main activity. The password-recovery steps (email, verify,
 * token, new password) are stacked panels slid in and out by moving ConstraintLayout guidelines.
 * Later steps reuse the email and token typed earlier, so the steps must run in order, and
 * onBackPressed reads which panels are visible.
 */
package com.symetec.gcp_android.view.activities.login

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import com.symetec.gcp_android.R
import com.symetec.gcp_android.databinding.ActivityLoginBinding
import com.symetec.gcp_android.model.InstituteLinkData
import com.symetec.gcp_android.model.UnitData
import com.symetec.gcp_android.model.UserData
import com.symetec.gcp_android.services.AppSettings
import com.symetec.gcp_android.services.Communicator
import com.symetec.gcp_android.utils.Const
import com.symetec.gcp_android.utils.Utils
import com.symetec.gcp_android.view.activities.main.ProdMainActivity
import com.symetec.gcp_android.view.activities.main.TechMainActivity
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm
import io.realm.RealmConfiguration

class LoginActivity : AppCompatActivity(), View.OnClickListener {
    companion object {
        private const val TAG = "LoginActivity"
    }

    /**
     * Only the non-null binding getter below is used; it throws if read before onCreate inflates
     * the layout.
     */
    private var _binding: ActivityLoginBinding? = null
    private val binding get() = _binding!!

    // Login
    private lateinit var txtLoginError: TextView
    private lateinit var txtLoginEmail: TextView
    private lateinit var txtLoginPassword: TextView
    private lateinit var btnEnter: View
    private lateinit var btnSignUp: View
    private lateinit var btnForgotPassword: View

    // Fp Email
    private lateinit var inputEmail: InputFieldTextView
    private lateinit var btnSendEmail: View
    private lateinit var btnBackEmail: View

    // Fp Verify Email
    private lateinit var btnOkVerifyEmail: View
    private lateinit var btnSendEmailAgain: View

    // Fp Token
    private lateinit var inputToken: InputFieldTextView
    private lateinit var btnSendToken: View
    private lateinit var btnBackToken: View

    // Fp Update Password
    private lateinit var inputPassword: InputFieldTextView
    private lateinit var inputPasswordConfirmation: InputFieldTextView
    private lateinit var btnUpdatePassword: View
    private lateinit var btnBackCreatePassword: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate()")

        // Realm must be initialised and given a default configuration before any
        // Realm.getDefaultInstance call, such as the fallback used when saving links after login.
        // deleteRealmIfMigrationNeeded wipes the local database when the schema changes instead of
        // migrating it.
        Realm.init(this)
        val config = RealmConfiguration.Builder()
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .deleteRealmIfMigrationNeeded()
                .build()
        Realm.setDefaultConfiguration(config)

        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fp
        inputEmail = binding.containerEmail.inputEmail
        inputPassword = binding.containerUpdatePassword.inputPassword
        inputPasswordConfirmation = binding.containerUpdatePassword.inputPasswordConfirmation
        inputToken = binding.containerToken.inputToken

        // Login
        txtLoginError = binding.container.txtLoginError
        txtLoginEmail = binding.container.txtLoginEmail
        txtLoginPassword = binding.container.txtLoginPassword
        // Every button registers this activity as its listener, and onClick dispatches by view id.
        btnEnter = binding.container.btnEnter.also { it.setOnClickListener(this) }
        btnSignUp = binding.container.btnSignUp.also { it.setOnClickListener(this) }
        btnForgotPassword = binding.container.btnForgotPassword.also { it.setOnClickListener(this) }

        // Fp Email
        btnSendEmail = binding.containerEmail.btnSendEmail.also { it.setOnClickListener(this) }
        btnBackEmail = binding.containerEmail.btnBackEmail.also { it.setOnClickListener(this) }

        // Fp Verify Email
        btnOkVerifyEmail = binding.containerVerifyEmail.btnOkVerifyEmail.also { it.setOnClickListener(this) }
        btnSendEmailAgain = binding.containerVerifyEmail.btnSendEmailAgain.also { it.setOnClickListener(this) }

        // Fp Token
        btnSendToken = binding.containerToken.btnSendToken.also { it.setOnClickListener(this) }
        btnBackToken = binding.containerToken.btnBackToken.also { it.setOnClickListener(this) }

        // Fp Update Password
        btnUpdatePassword = binding.containerUpdatePassword.btnUpdatePassword.also { it.setOnClickListener(this) }
        btnBackCreatePassword = binding.containerUpdatePassword.btnBackCreatePassword.also { it.setOnClickListener(this) }

        // hideForgotPassword(false) jumps all four recovery panels to percent 1 and GONE without
        // animation, so each one starts off-screen.
        checkLogin()
        hideForgotPassword(false)
    }

    /**
     * Closes the deepest visible recovery panel, checked from the last step back to the first.
     * Normal back handling runs only when no panel is visible. Panels are hidden one at a time, so
     * with both the token and verify panels open, the first back press hides only the token panel.
     */
    override fun onBackPressed() {
        when {
            isContainerVisible(binding.containerUpdatePassword.root) -> showFPUpdatePassword(false)
            isContainerVisible(binding.containerToken.root) -> showFPToken(false)
            isContainerVisible(binding.containerVerifyEmail.root) -> showFPVerifyEmail(false)
            isContainerVisible(binding.containerEmail.root) -> showFPEmail(false)
            else -> super.onBackPressed()
        }
    }

    /**
     * When sign-up or the password-update screen returns RESULT_OK, the email field is filled from
     * "ext_email". Without that extra, the field keeps its current text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10: sign up, 18: password updated
        if ((requestCode == Const.RequestCode.SIGN_UP || requestCode == Const.RequestCode.PASSWORD_UPDATED) && (resultCode == Activity.RESULT_OK)) {
            txtLoginEmail.text = data?.getStringExtra("ext_email") ?: binding.container.txtLoginEmail.text.toString()
        }
    }

    /**
     * A null view or an unmatched id does nothing. "Send again" reuses onClickSendEmail, so the
     * email is validated again before it is resent.
     */
    override fun onClick(btn: View?) {
        when (btn?.id) {
            binding.container.btnEnter.id -> onClickEnter()
            binding.container.btnSignUp.id -> onClickSignUp()
            binding.container.btnForgotPassword.id -> onClickForgotPassword()
            binding.containerEmail.btnSendEmail.id -> onClickSendEmail()
            binding.containerEmail.btnBackEmail.id -> onClickBackFromEmail()
            binding.containerVerifyEmail.btnOkVerifyEmail.id -> onClickVerifyEmailOk()
            binding.containerVerifyEmail.btnSendEmailAgain.id -> onClickSendEmail()
            binding.containerToken.btnSendToken.id -> onClickSendToken()
            binding.containerToken.btnBackToken.id -> onClickBackToken()
            binding.containerUpdatePassword.btnUpdatePassword.id -> onClickUpdatePassword()
            binding.containerUpdatePassword.btnBackCreatePassword.id -> onClickBackPassword()
        }
    }

    // ---------------------------------------------------------------------------------------------

    private fun onClickEnter() {
        // Clears the previous error and resets the field colours before validating again.
        showLoginError(false)

        // The Utils validators report a failure by throwing. The exception message becomes the
        // error text, or an empty string when it is null.
        try {
            Utils.validateEmail(this, txtLoginEmail.text.toString())
            Utils.validatePassword(this, txtLoginPassword.text.toString())
        } catch (e: Exception) {
            showLoginError(true, e.message ?: "")
            return
        }

        // The loading dialog is dismissed first in the callback, so it closes on both success and
        // failure.
        val dialog = Utils.showLoading(this)
        Communicator.login(this, txtLoginEmail.text.toString(), txtLoginPassword.text.toString()) { success: Boolean, errorMsg: String, user: UserData? ->

            dialog.dismiss()

            // Both a success flag and a non-null user are needed; success with a null user goes to
            // the error branch.
            if (success && user != null) {
                Log.d(TAG, "onLoginSuccess() :: $user")
                // The user is persisted before navigating, so checkLogin finds it on the next
                // launch.
                AppSettings.getInstance(this).userData = user
                onUserLoggedIn(user)

                // Save created links
                user.links.takeIf { it.isNotEmpty() }?.let { links ->
                    val realm = RealmConfigStore.fetchConfiguration(InstituteLinkData::class.java)?.realm()
                            ?: Realm.getDefaultInstance()
                    realm.transaction { txRealm ->
                        if (links.first().isAutoIncrementPK()) links.initPk(txRealm)
                        links.forEach {
                            if (it.hasPrimaryKey(txRealm)) txRealm.copyToRealmOrUpdate(it)
                            else txRealm.copyToRealm(it)
                        }
                    }
                }

            } else {
                Log.d(TAG, "OnLoginError() ::  $user")
                // The "connectivity_error" marker maps to a localized message; any other server
                // message is shown as it is.
                showLoginError(true, if (errorMsg == "connectivity_error") getString(R.string.connectivity_error) else errorMsg)
            }
        }
    }

    private fun onClickSignUp() {
        startActivityForResult(Intent(this, SignUpActivity::class.java), Const.RequestCode.SIGN_UP)
    }

    /**
     * With a saved user, it waits 2000 ms, tags Crashlytics with the user id, name and role, then
     * refreshes the producer or technician record. It continues to onUserLoggedIn whatever the
     * refresh result, since the callback arguments are ignored. The !! on producerId or
     * technicianId throws if that id is null for the matching role. With no saved user,
     * postDelayed's Boolean is never reached, so the elvis branch runs. It animates guidelineLogin
     * from 1.0 to 0.35 over 500 ms after a 2000 ms delay to reveal the form.
     */
    private fun checkLogin() {
        AppSettings.getInstance(this).userData?.let { user ->
            val delayMillis = 2000L
            binding.guidelineLogin.postDelayed({

                FirebaseCrashlytics.getInstance().setCustomKey("user_id", user.id)
                FirebaseCrashlytics.getInstance().setCustomKey("user_name", user.name)
                FirebaseCrashlytics.getInstance().setCustomKey("user_role", user.role)


                when (user.role) {

                    "PRODUCER" -> Communicator.getProducer(this@LoginActivity, user.producerId!!) { _, _ -> onUserLoggedIn(user) }
                    "TECHNICIAN" -> Communicator.getTechnician(this@LoginActivity, user.technicianId!!) { _, _ -> onUserLoggedIn(user) }

                    // Other roles not yet implemented
                    else -> onUserLoggedIn(user)
                }

            }, delayMillis)

        } ?: ValueAnimator.ofFloat(1f, 0.35f).apply {
            duration = 500
            startDelay = 2000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                binding.guidelineLogin.setGuidelinePercent(animation.animatedValue as Float)
            }
            start()
        }
    }

    /**
     * Roles other than producer and technician get an alert, and dismissing it logs the user out.
     */
    internal fun onUserLoggedIn(user: UserData) {
        Log.d(TAG, "User: $user")
        when (user.role) {
            "PRODUCER" -> getDataAndGo(Intent(this, ProdMainActivity::class.java))
            "TECHNICIAN" -> getDataAndGo(Intent(this, TechMainActivity::class.java))
            else -> Utils.showOkAlert(this@LoginActivity, R.string.title_warning, getString(R.string.role_not_supported, user.role)) { Utils.logout(this@LoginActivity) }
        }
    }

    /**
     * The next activity starts, and this one finishes, once the getSecData callback fires, whether
     * or not it succeeded. The FUNDAMENTAL CSC fetch starts only after SEC succeeds, and COMPLETE
     * only after FUNDAMENTAL succeeds. Neither CSC call is waited for before navigating, so they
     * can finish after this activity is gone.
     */
    private fun getDataAndGo(nextIntent: Intent) {
        Communicator.getSecData(this) { success: Boolean ->
            if (success) Communicator.getCscData(this, UnitData.CSCType.FUNDAMENTAL) { cscSuccess: Boolean ->
                if (cscSuccess) Communicator.getCscData(this, UnitData.CSCType.COMPLETE) {}
            }

            startActivity(nextIntent)
            finish()
        }
    }


    /**
     * Passing show=false hides and clears the message. The email and password text turn orange
     * while an error shows, and light gray otherwise.
     */
    internal fun showLoginError(show: Boolean, msg: String = "") {
        txtLoginError.visibility = Utils.visibleOrGone(show)
        txtLoginError.text = msg
        val color = ContextCompat.getColor(this, if (show) R.color.gcp_alertOrange else R.color.gcp_lightGray_50)
        txtLoginEmail.setTextColor(color)
        txtLoginPassword.setTextColor(color)
    }

    // ----------------------------------------------------------------------------------------------


    private fun onClickForgotPassword() {
        showFPEmail(true)
    }

    /**
     * An invalid email shows an alert and stops; a valid one goes on to sendEmail.
     */
    private fun onClickSendEmail() {
        Log.d(TAG, "onClickSendEmail() ${inputEmail.text}")
        try {
            Utils.validateEmail(this, inputEmail.text)
        } catch (e: Exception) {
            Utils.showOkAlert(this, R.string.title_warning, e.message ?: getString(R.string.invalid_email))
            return
        }

        sendEmail()
    }

    /**
     * On success the verify panel slides over the email panel, which stays VISIBLE underneath. The
     * dialog closes after either outcome.
     */
    private fun sendEmail() {
        Utils.hideKeyboard(this, inputEmail)
        inputEmail.clearFocus()
        val dialog = Utils.showLoading(this)

        Communicator.forgotPassSendEmail(this, inputEmail.text) { success: Boolean, errorMsg: String? ->
            if (success) showFPVerifyEmail(true)
            else Utils.showOkAlert(this, R.string.title_warning, errorMsg ?: getString(R.string.email_not_found))
            dialog.dismiss()
        }
    }

    private fun onClickBackFromEmail() {
        hideForgotPassword()
    }

    /**
     * Acknowledging the verification notice moves on to token entry.
     */
    private fun onClickVerifyEmailOk() {
        showFPToken(true)
    }

    private fun onClickSendToken() {
        Utils.hideKeyboard(this, inputToken)
        inputToken.clearFocus()
        val dialog = Utils.showLoading(this)

        // The token is checked together with the email from step one, so inputEmail must still
        // hold that address.
        Communicator.forgotPassValidateToken(this, inputEmail.text, inputToken.text) { success: Boolean ->
            if (success) showFPUpdatePassword(true)
            else Utils.showOkAlert(this, R.string.title_warning, R.string.invalid_token)
            dialog.dismiss()
        }
    }

    private fun onClickBackToken() {
        showFPToken(false)
    }

    /**
     * Both the password rules and the match with the confirmation must pass before any request is
     * sent.
     */
    private fun onClickUpdatePassword() {
        try {
            Utils.validatePassword(this, inputPassword.text)
            Utils.validatePasswordConfirmation(this, inputPassword.text, inputPasswordConfirmation.text)
        } catch (e: Exception) {
            Utils.showOkAlert(this, R.string.title_warning, e.message ?: getString(R.string.verify_fields))
            return
        }

        // The email, token and new password typed across the earlier panels are all sent in one
        // update request.
        Utils.hideKeyboard(this, inputToken)
        inputToken.clearFocus()
        val dialog = Utils.showLoading(this)

        Communicator.forgotPassUpdatePassword(this, inputEmail.text, inputToken.text, inputPassword.text) { success: Boolean, errorMsg: String? ->
            if (success) onUpdatePasswordSuccess()
            else Utils.showOkAlert(this, R.string.title_warning, errorMsg ?: getString(R.string.generic_request_error_try_again))
            dialog.dismiss()
        }
    }

    private fun onClickBackPassword() {
        showFPUpdatePassword(false)
    }

    /**
     * PASSWORD_UPDATED as the request code lets onActivityResult fill in the login email on
     * return. The recovery panels collapse instantly underneath the new screen.
     */
    private fun onUpdatePasswordSuccess() {
        val intent = Intent(this, SignUpCompleteActivity::class.java).apply {
            putExtra("ext_title", getString(R.string.password_updated))
            putExtra("ext_email", inputEmail.text)
        }
        startActivityForResult(intent, Const.RequestCode.PASSWORD_UPDATED)
        hideForgotPassword(false)
    }

    /**
     * Animates by default, so Back on the email step slides every open panel out together.
     */
    private fun hideForgotPassword(animate: Boolean = true) {
        showFPEmail(false, animate)
        showFPVerifyEmail(false, animate)
        showFPToken(false, animate)
        showFPUpdatePassword(false, animate)
    }

    // ----------------------------------------------------------------------------------------------

    private fun showFPEmail(show: Boolean, animate: Boolean = true) {
        showGuideline(binding.guidelineEmail, binding.containerEmail.root, show, animate)
    }

    private fun showFPVerifyEmail(show: Boolean, animate: Boolean = true) {
        showGuideline(binding.guidelineVerifyEmail, binding.containerVerifyEmail.root, show, animate)
    }

    private fun showFPToken(show: Boolean, animate: Boolean = true) {
        showGuideline(binding.guidelineToken, binding.containerToken.root, show, animate)
    }

    private fun showFPUpdatePassword(show: Boolean, animate: Boolean = true) {
        showGuideline(binding.guidelineUpdatePassword, binding.containerUpdatePassword.root, show, animate)
    }

    /**
     * A guideline at 0.15 shows the panel and one at 1 pushes it off the edge. While animating,
     * the container is forced VISIBLE so a hide can be seen sliding out, and only becomes GONE in
     * doOnEnd. For example, hiding the token panel animates 0.15 to 1.0 over 300 ms and then sets
     * it to GONE, while showing it takes 500 ms the other way. An animated call with the guideline
     * already at its target returns early and leaves visibility untouched.
     */
    @Suppress("SameParameterValue")
    private fun showGuideline(guideline: Guideline, container: View, show: Boolean, animate: Boolean = false) {
        val startPercent = getGuidelinePercent(guideline)
        val endPercent = if (show) 0.15f else 1f

        if (animate) {

            // Ignore if is already at the end
            if (startPercent == endPercent) return

            container.visibility = View.VISIBLE
            ValueAnimator.ofFloat(startPercent, endPercent).apply {
                duration = if (show) 500 else 300
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    guideline.setGuidelinePercent(animation.animatedValue as Float)
                }
                doOnEnd {
                    container.visibility = Utils.visibleOrGone(show)
                }
                start()
            }

        } else {
            guideline.setGuidelinePercent(endPercent)
            container.visibility = Utils.visibleOrGone(show)
        }

    }

    /**
     * Only VISIBLE counts, so a panel that is still sliding out still reads as open until its
     * animation ends.
     */
    private fun isContainerVisible(container: View): Boolean {
        return container.visibility == View.VISIBLE
    }

    /**
     * The cast assumes the guideline sits directly in a ConstraintLayout; any other parent type
     * throws ClassCastException.
     */
    private fun getGuidelinePercent(guideline: Guideline): Float {
        return (guideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent
    }

}
