/*
 * Binds the views of dialog_loading: a ProgressBar and a message TextView under a ConstraintLayout
 * root. The inflate overloads create the views and hand the root to bind, which looks up both
 * children and throws if either is absent. The finished binding holds final references to the root
 * and its two children.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.dialog_loading.
 */
public final class DialogLoadingBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the supplied view to ConstraintLayout, so another type
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.progressBar. */
    @NonNull
    public final ProgressBar progressBar;

    /** Enlazado al id com.symetec.gcp_android.R.id.txtMessage. */
    @NonNull
    public final TextView txtMessage;

    private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
                                 @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the dialog's own root; attaching is
        // separate and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the failed lookup; if progressBar is found but txtMessage is not,
        // the exception names txtMessage.
        missingId: {
            id = R.id.progressBar;
            // A view with this id that is not a ProgressBar throws ClassCastException on
            // assignment rather than taking the missing-view path.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            return new DialogLoadingBinding((ConstraintLayout) rootView, progressBar, txtMessage);
        }
        // Converts the id of the missing view into its resource name for the exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
