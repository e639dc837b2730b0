/*
 * Gives typed access to the single txtTitle view of one row inflated from rv_link_request_closed.
 * inflate builds the row and passes it to bind. bind looks up txtTitle and fails with the missing
 * view's resource name if it is absent; otherwise it wraps the ConstraintLayout root.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

/**
 * Holds the view of rv_link_request_closed: txtTitle under a ConstraintLayout root.
 */
public final class RvLinkRequestClosedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTitle;

  private RvLinkRequestClosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLinkRequestClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no params object, so rows for a list should
    // go through the three-argument inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLinkRequestClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params of the parent's type. A
    // true attachToParent then adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_link_request_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLinkRequestClosedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RvLinkRequestClosedBinding((ConstraintLayout) rootView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
