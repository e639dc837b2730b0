/*
 * Gives typed access to the views of the main screen layout, including three nested menu layouts.
 * Each nested menu gets its own binding object. inflate builds the tree and passes the root to
 * bind. bind finds each required child by ID in a fixed order. For the nested menus, it delegates
 * to MenuHomeBinding, MenuQuestionBinding and MenuTopicBinding bind on the view it found. It
 * creates the binding only after every lookup succeeds, and otherwise throws with the name of the
 * first missing ID.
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

public final class ActivityCscMainBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppBarLayout appBar;

   @NonNull
   public final TextView btnExit;

   @NonNull
   public final ImageView btnTopics;

   /**
    * This is not a separate child; it holds the same object as rootView, cast to ConstraintLayout.
    */
   @NonNull
   public final ConstraintLayout container;

   /**
    * This nested binding was created from the view with ID menu_home. Its fields reach into that
    * included layout.
    */
   @NonNull
   public final MenuHomeBinding menuHome;

   @NonNull
   public final MenuQuestionBinding menuQuestion;

   @NonNull
   public final MenuTopicBinding menuTopic;

   @NonNull
   public final BottomNavigationView navView;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView toolbarTitle;

   private ActivityCscMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull TextView btnExit, @NonNull ImageView btnTopics, @NonNull ConstraintLayout container, @NonNull MenuHomeBinding menuHome, @NonNull MenuQuestionBinding menuQuestion, @NonNull MenuTopicBinding menuTopic, @NonNull BottomNavigationView navView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.btnExit = btnExit;
      this.btnTopics = btnTopics;
      this.container = container;
      this.menuHome = menuHome;
      this.menuQuestion = menuQuestion;
      this.menuTopic = menuTopic;
      this.navView = navView;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the root passed to bind, which is the same object as container.
      return this.rootView;
   }

   @NonNull
   public static ActivityCscMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityCscMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params. Attaching is done by addView below, so bind
      // receives the inflated root itself.
      View root = inflater.inflate(R.layout.activity_csc_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityCscMainBinding bind(@NonNull View rootView) {
      // id is updated before each lookup so the exception names the first missing view. For
      // example, if appBar, btnExit and btn_topics are found but menu_home is not, the message
      // reports menu_home.
      int id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar != null) {
         id = R.id.btnExit;
         TextView btnExit = ViewBindings.findChildViewById(rootView, R.id.btnExit);
         if (btnExit != null) {
            id = R.id.btn_topics;
            ImageView btnTopics = ViewBindings.findChildViewById(rootView, R.id.btn_topics);
            if (btnTopics != null) {
               // container needs no lookup. It is the root itself, so this cast throws
               // ClassCastException when the layout root is not a ConstraintLayout.
               ConstraintLayout container = (ConstraintLayout)rootView;
               id = R.id.menu_home;
               View view_menuHome = ViewBindings.findChildViewById(rootView, R.id.menu_home);
               if (view_menuHome != null) {
                  // The nested bind checks that menu's own required children. If one is missing,
                  // its exception propagates from here before the later IDs are checked.
                  MenuHomeBinding menuHome = MenuHomeBinding.bind(view_menuHome);
                  id = R.id.menu_question;
                  View view_menuQuestion = ViewBindings.findChildViewById(rootView, R.id.menu_question);
                  if (view_menuQuestion != null) {
                     MenuQuestionBinding menuQuestion = MenuQuestionBinding.bind(view_menuQuestion);
                     id = R.id.menu_topic;
                     View view_menuTopic = ViewBindings.findChildViewById(rootView, R.id.menu_topic);
                     if (view_menuTopic != null) {
                        MenuTopicBinding menuTopic = MenuTopicBinding.bind(view_menuTopic);
                        id = R.id.nav_view;
                        BottomNavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
                        if (navView != null) {
                           id = R.id.toolbar;
                           Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                           if (toolbar != null) {
                              id = R.id.toolbarTitle;
                              TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
                              if (toolbarTitle != null) {
                                 // The root is cast again for the private root field; it is the
                                 // same object already stored in container.
                                 return new ActivityCscMainBinding((ConstraintLayout)rootView, appBar, btnExit, btnTopics, container, menuHome, menuQuestion, menuTopic, navView, toolbar, toolbarTitle);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when a direct lookup returned null. Failures inside the nested menu
      // bindings throw from their own bind methods instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
