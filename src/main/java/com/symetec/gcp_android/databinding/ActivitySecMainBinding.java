/*
 * Binds activity_sec_main, a screen with a Toolbar, two buttons, two included menu layouts and a
 * Material BottomNavigationView, to typed fields. inflate builds the tree and calls bind. bind
 * finds each child by id; for each included menu, it finds the menu's root view and passes it to
 * that menu's own binding class. The nested bindings are stored as fields, so inner views are
 * reached through menuHome or menuQuestion. Only when every lookup succeeds is the instance
 * created; otherwise bind throws and returns nothing.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Vinculación para layout com.symetec.gcp_android.R.layout.activity_sec_main.
 */
public final class ActivitySecMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached only through getRoot. The included menus' roots are
     * descendants of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Enlazado al id com.symetec.gcp_android.R.id.btnExit. */
    @NonNull
    public final TextView btnExit;

    /** Enlazado al id com.symetec.gcp_android.R.id.btn_topics. */
    @NonNull
    public final ImageView btnTopics;

    /** Enlazado al id com.symetec.gcp_android.R.id.menu_home. */
    @NonNull
    public final MenuHomeBinding menuHome;

    /** Enlazado al id com.symetec.gcp_android.R.id.menu_question. */
    @NonNull
    public final MenuQuestionBinding menuQuestion;

    /** Enlazado al id com.symetec.gcp_android.R.id.nav_view. */
    @NonNull
    public final BottomNavigationView navView;

    /** Enlazado al id com.symetec.gcp_android.R.id.toolbar. */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the nested menu bindings already built, so both included layouts have been bound
     * before this runs.
     */
    private ActivitySecMainBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView btnExit,
                                   @NonNull ImageView btnTopics,
                                   @NonNull MenuHomeBinding menuHome,
                                   @NonNull MenuQuestionBinding menuQuestion,
                                   @NonNull BottomNavigationView navView,
                                   @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnTopics = btnTopics;
        this.menuHome = menuHome;
        this.menuQuestion = menuQuestion;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivitySecMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached tree with no parent layout params, for example
        // for setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecMainBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with false gives root the parent's layout params while inflate still
        // returns the inflated view, not parent.
        View root = inflater.inflate(R.layout.activity_sec_main, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            // The root is added before bind checks it, so if bind throws, the incomplete tree is
            // already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecMainBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it still holds the failing id after a break.
        int id;
        // Views are checked in field order and id keeps the last tried id, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.btnExit;
            TextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            // The id is btn_topics, with an underscore, while the field is named btnTopics; the
            // generic result is cast to ImageView on assignment.
            id = R.id.btn_topics;
            ImageView btnTopics = ViewBindings.findChildViewById(rootView, id);
            if (btnTopics == null) {
                break missingId;
            }

            id = R.id.menu_home;
            // Typed as a plain View because only the nested binding is stored; what this view must
            // contain is decided by the menu's own bind.
            View menuHome = ViewBindings.findChildViewById(rootView, id);
            if (menuHome == null) {
                break missingId;
            }
            // Only the included layout's root is looked up here. Its inner views are bound by
            // MenuHomeBinding.bind.
            MenuHomeBinding binding_menuHome = MenuHomeBinding.bind(menuHome);

            // If MenuHomeBinding.bind throws, the exception leaves this method directly, because
            // only a null lookup reaches the missingId path, and the remaining ids are not
            // checked.
            id = R.id.menu_question;
            View menuQuestion = ViewBindings.findChildViewById(rootView, id);
            if (menuQuestion == null) {
                break missingId;
            }
            // The menu_question root is handed to MenuQuestionBinding in the same way, and an
            // exception there also ends this method.
            MenuQuestionBinding binding_menuQuestion = MenuQuestionBinding.bind(menuQuestion);

            id = R.id.nav_view;
            // Cast to BottomNavigationView on assignment, so the layout must declare that Material
            // class or a subclass under nav_view.
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This cast requires the layout root to be a ConstraintLayout.
            return new ActivitySecMainBinding((ConstraintLayout) rootView, btnExit, btnTopics,
                    binding_menuHome, binding_menuQuestion, navView, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Example: if nav_view is missing, the message reads "Missing required view with ID:
        // com.symetec.gcp_android:id/nav_view".
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
