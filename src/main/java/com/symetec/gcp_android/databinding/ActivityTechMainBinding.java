/*
 * Binds the views of activity_tech_main: an app bar with a toolbar and title, a profile ImageView
 * and a BottomNavigationView, all under a ConstraintLayout root. The inflate overloads build the
 * view tree and pass it to bind. bind looks up five children by id in a fixed order and throws on
 * the first one that is missing. The root itself is also exposed as container, so rootView and
 * container always refer to the same object.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_tech_main.
 */
public final class ActivityTechMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as the public container field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.appBar. */
    @NonNull
    public final AppBarLayout appBar;

    /** Enlazado al id com.symetec.gcp_android.R.id.btn_profile. */
    @NonNull
    public final ImageView btnProfile;

    /** La vista raíz del layout. */
    @NonNull
    public final ConstraintLayout container;

    /** Enlazado al id com.symetec.gcp_android.R.id.nav_view. */
    @NonNull
    public final BottomNavigationView navView;

    /** Enlazado al id com.symetec.gcp_android.R.id.toolbar. */
    @NonNull
    public final Toolbar toolbar;

    /** Enlazado al id com.symetec.gcp_android.R.id.toolbarTitle. */
    @NonNull
    public final TextView toolbarTitle;

    /**
     * bind passes the same root object for both rootView and container, so both getRoot and
     * container reach one view.
     */
    private ActivityTechMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
                                    @NonNull ImageView btnProfile, @NonNull ConstraintLayout container,
                                    @NonNull BottomNavigationView navView, @NonNull Toolbar toolbar,
                                    @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnProfile = btnProfile;
        this.container = container;
        this.navView = navView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTechMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTechMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the root, not the parent, is what bind receives; if
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_tech_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTechMainBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the id of the first missing view.
        // The order here is appBar, btn_profile, nav_view, toolbar, toolbarTitle.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_profile;
            ImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnProfile == null) {
                break missingId;
            }

            // container is not looked up by id; it is the root cast to ConstraintLayout, so it can
            // never take the missing-view path. A root of another type throws ClassCastException
            // here, before nav_view is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The result is assigned to the variable's declared type, so a view with this id that
            // is not an androidx Toolbar throws ClassCastException instead of reaching the
            // missing-view path.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ActivityTechMainBinding((ConstraintLayout) rootView, appBar, btnProfile, container, navView,
                    toolbar, toolbarTitle);
        }
        // Reports the first missing view by its resource name rather than its numeric id.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
