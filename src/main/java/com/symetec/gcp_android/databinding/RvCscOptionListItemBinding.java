/*
 * Binds rv_csc_option_list_item to typed fields. inflate builds the item view and calls bind,
 * which finds both children by id and throws if either is missing.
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

/**
 * Holds the views of rv_csc_option_list_item: radioButton and txtQuestion under a ConstraintLayout
 * root.
 */
public final class RvCscOptionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private RvCscOptionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCscOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached item view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCscOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_csc_option_list_item, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCscOptionListItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing lookup breaks out of this block, leaving id set to the first absent view in the
    // order radioButton, txtQuestion.
    missingId: {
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

      // The cast requires the item's root to be a ConstraintLayout, and the two lookups cast their
      // results to RadioButton and TextView.
      return new RvCscOptionListItemBinding((ConstraintLayout) rootView, radioButton, txtQuestion);
    }
    // This local shares the name of the block label without clashing, because Java keeps labels
    // and variables in separate namespaces. Example message ending:
    // "com.symetec.gcp_android:id/txtQuestion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
