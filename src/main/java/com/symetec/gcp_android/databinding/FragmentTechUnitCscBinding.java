/*
 * Binds the fragment_tech_unit_csc layout to typed public fields: a NestedScrollView root
 * containing three containers, close icons, action buttons and two lists. Both inflate overloads
 * funnel into bind, which checks all twelve required ids in declaration order and throws on the
 * first missing one. Only a complete set of views reaches the private constructor. Nothing here
 * shows or hides the containers; callers do that through the fields.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class FragmentTechUnitCscBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The close controls are typed as ImageView rather than Button, so any click handling is set
   * through View methods on the image.
   */
  @NonNull
  public final ImageView btnCloseNoUnits;

  @NonNull
  public final ImageView btnCloseOnGoingCsc;

  @NonNull
  public final ImageView btnCloseSelectType;

  @NonNull
  public final Button btnContinueOnGoingCsc;

  @NonNull
  public final Button btnDeleteOnGoingCsc;

  @NonNull
  public final RelativeLayout containerNoUnits;

  @NonNull
  public final ConstraintLayout containerOnGoingCsc;

  @NonNull
  public final RelativeLayout containerSelectCscType;

  @NonNull
  public final RecyclerView rvCscSelectorList;

  @NonNull
  public final RecyclerView rvEvaluationHistoryList;

  @NonNull
  public final TextView textView;

  /**
   * R.id values are shared across the app's layouts, so this id has the same constant as
   * txtNoUnitHistory in the producer info binding; lookups stay separate only because each search
   * is scoped to its own root.
   */
  @NonNull
  public final TextView txtNoUnitHistory;

  private FragmentTechUnitCscBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnCloseNoUnits, @NonNull ImageView btnCloseOnGoingCsc,
      @NonNull ImageView btnCloseSelectType, @NonNull Button btnContinueOnGoingCsc,
      @NonNull Button btnDeleteOnGoingCsc, @NonNull RelativeLayout containerNoUnits,
      @NonNull ConstraintLayout containerOnGoingCsc,
      @NonNull RelativeLayout containerSelectCscType, @NonNull RecyclerView rvCscSelectorList,
      @NonNull RecyclerView rvEvaluationHistoryList, @NonNull TextView textView,
      @NonNull TextView txtNoUnitHistory) {
    this.rootView = rootView;
    this.btnCloseNoUnits = btnCloseNoUnits;
    this.btnCloseOnGoingCsc = btnCloseOnGoingCsc;
    this.btnCloseSelectType = btnCloseSelectType;
    this.btnContinueOnGoingCsc = btnContinueOnGoingCsc;
    this.btnDeleteOnGoingCsc = btnDeleteOnGoingCsc;
    this.containerNoUnits = containerNoUnits;
    this.containerOnGoingCsc = containerOnGoingCsc;
    this.containerSelectCscType = containerSelectCscType;
    this.rvCscSelectorList = rvCscSelectorList;
    this.rvEvaluationHistoryList = rvEvaluationHistoryList;
    this.textView = textView;
    this.txtNoUnitHistory = txtNoUnitHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechUnitCscBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are taken from a container and the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechUnitCscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the manual addView below keeps the returned root as the
    // layout's own view, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tech_unit_csc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's root: the lookups search beneath it, and the final cast
   * needs a NestedScrollView.
   */
  @NonNull
  public static FragmentTechUnitCscBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order matches field order; when several views are missing, only the first in this
      // sequence is reported, for example btnCloseOnGoingCsc ahead of rvCscSelectorList.
      id = R.id.btnCloseNoUnits;
      ImageView btnCloseNoUnits = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNoUnits == null) {
        break missingId;
      }

      id = R.id.btnCloseOnGoingCsc;
      ImageView btnCloseOnGoingCsc = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseOnGoingCsc == null) {
        break missingId;
      }

      id = R.id.btnCloseSelectType;
      ImageView btnCloseSelectType = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSelectType == null) {
        break missingId;
      }

      id = R.id.btnContinueOnGoingCsc;
      Button btnContinueOnGoingCsc = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOnGoingCsc == null) {
        break missingId;
      }

      id = R.id.btnDeleteOnGoingCsc;
      Button btnDeleteOnGoingCsc = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOnGoingCsc == null) {
        break missingId;
      }

      id = R.id.containerNoUnits;
      RelativeLayout containerNoUnits = ViewBindings.findChildViewById(rootView, id);
      if (containerNoUnits == null) {
        break missingId;
      }

      id = R.id.containerOnGoingCsc;
      ConstraintLayout containerOnGoingCsc = ViewBindings.findChildViewById(rootView, id);
      if (containerOnGoingCsc == null) {
        break missingId;
      }

      id = R.id.containerSelectCscType;
      RelativeLayout containerSelectCscType = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectCscType == null) {
        break missingId;
      }

      id = R.id.rvCscSelectorList;
      RecyclerView rvCscSelectorList = ViewBindings.findChildViewById(rootView, id);
      if (rvCscSelectorList == null) {
        break missingId;
      }

      id = R.id.rvEvaluationHistoryList;
      RecyclerView rvEvaluationHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluationHistoryList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtNoUnitHistory;
      TextView txtNoUnitHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoUnitHistory == null) {
        break missingId;
      }

      // All twelve checks have passed here, so every argument is non-null; the NestedScrollView
      // cast is the last step that can still fail.
      return new FragmentTechUnitCscBinding((NestedScrollView) rootView, btnCloseNoUnits,
          btnCloseOnGoingCsc, btnCloseSelectType, btnContinueOnGoingCsc, btnDeleteOnGoingCsc,
          containerNoUnits, containerOnGoingCsc, containerSelectCscType, rvCscSelectorList,
          rvEvaluationHistoryList, textView, txtNoUnitHistory);
    }
    // Reached only by a break, with id set to the failed lookup, for example
    // R.id.containerNoUnits; getResourceName makes the message name it as id/containerNoUnits
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
