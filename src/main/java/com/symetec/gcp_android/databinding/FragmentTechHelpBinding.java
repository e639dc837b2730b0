/*
 * Binds fragment_tech_help, a ConstraintLayout whose single required child is a WebView; inflate
 * creates the tree, and bind returns the binding or throws a NullPointerException naming
 * webViewHelp when it is absent.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class FragmentTechHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewHelp;

  private FragmentTechHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewHelp) {
    this.rootView = rootView;
    this.webViewHelp = webViewHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tech_help, parent, false);
    // The inflater never attaches; the root is added to parent here only on request, so parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewHelp;
      WebView webViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (webViewHelp == null) {
        break missingId;
      }

      // Unlike the other bindings shown, the root is cast to ConstraintLayout, so this binding
      // fits only a layout whose root is that class.
      return new FragmentTechHelpBinding((ConstraintLayout) rootView, webViewHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
