/*
 * Binds the views of the form_login layout: email and password EditTexts, an error TextView and
 * three TextViews used as buttons, all under a ScrollView root. The inflate overloads create the
 * view tree and pass it to bind. bind looks up the six children in a fixed order and throws on the
 * first one it cannot find. The fields are final and set once, so the binding keeps pointing at
 * the views present when it was built.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.form_login.
 */
public final class FormLoginBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the supplied view to ScrollView, so a root of another
     * type throws ClassCastException there.
     */
    @NonNull
    private final ScrollView rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnEnter. */
    @NonNull
    public final TextView btnEnter;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnForgotPassword. */
    @NonNull
    public final TextView btnForgotPassword;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnSignUp. */
    @NonNull
    public final TextView btnSignUp;

    /** Enlazado al id com.symetec.gcp_android.R.id.txtLoginEmail. */
    @NonNull
    public final EditText txtLoginEmail;

    /** Enlazado al id com.symetec.gcp_android.R.id.txtLoginError. */
    @NonNull
    public final TextView txtLoginError;

    /** Enlazado al id com.symetec.gcp_android.R.id.txtLoginPassword. */
    @NonNull
    public final EditText txtLoginPassword;

    /**
     * Only bind calls this, and only after all six lookups have returned non-null views.
     */
    private FormLoginBinding(@NonNull ScrollView rootView, @NonNull TextView btnEnter,
                             @NonNull TextView btnForgotPassword, @NonNull TextView btnSignUp,
                             @NonNull EditText txtLoginEmail, @NonNull TextView txtLoginError,
                             @NonNull EditText txtLoginPassword) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnForgotPassword = btnForgotPassword;
        this.btnSignUp = btnSignUp;
        this.txtLoginEmail = txtLoginEmail;
        this.txtLoginError = txtLoginError;
        this.txtLoginPassword = txtLoginPassword;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the form root is neither attached nor given layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false so the returned view is the ScrollView root that bind casts; when
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.form_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormLoginBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break carries the first missing id to the throw; for
        // example, if the three buttons and txtLoginEmail are found but txtLoginError is not, id
        // is R.id.txtLoginError and txtLoginPassword is never looked up.
        missingId: {
            id = R.id.btnEnter;
            TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.btnForgotPassword;
            TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnForgotPassword == null) {
                break missingId;
            }

            id = R.id.btnSignUp;
            TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }

            id = R.id.txtLoginEmail;
            // Assigned to an EditText variable, so a view with this id that is not an EditText
            // throws ClassCastException instead of being reported as missing.
            EditText txtLoginEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtLoginEmail == null) {
                break missingId;
            }

            id = R.id.txtLoginError;
            TextView txtLoginError = ViewBindings.findChildViewById(rootView, id);
            if (txtLoginError == null) {
                break missingId;
            }

            id = R.id.txtLoginPassword;
            EditText txtLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtLoginPassword == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the arguments follow the
            // constructor's parameter order.
            return new FormLoginBinding((ScrollView) rootView, btnEnter, btnForgotPassword, btnSignUp,
                    txtLoginEmail, txtLoginError, txtLoginPassword);
        }
        // Converts the remembered id into its resource name so the NullPointerException message
        // names the missing view.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
