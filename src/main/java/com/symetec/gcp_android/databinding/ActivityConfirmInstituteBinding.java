/*
 * Gives typed access to the views of the confirm-institute screen layout. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind resolves five required children
 * by ID and throws, naming the missing view, if any of them is absent.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityConfirmInstituteBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppBarLayout appBar;

   @NonNull
   public final Button btnBack;

   @NonNull
   public final Button btnFinish;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView txtSubtitle;

   private ActivityConfirmInstituteBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull Button btnBack, @NonNull Button btnFinish, @NonNull Toolbar toolbar, @NonNull TextView txtSubtitle) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.btnBack = btnBack;
      this.btnFinish = btnFinish;
      this.toolbar = toolbar;
      this.txtSubtitle = txtSubtitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the root passed to bind. This is the inflated layout root when the binding came
      // from inflate.
      return this.rootView;
   }

   @NonNull
   public static ActivityConfirmInstituteBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityConfirmInstituteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here. Attaching is done explicitly below, so bind
      // always receives the inflated root and not the parent.
      View root = inflater.inflate(R.layout.activity_confirm_institute, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityConfirmInstituteBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress. For example, if btnBack is found but btnFinish is not,
      // the exception reports btnFinish.
      int id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar != null) {
         id = R.id.btnBack;
         Button btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
         if (btnBack != null) {
            id = R.id.btnFinish;
            Button btnFinish = ViewBindings.findChildViewById(rootView, R.id.btnFinish);
            if (btnFinish != null) {
               id = R.id.toolbar;
               Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
               if (toolbar != null) {
                  id = R.id.txtSubtitle;
                  TextView txtSubtitle = ViewBindings.findChildViewById(rootView, R.id.txtSubtitle);
                  if (txtSubtitle != null) {
                     // The cast throws ClassCastException if the layout root is not a
                     // ConstraintLayout.
                     return new ActivityConfirmInstituteBinding((ConstraintLayout)rootView, appBar, btnBack, btnFinish, toolbar, txtSubtitle);
                  }
               }
            }
         }
      }

      // This is reached only when some lookup above returned null; id still holds that view's ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
