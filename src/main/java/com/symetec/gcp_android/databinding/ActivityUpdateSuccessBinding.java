/*
 * Binds the views of activity_update_success: an app bar, toolbar, toolbar title and a Button
 * under a ConstraintLayout root. Callers inflate the layout or bind an existing view, and both
 * paths go through bind. bind resolves each child by id in a fixed order, stops at the first one
 * missing and reports it by resource name. When every view is found, it wraps them in an instance
 * whose fields are set once.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_update_success.
 */
public final class ActivityUpdateSuccessBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.appBar. */
    @NonNull
    public final AppBarLayout appBar;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnOk. */
    @NonNull
    public final Button btnOk;

    /** Enlazado al id com.symetec.gcp_android.R.id.toolbar. */
    @NonNull
    public final Toolbar toolbar;

    /** Enlazado al id com.symetec.gcp_android.R.id.toolbarTitle. */
    @NonNull
    public final TextView toolbarTitle;

    private ActivityUpdateSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
                                         @NonNull Button btnOk, @NonNull Toolbar toolbar,
                                         @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnOk = btnOk;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given a container's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; addView
        // below attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_update_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateSuccessBinding bind(@NonNull View rootView) {
        int id;
        // id always names the lookup in progress, so a break carries the first missing id to the
        // throw below; the lookup order is appBar, btnOk, toolbar, toolbarTitle.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnOk;
            // Assigned to a Button variable, so a view with this id of another type throws
            // ClassCastException instead of being reported as missing.
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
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

            return new ActivityUpdateSuccessBinding((ConstraintLayout) rootView, appBar, btnOk, toolbar,
                    toolbarTitle);
        }
        // Turns the numeric id into its resource name for the NullPointerException message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
