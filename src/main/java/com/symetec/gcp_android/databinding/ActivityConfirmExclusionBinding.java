/*
 * Gives typed access to the views of the confirm-exclusion screen layout. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up six required
 * children by ID and creates the binding only when all of them are present. The fields are final,
 * so a binding keeps the views found when it was created.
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

public final class ActivityConfirmExclusionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppBarLayout appBar;

   @NonNull
   public final Button btnCancel;

   @NonNull
   public final Button btnDelete;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView toolbarTitle;

   @NonNull
   public final TextView txtTitle;

   private ActivityConfirmExclusionBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtTitle) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.btnCancel = btnCancel;
      this.btnDelete = btnDelete;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
      this.txtTitle = txtTitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the view that was passed to bind. When the binding came from inflate, this is the
      // root of the inflated layout.
      return this.rootView;
   }

   @NonNull
   public static ActivityConfirmExclusionBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container and is not attached
      // anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityConfirmExclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false so the parent, if given, only supplies layout params. The
      // addView below does the attaching, so the view handed to bind is always the inflated root
      // rather than the parent.
      View root = inflater.inflate(R.layout.activity_confirm_exclusion, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityConfirmExclusionBinding bind(@NonNull View rootView) {
      // id is set before each lookup, so when a lookup returns null the message names the first
      // missing view. For example, if appBar and btnCancel are found but btnDelete is not, the
      // message reports btnDelete.
      int id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar != null) {
         id = R.id.btnCancel;
         Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
         if (btnCancel != null) {
            id = R.id.btnDelete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, R.id.btnDelete);
            if (btnDelete != null) {
               id = R.id.toolbar;
               Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
               if (toolbar != null) {
                  id = R.id.toolbarTitle;
                  TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
                  if (toolbarTitle != null) {
                     id = R.id.txtTitle;
                     TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                     if (txtTitle != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new ActivityConfirmExclusionBinding((ConstraintLayout)rootView, appBar, btnCancel, btnDelete, toolbar, toolbarTitle, txtTitle);
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric ID into its package:type/name form, which makes the
      // message readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
