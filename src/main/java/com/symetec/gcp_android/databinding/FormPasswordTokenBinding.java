/*
 * Gives typed access to the views of the form_password_token layout: a ScrollView root with two
 * TextViews and one InputFieldTextView below it. inflate creates the tree and hands its root to
 * bind. bind resolves each child by id and builds the binding when all three exist; otherwise it
 * throws, naming the first id it could not find.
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

public final class FormPasswordTokenBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView btnBackToken;

    @NonNull
    public final TextView btnSendToken;

    @NonNull
    public final InputFieldTextView inputToken;

    private FormPasswordTokenBinding(@NonNull final ScrollView rootView,
            @NonNull final TextView btnBackToken, @NonNull final TextView btnSendToken,
            @NonNull final InputFieldTextView inputToken) {
        this.rootView = rootView;
        this.btnBackToken = btnBackToken;
        this.btnSendToken = btnSendToken;
        this.inputToken = inputToken;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormPasswordTokenBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormPasswordTokenBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The false flag keeps the returned view as the layout root, which bind needs; the parent,
        // when given, only shapes the root's layout params.
        final View root = inflater.inflate(R.layout.form_password_token, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormPasswordTokenBinding bind(@NonNull final View rootView) {
        int id;
        // The return inside this labeled block ends bind on success, so the lines after the block
        // run only when a break reports a missing view.
        missingId: {
            id = R.id.btnBackToken;
            TextView btnBackToken = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToken == null) {
                break missingId;
            }

            id = R.id.btnSendToken;
            TextView btnSendToken = ViewBindings.findChildViewById(rootView, id);
            if (btnSendToken == null) {
                break missingId;
            }

            id = R.id.inputToken;
            InputFieldTextView inputToken = ViewBindings.findChildViewById(rootView, id);
            if (inputToken == null) {
                break missingId;
            }

            return new FormPasswordTokenBinding((ScrollView) rootView, btnBackToken, btnSendToken,
                    inputToken);
        }
        // getResourceName throws Resources.NotFoundException for an id that is not a known
        // resource, so the message depends on the id resolving.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
