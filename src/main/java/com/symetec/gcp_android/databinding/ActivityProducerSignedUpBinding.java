/*
 * Binds the activity_producer_signed_up layout, two Button views and one TextView, to typed
 * fields. inflate builds the tree and calls bind. bind finds each child by id and creates the
 * binding only when all three exist. Otherwise it throws, naming the first missing id. The root
 * and all fields are final once bind returns.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_producer_signed_up.
 */
public final class ActivityProducerSignedUpBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnAddUnit. */
    @NonNull
    public final Button btnAddUnit;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnFinish. */
    @NonNull
    public final TextView btnFinish;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnQuizSocioeconomic. */
    @NonNull
    public final Button btnQuizSocioeconomic;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityProducerSignedUpBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull Button btnAddUnit,
                                            @NonNull TextView btnFinish,
                                            @NonNull Button btnQuizSocioeconomic) {
        this.rootView = rootView;
        this.btnAddUnit = btnAddUnit;
        this.btnFinish = btnFinish;
        this.btnQuizSocioeconomic = btnQuizSocioeconomic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProducerSignedUpBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached tree with no parent layout params, for example
        // for setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProducerSignedUpBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing parent with false gives root the parent's layout params while inflate still
        // returns the inflated view, not parent.
        View root = inflater.inflate(R.layout.activity_producer_signed_up, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            // The root is added to parent before bind runs, so a failure in bind leaves the
            // incomplete tree attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProducerSignedUpBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the error path can read the id that was last tried.
        int id;
        // Views are checked in field order and id keeps the last tried id, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.btnAddUnit;
            // The generic lookup is cast to Button on assignment, so a plain TextView under this
            // id throws ClassCastException.
            Button btnAddUnit = ViewBindings.findChildViewById(rootView, id);
            if (btnAddUnit == null) {
                break missingId;
            }

            id = R.id.btnFinish;
            // Declared as TextView, so the layout may use a TextView or any subclass here; a
            // Button would also pass, since Button extends TextView.
            TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btnQuizSocioeconomic;
            Button btnQuizSocioeconomic = ViewBindings.findChildViewById(rootView, id);
            if (btnQuizSocioeconomic == null) {
                break missingId;
            }

            // This cast requires the layout root to be a ConstraintLayout.
            return new ActivityProducerSignedUpBinding((ConstraintLayout) rootView, btnAddUnit, btnFinish,
                    btnQuizSocioeconomic);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Example: if btnQuizSocioeconomic is missing, the message reads "Missing required view
        // with ID: com.symetec.gcp_android:id/btnQuizSocioeconomic".
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
