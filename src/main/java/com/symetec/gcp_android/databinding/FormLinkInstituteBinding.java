/*
 * Binds the views of form_link_institute: two custom input fields, an InputFieldSpinner and an
 * InputFieldTextView, under a LinearLayout root. Callers inflate the layout or bind an existing
 * view, and both ways end in bind. bind resolves each field by id and throws a
 * NullPointerException naming the first one that is missing. Because bind checks only presence and
 * type, how the two custom views behave is left entirely to their own classes.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldSpinner;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.form_link_institute.
 */
public final class FormLinkInstituteBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the supplied view to LinearLayout, so a root of another
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.inputInstitution. */
    @NonNull
    public final InputFieldSpinner inputInstitution;

    /** Enlazado al id com.symetec.gcp_android.R.id.inputTechnician. */
    @NonNull
    public final InputFieldTextView inputTechnician;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private FormLinkInstituteBinding(@NonNull LinearLayout rootView,
                                     @NonNull InputFieldSpinner inputInstitution,
                                     @NonNull InputFieldTextView inputTechnician) {
        this.rootView = rootView;
        this.inputInstitution = inputInstitution;
        this.inputTechnician = inputTechnician;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormLinkInstituteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormLinkInstituteBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated LinearLayout rather than the parent;
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.form_link_institute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormLinkInstituteBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so breaking out leaves id naming the missing field for
        // the message below.
        missingId: {
            id = R.id.inputInstitution;
            // The found view is assigned to the custom InputFieldSpinner type, so a different view
            // under this id throws ClassCastException rather than being reported as missing.
            InputFieldSpinner inputInstitution = ViewBindings.findChildViewById(rootView, id);
            if (inputInstitution == null) {
                break missingId;
            }

            id = R.id.inputTechnician;
            // Same typed lookup for the InputFieldTextView; it runs only if inputInstitution was
            // found.
            InputFieldTextView inputTechnician = ViewBindings.findChildViewById(rootView, id);
            if (inputTechnician == null) {
                break missingId;
            }

            return new FormLinkInstituteBinding((LinearLayout) rootView, inputInstitution, inputTechnician);
        }
        // Uses the resource name of the remembered id so the message names the field that was not
        // found.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
