/*
 * Binds the three TextView buttons of activity_sign_up (back, producer and technician) to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each child by id and
 * creates the binding only when all three are present. Otherwise it throws, naming the first
 * missing id.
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
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_sign_up.
 */
public final class ActivitySignUpBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnBack. */
    @NonNull
    public final TextView btnBack;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnProducer. */
    @NonNull
    public final TextView btnProducer;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnTechnician. */
    @NonNull
    public final TextView btnTechnician;

    /**
     * Private, so instances come only from bind, with every final field non-null.
     */
    private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView btnBack,
                                  @NonNull TextView btnProducer,
                                  @NonNull TextView btnTechnician) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnProducer = btnProducer;
        this.btnTechnician = btnTechnician;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached tree with no parent layout params, for example
        // for setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with false gives root the parent's layout params while inflate still
        // returns the inflated view, not parent.
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            // The root is added before bind runs, so a failure in bind leaves the incomplete tree
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the error path can read the last tried id.
        int id;
        // Views are checked in field order and id keeps the last tried id, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.btnBack;
            // All three lookups are typed TextView, so the layout may use TextView or any
            // subclass, such as Button, for each of them.
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnProducer;
            TextView btnProducer = ViewBindings.findChildViewById(rootView, id);
            if (btnProducer == null) {
                break missingId;
            }

            id = R.id.btnTechnician;
            TextView btnTechnician = ViewBindings.findChildViewById(rootView, id);
            if (btnTechnician == null) {
                break missingId;
            }

            // This cast requires the layout root to be a ConstraintLayout.
            return new ActivitySignUpBinding((ConstraintLayout) rootView, btnBack, btnProducer,
                    btnTechnician);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Example: if btnProducer is missing, the message reads "Missing required view with ID:
        // com.symetec.gcp_android:id/btnProducer".
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
