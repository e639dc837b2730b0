/*
 * Holds typed references to the views of the fragment_csc_topic layout, whose root is a
 * NestedScrollView. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up each required child by ID and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it builds a binding whose fields are all non-null
 * and final.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class FragmentCscTopicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerHistory;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RecyclerView rvCategoriesList;

  @NonNull
  public final TextView txtTopic;

  private FragmentCscTopicBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerHistory, @NonNull ImageView imgIcon,
      @NonNull RecyclerView rvCategoriesList, @NonNull TextView txtTopic) {
    this.rootView = rootView;
    this.containerHistory = containerHistory;
    this.imgIcon = imgIcon;
    this.rvCategoriesList = rvCategoriesList;
    this.txtTopic = txtTopic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCscTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCscTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is done by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_csc_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCscTopicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break from this labeled block leaves it on the
    // missing view; if containerHistory is present but img_icon is absent, the message names
    // img_icon.
    missingId: {
      id = R.id.containerHistory;
      LinearLayout containerHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerHistory == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rvCategoriesList;
      RecyclerView rvCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesList == null) {
        break missingId;
      }

      id = R.id.txt_topic;
      TextView txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type fails here
      // with a ClassCastException.
      return new FragmentCscTopicBinding((NestedScrollView) rootView, containerHistory, imgIcon,
          rvCategoriesList, txtTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
