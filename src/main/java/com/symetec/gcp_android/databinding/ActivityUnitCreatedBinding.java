/*
 * Binds the views of activity_unit_created: an app bar, a toolbar, two Buttons and a TextView
 * under a ConstraintLayout root. Both inflate overloads produce the view tree and pass it to bind.
 * bind resolves the children in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The resulting object holds final references set once by the private
 * constructor, and getRoot returns the root it was built from.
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
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_unit_created.
 */
public final class ActivityUnitCreatedBinding implements ViewBinding {
    /**
     * Root returned by getRoot; comes from the view given to bind, cast to ConstraintLayout, so a
     * root of another type throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.appBar. */
    @NonNull
    public final AppBarLayout appBar;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnCscComplete. */
    @NonNull
    public final Button btnCscComplete;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnCscFundamental. */
    @NonNull
    public final Button btnCscFundamental;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnLater. */
    @NonNull
    public final TextView btnLater;

    /** Enlazado al id com.symetec.gcp_android.R.id.toolbar. */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
     * null.
     */
    private ActivityUnitCreatedBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
                                       @NonNull Button btnCscComplete, @NonNull Button btnCscFundamental,
                                       @NonNull TextView btnLater, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnCscComplete = btnCscComplete;
        this.btnCscFundamental = btnCscFundamental;
        this.btnLater = btnLater;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnitCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnitCreatedBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned root is the layout's own view; parent
        // only lends layout parameters and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_unit_created, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnitCreatedBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block leaves id set to the lookup that failed; for example, if
        // appBar and btnCscComplete are found but btnCscFundamental is not, the message names
        // btnCscFundamental and the later lookups never run.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnCscComplete;
            // The two Csc views are typed Button while btnLater is a TextView. A view with this id
            // of a different type throws ClassCastException on assignment rather than being
            // reported as missing.
            Button btnCscComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnCscComplete == null) {
                break missingId;
            }

            id = R.id.btnCscFundamental;
            Button btnCscFundamental = ViewBindings.findChildViewById(rootView, id);
            if (btnCscFundamental == null) {
                break missingId;
            }

            id = R.id.btnLater;
            TextView btnLater = ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new ActivityUnitCreatedBinding((ConstraintLayout) rootView, appBar, btnCscComplete,
                    btnCscFundamental, btnLater, toolbar);
        }
        // Converts the remembered id to its resource name for the exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
