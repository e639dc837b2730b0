/*
 * Binds the activity_login layout, which holds five included forms and five Guideline views, to
 * typed fields. inflate builds the tree and calls bind. bind finds the root view of each included
 * form by id and passes it to that form's own binding class, then finds the guidelines directly.
 * The nested bindings are stored as fields, so callers reach an inner view in two steps, such as
 * container followed by a field of FormLoginBinding. Only when all ten lookups succeed does bind
 * create the instance; otherwise it throws and returns no binding.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached only through getRoot. The nested bindings' roots are
     * descendants of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.container. */
    @NonNull
    public final FormLoginBinding container;

    /** Enlazado al id com.symetec.gcp_android.R.id.containerEmail. */
    @NonNull
    public final FormPasswordInsertEmailBinding containerEmail;

    /** Enlazado al id com.symetec.gcp_android.R.id.containerToken. */
    @NonNull
    public final FormPasswordTokenBinding containerToken;

    /** Enlazado al id com.symetec.gcp_android.R.id.containerUpdatePassword. */
    @NonNull
    public final FormPasswordUpdateBinding containerUpdatePassword;

    /** Enlazado al id com.symetec.gcp_android.R.id.containerVerifyEmail. */
    @NonNull
    public final FormPasswordVerifyEmailBinding containerVerifyEmail;

    /** Enlazado al id com.symetec.gcp_android.R.id.guidelineEmail. */
    @NonNull
    public final Guideline guidelineEmail;

    /** Enlazado al id com.symetec.gcp_android.R.id.guidelineLogin. */
    @NonNull
    public final Guideline guidelineLogin;

    /** Enlazado al id com.symetec.gcp_android.R.id.guidelineToken. */
    @NonNull
    public final Guideline guidelineToken;

    /** Enlazado al id com.symetec.gcp_android.R.id.guidelineUpdatePassword. */
    @NonNull
    public final Guideline guidelineUpdatePassword;

    /** Enlazado al id com.symetec.gcp_android.R.id.guidelineVerifyEmail. */
    @NonNull
    public final Guideline guidelineVerifyEmail;

    /**
     * Takes the nested bindings already built, not their root views, so every included layout has
     * been bound before this constructor runs.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull FormLoginBinding container,
                                 @NonNull FormPasswordInsertEmailBinding containerEmail,
                                 @NonNull FormPasswordTokenBinding containerToken,
                                 @NonNull FormPasswordUpdateBinding containerUpdatePassword,
                                 @NonNull FormPasswordVerifyEmailBinding containerVerifyEmail,
                                 @NonNull Guideline guidelineEmail,
                                 @NonNull Guideline guidelineLogin,
                                 @NonNull Guideline guidelineToken,
                                 @NonNull Guideline guidelineUpdatePassword,
                                 @NonNull Guideline guidelineVerifyEmail) {
        this.rootView = rootView;
        this.container = container;
        this.containerEmail = containerEmail;
        this.containerToken = containerToken;
        this.containerUpdatePassword = containerUpdatePassword;
        this.containerVerifyEmail = containerVerifyEmail;
        this.guidelineEmail = guidelineEmail;
        this.guidelineLogin = guidelineLogin;
        this.guidelineToken = guidelineToken;
        this.guidelineUpdatePassword = guidelineUpdatePassword;
        this.guidelineVerifyEmail = guidelineVerifyEmail;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so no cast is needed to use the
     * root as one.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached tree with no parent layout params, for example
        // for setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with false gives root the parent's layout params while inflate still
        // returns the inflated view, not parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            // The root joins parent before bind checks it, so a failure in bind leaves the
            // incomplete tree attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the error path can still read the id whose lookup
        // failed.
        int id;
        // Views are checked in field order and id keeps the last tried id, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.container;
            // Typed as a plain View because the field holds the nested binding, not a widget. Any
            // view type passes here, and the nested bind decides what the view must contain.
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // Only the included layout's root is looked up here. Its inner views are bound by
            // FormLoginBinding.bind.
            FormLoginBinding binding_container = FormLoginBinding.bind(container);

            // If FormLoginBinding.bind throws, its exception leaves this method directly, because
            // only a null lookup here reaches the missingId path. The ids after container are then
            // never checked.
            id = R.id.containerEmail;
            View containerEmail = ViewBindings.findChildViewById(rootView, id);
            if (containerEmail == null) {
                break missingId;
            }
            // The view found under containerEmail is handed to FormPasswordInsertEmailBinding in
            // the same way, and any exception from that call also ends this method.
            FormPasswordInsertEmailBinding binding_containerEmail =
                    FormPasswordInsertEmailBinding.bind(containerEmail);

            id = R.id.containerToken;
            View containerToken = ViewBindings.findChildViewById(rootView, id);
            if (containerToken == null) {
                break missingId;
            }
            FormPasswordTokenBinding binding_containerToken =
                    FormPasswordTokenBinding.bind(containerToken);

            id = R.id.containerUpdatePassword;
            View containerUpdatePassword = ViewBindings.findChildViewById(rootView, id);
            if (containerUpdatePassword == null) {
                break missingId;
            }
            FormPasswordUpdateBinding binding_containerUpdatePassword =
                    FormPasswordUpdateBinding.bind(containerUpdatePassword);

            id = R.id.containerVerifyEmail;
            View containerVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (containerVerifyEmail == null) {
                break missingId;
            }
            FormPasswordVerifyEmailBinding binding_containerVerifyEmail =
                    FormPasswordVerifyEmailBinding.bind(containerVerifyEmail);

            id = R.id.guidelineEmail;
            // Guidelines are looked up like any other view. The generic result is cast to
            // Guideline on assignment, so an id on another view type throws ClassCastException.
            Guideline guidelineEmail = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEmail == null) {
                break missingId;
            }

            id = R.id.guidelineLogin;
            Guideline guidelineLogin = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLogin == null) {
                break missingId;
            }

            id = R.id.guidelineToken;
            Guideline guidelineToken = ViewBindings.findChildViewById(rootView, id);
            if (guidelineToken == null) {
                break missingId;
            }

            id = R.id.guidelineUpdatePassword;
            Guideline guidelineUpdatePassword = ViewBindings.findChildViewById(rootView, id);
            if (guidelineUpdatePassword == null) {
                break missingId;
            }

            id = R.id.guidelineVerifyEmail;
            Guideline guidelineVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerifyEmail == null) {
                // Reaching past this check means all five forms were bound and all five guidelines
                // were found.
                break missingId;
            }

            // This cast requires the layout root to be a ConstraintLayout.
            return new ActivityLoginBinding((ConstraintLayout) rootView, binding_container,
                    binding_containerEmail, binding_containerToken, binding_containerUpdatePassword,
                    binding_containerVerifyEmail, guidelineEmail, guidelineLogin, guidelineToken,
                    guidelineUpdatePassword, guidelineVerifyEmail);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Example: if guidelineToken is absent, id holds R.id.guidelineToken and the message ends
        // with "com.symetec.gcp_android:id/guidelineToken", the package:type/entry form returned
        // by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
