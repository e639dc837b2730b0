/*
 * Binds the views of the activity_csc_select_date layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each child by id, confirms it is present, and creates the only
 * instance through the private constructor. After bind returns, every public field points into the
 * tree that getRoot returns, and nothing here reassigns them. If any of the six ids is absent,
 * bind throws rather than returning a partial binding.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldDatePicker;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_csc_select_date.
 */
public final class ActivityCscSelectDateBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and reached only through getRoot, which returns the
     * same object that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnStart. */
    @NonNull
    public final TextView btnStart;

    /** Enlazado al id com.symetec.gcp_android.R.id.inputDate. */
    @NonNull
    public final InputFieldDatePicker inputDate;

    /** Enlazado al id com.symetec.gcp_android.R.id.toolbar. */
    @NonNull
    public final Toolbar toolbar;

    /** Enlazado al id com.symetec.gcp_android.R.id.toolbarTitle. */
    @NonNull
    public final TextView toolbarTitle;

    /** Enlazado al id com.symetec.gcp_android.R.id.txtCity. */
    @NonNull
    public final TextView txtCity;

    /** Enlazado al id com.symetec.gcp_android.R.id.txtUnitName. */
    @NonNull
    public final TextView txtUnitName;

    /**
     * Private, so an instance exists only after bind has found every view. Each final field is set
     * once here and is never null afterwards.
     */
    private ActivityCscSelectDateBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView btnStart,
                                         @NonNull InputFieldDatePicker inputDate,
                                         @NonNull Toolbar toolbar,
                                         @NonNull TextView toolbarTitle,
                                         @NonNull TextView txtCity,
                                         @NonNull TextView txtUnitName) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.inputDate = inputDate;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtCity = txtCity;
        this.txtUnitName = txtUnitName;
    }

    /**
     * Returns ConstraintLayout rather than View, which the ViewBinding contract allows, so callers
     * can use the root as a ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCscSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached tree with no parent layout params, for
        // example for setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCscSelectDateBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with false gives root the parent's layout params while inflate still
        // returns the inflated view, not parent.
        View root = inflater.inflate(R.layout.activity_csc_select_date, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws, the incomplete tree is
            // already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCscSelectDateBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it still holds the failing id after a break
        // leaves the block.
        int id;
        // Views are checked in field order and id keeps the last tried id, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.btnStart;
            // findChildViewById is generic, so the assignment to TextView casts the result. A view
            // with this id but an unrelated type fails with ClassCastException instead of reaching
            // the null check.
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                // Each break skips the return at the end of the block and jumps straight to the
                // error path below it.
                break missingId;
            }

            id = R.id.inputDate;
            // The layout must declare InputFieldDatePicker or a subclass under this id, or the
            // implicit cast here fails.
            InputFieldDatePicker inputDate = ViewBindings.findChildViewById(rootView, id);
            if (inputDate == null) {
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

            id = R.id.txtCity;
            TextView txtCity = ViewBindings.findChildViewById(rootView, id);
            if (txtCity == null) {
                break missingId;
            }

            id = R.id.txtUnitName;
            TextView txtUnitName = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitName == null) {
                break missingId;
            }

            // This cast requires the layout root to be a ConstraintLayout.
            return new ActivityCscSelectDateBinding((ConstraintLayout) rootView, btnStart, inputDate,
                    toolbar, toolbarTitle, txtCity, txtUnitName);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Example: if txtCity is absent, id holds R.id.txtCity and the message reads "Missing
        // required view with ID: com.symetec.gcp_android:id/txtCity", using the package:type/entry
        // form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
