/*
 * Gives typed access to the views of the form_password_verify_email layout, a ScrollView root
 * holding two TextViews and no input field. inflate builds the tree and delegates to bind. bind
 * finds both TextViews by id and wraps them with the root, throwing if either is absent.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class FormPasswordVerifyEmailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView btnOkVerifyEmail;

    @NonNull
    public final TextView btnSendEmailAgain;

    /**
     * Only bind calls this, once both views have been found.
     */
    private FormPasswordVerifyEmailBinding(@NonNull final ScrollView rootView,
            @NonNull final TextView btnOkVerifyEmail, @NonNull final TextView btnSendEmailAgain) {
        this.rootView = rootView;
        this.btnOkVerifyEmail = btnOkVerifyEmail;
        this.btnSendEmailAgain = btnSendEmailAgain;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormPasswordVerifyEmailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormPasswordVerifyEmailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root even when a parent is given,
        // so bind receives the view it expects.
        final View root = inflater.inflate(R.layout.form_password_verify_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormPasswordVerifyEmailBinding bind(@NonNull final View rootView) {
        int id;
        // If btnOkVerifyEmail is missing the block is left at once, so btnSendEmailAgain is not
        // looked up and the error names the first id only.
        missingId: {
            id = R.id.btnOkVerifyEmail;
            TextView btnOkVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnOkVerifyEmail == null) {
                break missingId;
            }

            id = R.id.btnSendEmailAgain;
            TextView btnSendEmailAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnSendEmailAgain == null) {
                break missingId;
            }

            // Fails with ClassCastException when the root is not a ScrollView.
            return new FormPasswordVerifyEmailBinding((ScrollView) rootView, btnOkVerifyEmail,
                    btnSendEmailAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
