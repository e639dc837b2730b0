/*
 * Holds typed references to the views of the activity_sign_up_complete layout: a ConstraintLayout
 * root with two TextViews. Callers either inflate the layout through one of the inflate overloads
 * or wrap a view they already have with bind. Both paths end in bind, which looks up each required
 * child by id and builds the binding only when every one is found. The fields are final and set
 * once in the private constructor, so a binding always points at the views it was built from.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_sign_up_complete.
 */
public final class ActivitySignUpCompleteBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot; bind casts the supplied view to
     * ConstraintLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnEnter. */
    @NonNull
    public final TextView btnEnter;

    /** Enlazado al id com.symetec.gcp_android.R.id.txtTitle. */
    @NonNull
    public final TextView txtTitle;

    private ActivitySignUpCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEnter, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout parameters and the call
        // returns the inflated view itself rather than the parent; attaching is done separately
        // below. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_sign_up_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpCompleteBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so breaking out of this labeled block
        // leaves the id of the first missing view; for example, if btnEnter is found but txtTitle
        // is not, id is R.id.txtTitle when control reaches the throw.
        missingId: {
            id = R.id.btnEnter;
            TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivitySignUpCompleteBinding((ConstraintLayout) rootView, btnEnter, txtTitle);
        }
        // getResourceName turns the numeric id back into its full resource name, so the exception
        // message names the missing view rather than showing a bare number.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
