/*
 * Binds the six required views of fragment_sec_question under a NestedScrollView root: two
 * LinearLayouts, a RecyclerView and three TextViews. A caller gets an instance from inflate, which
 * creates the tree and passes it to bind, or calls bind directly on a view already inflated from
 * this layout. bind checks the children one at a time and returns a binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class FragmentSecQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a LinearLayout, not a Button, so the view under btn_answer must be a LinearLayout
   * or a subclass; any other class fails the typed lookup in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAnswer;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final RecyclerView rvOptionsList;

  @NonNull
  public final TextView txtNumQuestions;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  private FragmentSecQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnAnswer, @NonNull LinearLayout containerHeader,
      @NonNull RecyclerView rvOptionsList, @NonNull TextView txtNumQuestions,
      @NonNull TextView txtQuestion, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.containerHeader = containerHeader;
    this.rvOptionsList = rvOptionsList;
    this.txtNumQuestions = txtNumQuestions;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and
    // without layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sec_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_answer;
      LinearLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.rv_options_list;
      RecyclerView rvOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionsList == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so the value seen after a break always matches the
      // view that was not found; if every view but txt_title exists, the message ends with
      // txt_title.
      id = R.id.txt_num_questions;
      TextView txtNumQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtNumQuestions == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentSecQuestionBinding((NestedScrollView) rootView, btnAnswer, containerHeader,
          rvOptionsList, txtNumQuestions, txtQuestion, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
