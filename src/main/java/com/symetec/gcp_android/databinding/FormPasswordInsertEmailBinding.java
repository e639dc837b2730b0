/*
 * Gives typed access to the views of the form_password_insert_email layout, whose root is a
 * ScrollView holding two TextViews and one InputFieldTextView. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id and either wraps them all in
 * a new instance or throws. An instance holds only final references, so it stays tied to the
 * single view tree it was bound from.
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

public final class FormPasswordInsertEmailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView btnBackEmail;

    @NonNull
    public final TextView btnSendEmail;

    @NonNull
    public final InputFieldTextView inputEmail;

    private FormPasswordInsertEmailBinding(@NonNull final ScrollView rootView,
            @NonNull final TextView btnBackEmail, @NonNull final TextView btnSendEmail,
            @NonNull final InputFieldTextView inputEmail) {
        this.rootView = rootView;
        this.btnBackEmail = btnBackEmail;
        this.btnSendEmail = btnSendEmail;
        this.inputEmail = inputEmail;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormPasswordInsertEmailBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormPasswordInsertEmailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root rather
        // than the parent; the parent only lends layout params, and attaching happens below. A
        // true attachToParent with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.form_password_insert_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormPasswordInsertEmailBinding bind(@NonNull final View rootView) {
        int id;
        // A null lookup breaks out with id still set to the missing view's id, so only the first
        // absent view in this order is reported.
        missingId: {
            id = R.id.btnBackEmail;
            TextView btnBackEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnBackEmail == null) {
                break missingId;
            }

            id = R.id.btnSendEmail;
            TextView btnSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnSendEmail == null) {
                break missingId;
            }

            id = R.id.inputEmail;
            InputFieldTextView inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind gets a root that is not a ScrollView.
            return new FormPasswordInsertEmailBinding((ScrollView) rootView, btnBackEmail, btnSendEmail,
                    inputEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
