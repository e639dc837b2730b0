/*
 * Gives typed access to the fragment_sec_home layout: a NestedScrollView root holding a finish
 * button, a LinearLayout container and a RecyclerView. inflate builds the tree and calls bind,
 * which resolves the three required children in alphabetical field order. bind either returns a
 * complete binding or throws, naming the first absent ID.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class FragmentSecHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnFinishQuestionnaire;

  @NonNull
  public final LinearLayout containerHistory;

  @NonNull
  public final RecyclerView rvTopicsList;

  private FragmentSecHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnFinishQuestionnaire, @NonNull LinearLayout containerHistory,
      @NonNull RecyclerView rvTopicsList) {
    this.rootView = rootView;
    this.btnFinishQuestionnaire = btnFinishQuestionnaire;
    this.containerHistory = containerHistory;
    this.rvTopicsList = rvTopicsList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sec_home, parent, false);
    // The inflater was told not to attach, so the root is added here with addView, which places it
    // after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_finish_questionnaire;
      Button btnFinishQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishQuestionnaire == null) {
        break missingId;
      }

      id = R.id.containerHistory;
      LinearLayout containerHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerHistory == null) {
        break missingId;
      }

      id = R.id.rv_topics_list;
      RecyclerView rvTopicsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicsList == null) {
        break missingId;
      }

      // rootView is cast without a check, so it must be the NestedScrollView at the layout's root.
      return new FragmentSecHomeBinding((NestedScrollView) rootView, btnFinishQuestionnaire,
          containerHistory, rvTopicsList);
    }
    // Reached only through a break; getResourceName turns the int ID into a readable name of the
    // form package:id/rv_topics_list for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
