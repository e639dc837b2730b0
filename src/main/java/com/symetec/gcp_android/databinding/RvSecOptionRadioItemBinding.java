/*
 * Wraps the rv_sec_option_radio_item layout: a ConstraintLayout root with three children looked up
 * by id, namely divider, radioButton and txtQuestion. The inflate overloads funnel into bind,
 * which finds the children in that order and builds the binding only once all three are present.
 * The first missing child stops the search and is reported by its resource name.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class RvSecOptionRadioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtQuestion;

  private RvSecOptionRadioItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RadioButton radioButton, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.divider = divider;
    this.radioButton = radioButton;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSecOptionRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSecOptionRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_sec_option_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSecOptionRadioItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the child that failed.
    // For example, a layout lacking radioButton breaks with id set to R.id.radioButton, and
    // txtQuestion is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new RvSecOptionRadioItemBinding((ConstraintLayout) rootView, divider, radioButton,
          txtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
