/*
 * Wraps the csc_answer_marker layout, whose FrameLayout root has no child views bound by id. The
 * inflate overloads build the view and pass it to bind, and bind only checks and casts the root,
 * so no child can be reported as missing.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symetec.gcp_android.R;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.csc_answer_marker.
 */
public final class CscAnswerMarkerBinding implements ViewBinding {
    /**
     * Returned by getRoot; the only view this binding exposes.
     */
    @NonNull
    private final FrameLayout rootView;

    private CscAnswerMarkerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CscAnswerMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CscAnswerMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root, not the parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.csc_answer_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CscAnswerMarkerBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast below and produce a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new CscAnswerMarkerBinding((FrameLayout) rootView);
    }
}
