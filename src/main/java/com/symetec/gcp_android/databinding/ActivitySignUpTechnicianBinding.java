/*
 * Binds the views of activity_sign_up_technician: three TextViews and an included form wrapped in
 * a FormTechnicianBinding, all under a ConstraintLayout root. The inflate overloads create the
 * view tree and hand it to bind. bind looks the children up in a fixed order and throws on the
 * first one that is missing. The form view is then passed to FormTechnicianBinding.bind, so the
 * form's children are reached through that nested binding.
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

public final class ActivitySignUpTechnicianBinding implements ViewBinding {
    /**
     * Root returned by getRoot; set from the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.btnBack.
     */
    @NonNull
    public final TextView btnBack;

    /**
     * Bound to R.id.btnCancel.
     */
    @NonNull
    public final TextView btnCancel;

    /**
     * Bound to R.id.btnSignUp.
     */
    @NonNull
    public final TextView btnSignUp;

    /**
     * Binding of the included form, found under the id form_technician, whose name differs from
     * this field's.
     */
    @NonNull
    public final FormTechnicianBinding formTechnician;

    private ActivitySignUpTechnicianBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView btnBack,
                                            @NonNull TextView btnCancel,
                                            @NonNull TextView btnSignUp,
                                            @NonNull FormTechnicianBinding formTechnician) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnSignUp = btnSignUp;
        this.formTechnician = formTechnician;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpTechnicianBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated view, not the parent; attaching
        // happens only through the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sign_up_technician, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpTechnicianBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id set to the first id whose lookup returned null, and
        // that id is what the exception reports.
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

            id = R.id.form_technician;
            View formTechnician = ViewBindings.findChildViewById(rootView, id);
            if (formTechnician == null) {
                break missingId;
            }
            // Reached only when the form view exists; the nested binding resolves the views inside
            // the form.
            FormTechnicianBinding binding_formTechnician = FormTechnicianBinding.bind(formTechnician);

            return new ActivitySignUpTechnicianBinding((ConstraintLayout) rootView, btnBack, btnCancel, btnSignUp,
                    binding_formTechnician);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
