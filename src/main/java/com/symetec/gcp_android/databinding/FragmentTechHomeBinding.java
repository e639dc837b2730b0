/*
 * Gives the tech home screen typed access to its app bar, search and filter containers with their
 * toggles and inputs, a producer RecyclerView and four text labels, all under a CoordinatorLayout
 * root. inflate builds the view tree and passes it to bind, which resolves the children one after
 * another in alphabetical field order. The first absent child ends the search and is reported by
 * name in a NullPointerException. A binding is created only when every child is found, so no field
 * is ever null.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldSpinner;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for fragment_tech_home, with a CoordinatorLayout root and fifteen required views, three of
 * them the app's own widgets (InputFieldTextView, InputFieldSpinner).
 */
public final class FragmentTechHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Comes from the layout ID app_bar; the field name is that ID in camel case.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a FrameLayout; the btn prefix does not make it a Button.
   */
  @NonNull
  public final FrameLayout btnAddProducer;

  @NonNull
  public final Button btnClearSearch;

  @NonNull
  public final ImageButton btnToggleFilter;

  @NonNull
  public final ImageButton btnToggleSearch;

  @NonNull
  public final ConstraintLayout containerFilter;

  @NonNull
  public final ConstraintLayout containerSearch;

  /**
   * The typed lookup in bind requires the view under inputSearch to be an InputFieldTextView or a
   * subclass, or it fails with a ClassCastException.
   */
  @NonNull
  public final InputFieldTextView inputSearch;

  @NonNull
  public final RecyclerView rvProducerList;

  /**
   * Both spinner fields share the InputFieldSpinner type, so swapping their IDs in the layout
   * would still bind without error but would cross the two filters.
   */
  @NonNull
  public final InputFieldSpinner spinnerFilterCSC;

  @NonNull
  public final InputFieldSpinner spinnerFilterScore;

  /**
   * The four text fields are typed as AppCompatTextView, so their lookups fail if the layout puts
   * a view of another class under these IDs.
   */
  @NonNull
  public final AppCompatTextView txtFilterTitle;

  @NonNull
  public final AppCompatTextView txtProdCount;

  @NonNull
  public final AppCompatTextView txtProdList;

  @NonNull
  public final AppCompatTextView txtSearchTitle;

  private FragmentTechHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout btnAddProducer, @NonNull Button btnClearSearch,
      @NonNull ImageButton btnToggleFilter, @NonNull ImageButton btnToggleSearch,
      @NonNull ConstraintLayout containerFilter, @NonNull ConstraintLayout containerSearch,
      @NonNull InputFieldTextView inputSearch, @NonNull RecyclerView rvProducerList,
      @NonNull InputFieldSpinner spinnerFilterCSC, @NonNull InputFieldSpinner spinnerFilterScore,
      @NonNull AppCompatTextView txtFilterTitle, @NonNull AppCompatTextView txtProdCount,
      @NonNull AppCompatTextView txtProdList, @NonNull AppCompatTextView txtSearchTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddProducer = btnAddProducer;
    this.btnClearSearch = btnClearSearch;
    this.btnToggleFilter = btnToggleFilter;
    this.btnToggleSearch = btnToggleSearch;
    this.containerFilter = containerFilter;
    this.containerSearch = containerSearch;
    this.inputSearch = inputSearch;
    this.rvProducerList = rvProducerList;
    this.spinnerFilterCSC = spinnerFilterCSC;
    this.spinnerFilterScore = spinnerFilterScore;
    this.txtFilterTitle = txtFilterTitle;
    this.txtProdCount = txtProdCount;
    this.txtProdList = txtProdList;
    this.txtSearchTitle = txtSearchTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CoordinatorLayout root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to the inflater, so the returned view
    // is always the layout's own root, not the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.fragment_tech_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the ID of the view that was not
    // found; if app_bar is present but btnAddProducer is absent, the message names btnAddProducer
    // and no later ID is checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAddProducer;
      FrameLayout btnAddProducer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProducer == null) {
        break missingId;
      }

      id = R.id.btnClearSearch;
      Button btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnToggleFilter;
      ImageButton btnToggleFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFilter == null) {
        break missingId;
      }

      id = R.id.btnToggleSearch;
      ImageButton btnToggleSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleSearch == null) {
        break missingId;
      }

      id = R.id.containerFilter;
      ConstraintLayout containerFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.containerSearch;
      ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      // findChildViewById is generic, so the cast to InputFieldTextView happens at this
      // assignment.
      InputFieldTextView inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.rvProducerList;
      RecyclerView rvProducerList = ViewBindings.findChildViewById(rootView, id);
      if (rvProducerList == null) {
        break missingId;
      }

      id = R.id.spinnerFilterCSC;
      InputFieldSpinner spinnerFilterCSC = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilterCSC == null) {
        break missingId;
      }

      id = R.id.spinnerFilterScore;
      InputFieldSpinner spinnerFilterScore = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilterScore == null) {
        break missingId;
      }

      id = R.id.txtFilterTitle;
      AppCompatTextView txtFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      id = R.id.txtProdCount;
      AppCompatTextView txtProdCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProdCount == null) {
        break missingId;
      }

      id = R.id.txtProdList;
      AppCompatTextView txtProdList = ViewBindings.findChildViewById(rootView, id);
      if (txtProdList == null) {
        break missingId;
      }

      id = R.id.txtSearchTitle;
      AppCompatTextView txtSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; this line is reached only when
      // every lookup above returned non-null.
      return new FragmentTechHomeBinding((CoordinatorLayout) rootView, appBar, btnAddProducer,
          btnClearSearch, btnToggleFilter, btnToggleSearch, containerFilter, containerSearch,
          inputSearch, rvProducerList, spinnerFilterCSC, spinnerFilterScore, txtFilterTitle,
          txtProdCount, txtProdList, txtSearchTitle);
    }
    // getResourceName converts the int ID into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
