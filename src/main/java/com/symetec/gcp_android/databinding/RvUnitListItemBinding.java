/*
 * Wraps the rv_unit_list_item layout: a ConstraintLayout root with two ImageViews (iconCSC,
 * iconUnit) and four TextViews (txtCity, txtCode, txtLink, txtTitle), exposed as public final
 * fields. Callers either inflate the layout, optionally attaching it to a parent, or pass an
 * already inflated root to bind. bind resolves the six children in declaration order and builds
 * the binding only when every one is found.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class RvUnitListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCSC;

  @NonNull
  public final ImageView iconUnit;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private RvUnitListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconCSC,
      @NonNull ImageView iconUnit, @NonNull TextView txtCity, @NonNull TextView txtCode,
      @NonNull TextView txtLink, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.iconCSC = iconCSC;
    this.iconUnit = iconUnit;
    this.txtCity = txtCity;
    this.txtCode = txtCode;
    this.txtLink = txtLink;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvUnitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params, and the root is
    // attached by hand below. That step calls addView on the parent, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_unit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvUnitListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Leaving the labelled block by break skips the return and falls through to the exception.
    // Because each lookup sets id first, id then names the missing child.
    missingId: {
      id = R.id.iconCSC;
      ImageView iconCSC = ViewBindings.findChildViewById(rootView, id);
      if (iconCSC == null) {
        break missingId;
      }

      id = R.id.iconUnit;
      ImageView iconUnit = ViewBindings.findChildViewById(rootView, id);
      if (iconUnit == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtLink;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RvUnitListItemBinding((ConstraintLayout) rootView, iconCSC, iconUnit, txtCity,
          txtCode, txtLink, txtTitle);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
