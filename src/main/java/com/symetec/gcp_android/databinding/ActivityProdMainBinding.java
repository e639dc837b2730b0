/*
 * Binds the three views of activity_prod_main (a profile ImageView, a Toolbar and a title
 * TextView) to typed fields. inflate builds the tree and passes its root to bind. bind finds each
 * child by id and creates the binding only when all three are present. Otherwise it throws, naming
 * the first missing id. Once bind returns, the fields are final and point into the tree returned
 * by getRoot.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_prod_main.
 */
public final class ActivityProdMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.btn_profile. */
    @NonNull
    public final ImageView btnProfile;

    /** Enlazado al id com.symetec.gcp_android.R.id.toolbar. */
    @NonNull
    public final Toolbar toolbar;

    /** Enlazado al id com.symetec.gcp_android.R.id.toolbarTitle. */
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private, so an instance exists only after bind has found every view, and each final field is
     * non-null.
     */
    private ActivityProdMainBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView btnProfile,
                                    @NonNull Toolbar toolbar,
                                    @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.btnProfile = btnProfile;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProdMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached tree with no parent layout params, for example
        // for setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProdMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with false gives root the parent's layout params while inflate still
        // returns the inflated view, not parent.
        View root = inflater.inflate(R.layout.activity_prod_main, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            // The root is added before bind checks it, so if bind throws, the incomplete tree is
            // already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProdMainBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it still holds the failing id after a break.
        int id;
        // Views are checked in field order and id keeps the last tried id, so only the first
        // missing view is reported.
        missingId: {
            // The resource id keeps the layout's underscored name btn_profile, while the field is
            // named btnProfile; both refer to the same view.
            id = R.id.btn_profile;
            // The generic lookup is cast to ImageView on assignment, so a view of another type
            // under this id throws ClassCastException.
            ImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnProfile == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // This cast requires the layout root to be a ConstraintLayout.
            return new ActivityProdMainBinding((ConstraintLayout) rootView, btnProfile, toolbar,
                    toolbarTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Example: if toolbarTitle is missing, the message reads "Missing required view with ID:
        // com.symetec.gcp_android:id/toolbarTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
