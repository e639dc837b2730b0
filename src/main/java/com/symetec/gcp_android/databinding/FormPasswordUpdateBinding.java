/*
 * Gives typed access to the views of the form_password_update layout: a ScrollView root with two
 * TextViews and two InputFieldTextViews. inflate creates the view tree, optionally adds it to a
 * parent, and calls bind. bind looks up the four children in a fixed order and returns a binding
 * only when all of them are present. Callers read the views through the public final fields and
 * the root through getRoot.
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
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView;

public final class FormPasswordUpdateBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView btnBackCreatePassword;

    @NonNull
    public final TextView btnUpdatePassword;

    @NonNull
    public final InputFieldTextView inputPassword;

    @NonNull
    public final InputFieldTextView inputPasswordConfirmation;

    /**
     * Takes the already resolved views and stores them unchanged; only bind calls it.
     */
    private FormPasswordUpdateBinding(@NonNull final ScrollView rootView,
            @NonNull final TextView btnBackCreatePassword,
            @NonNull final TextView btnUpdatePassword, @NonNull final InputFieldTextView inputPassword,
            @NonNull final InputFieldTextView inputPasswordConfirmation) {
        this.rootView = rootView;
        this.btnBackCreatePassword = btnBackCreatePassword;
        this.btnUpdatePassword = btnUpdatePassword;
        this.inputPassword = inputPassword;
        this.inputPasswordConfirmation = inputPasswordConfirmation;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormPasswordUpdateBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormPasswordUpdateBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.form_password_update, parent, false);
        // Attaching after inflating, rather than through the inflater, still leaves root as the
        // layout root that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormPasswordUpdateBinding bind(@NonNull final View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. For example, if inputPassword is
        // missing, id holds R.id.inputPassword when the block is left, the confirmation field is
        // never searched, and the exception names inputPassword.
        missingId: {
            id = R.id.btnBackCreatePassword;
            TextView btnBackCreatePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnBackCreatePassword == null) {
                break missingId;
            }

            id = R.id.btnUpdatePassword;
            TextView btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdatePassword == null) {
                break missingId;
            }

            id = R.id.inputPassword;
            InputFieldTextView inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.inputPasswordConfirmation;
            // The generic lookup returns the type of this local, so a view with this id that is
            // not an InputFieldTextView raises ClassCastException here instead of the missing-id
            // error.
            InputFieldTextView inputPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (inputPasswordConfirmation == null) {
                break missingId;
            }

            return new FormPasswordUpdateBinding((ScrollView) rootView, btnBackCreatePassword,
                    btnUpdatePassword, inputPassword, inputPasswordConfirmation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
