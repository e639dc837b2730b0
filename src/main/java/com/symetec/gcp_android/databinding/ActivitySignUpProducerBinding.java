/*
 * Binds the views of activity_sign_up_producer: three TextViews and an included form layout, which
 * gets its own FormProducerBinding. Both inflate overloads funnel into bind. bind checks the
 * children in a fixed order (btnBack, btnCancel, btnSignUp, then the form) and stops at the first
 * one that is absent. The form is found as a plain View and passed to FormProducerBinding.bind, so
 * its inner views are reached only through that nested binding.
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
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_sign_up_producer.
 */
public final class ActivitySignUpProducerBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the supplied view to ConstraintLayout, so another root
     * type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnBack. */
    @NonNull
    public final TextView btnBack;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnCancel. */
    @NonNull
    public final TextView btnCancel;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnSignUp. */
    @NonNull
    public final TextView btnSignUp;

    /** Enlazado al id com.symetec.gcp_android.R.id.formSignUpProducer. */
    @NonNull
    public final FormProducerBinding formSignUpProducer;

    private ActivitySignUpProducerBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView btnBack,
                                          @NonNull TextView btnCancel,
                                          @NonNull TextView btnSignUp,
                                          @NonNull FormProducerBinding formSignUpProducer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnSignUp = btnSignUp;
        this.formSignUpProducer = formSignUpProducer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpProducerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpProducerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflates without attaching so the returned root is always the layout's own view; parent,
        // when given, only provides layout parameters, and it must be non-null if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_sign_up_producer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpProducerBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first view
        // that was not found; the lookups after it are skipped.
        missingId: {
            id = R.id.btnBack;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSignUp;
            TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }

            // The included form is fetched as a plain View because only its presence is checked
            // here; its own children are resolved by FormProducerBinding.bind, which runs only
            // after this null check passes.
            id = R.id.formSignUpProducer;
            View formSignUpProducer = ViewBindings.findChildViewById(rootView, id);
            if (formSignUpProducer == null) {
                break missingId;
            }
            FormProducerBinding binding_formSignUpProducer = FormProducerBinding.bind(formSignUpProducer);

            return new ActivitySignUpProducerBinding((ConstraintLayout) rootView, btnBack, btnCancel, btnSignUp,
                    binding_formSignUpProducer);
        }
        // Converts the remembered id to its resource name so the NullPointerException message
        // names the missing view.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
