/*
 * Wraps the inflated fragment_tech_producer_info layout in an object whose public final fields
 * hold direct references to its views, so callers reach them without repeated id lookups. Both
 * inflate overloads end in bind, which is the only caller of the private constructor. bind checks
 * every required id in a fixed order and fails on the first absent one, so a returned object
 * always has all its fields set. The root is exposed only through getRoot, typed as
 * NestedScrollView. The included producer form is exposed as its own nested binding rather than as
 * a raw view.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView;

public final class FragmentTechProducerInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout btnAddUnit;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClearSearch;

  @NonNull
  public final Button btnDeleteProd;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnEditLink;

  @NonNull
  public final Button btnQuizCSC;

  @NonNull
  public final Button btnQuizSocioeconomic;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerLinkedInstitute;

  /**
   * Holds the binding built from the included view found under the formSignUpProducer id, so the
   * form's own children are reached through that object, not through fields of this class.
   */
  @NonNull
  public final FormProducerBinding formSignUpProducer;

  @NonNull
  public final ImageView iconProdLinked;

  @NonNull
  public final ImageView iconQuizCSC;

  @NonNull
  public final ImageView iconQuizSocioeconomic;

  @NonNull
  public final InputFieldTextView inputSearch;

  @NonNull
  public final RecyclerView rvUnitsList;

  @NonNull
  public final TextView txtCSCStatus;

  @NonNull
  public final TextView txtCSCTitle;

  @NonNull
  public final TextView txtLinkedSubtitle;

  @NonNull
  public final TextView txtLinkedTitle;

  @NonNull
  public final TextView txtNoUnitHistory;

  @NonNull
  public final TextView txtSocioeconomicStatus;

  @NonNull
  public final TextView txtSocioeconomicTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; it
   * only stores references and does no lookups of its own.
   */
  private FragmentTechProducerInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout btnAddUnit, @NonNull Button btnCancel, @NonNull Button btnClearSearch,
      @NonNull Button btnDeleteProd, @NonNull Button btnEdit, @NonNull Button btnEditLink,
      @NonNull Button btnQuizCSC, @NonNull Button btnQuizSocioeconomic, @NonNull Button btnSave,
      @NonNull LinearLayout containerButtons,
      @NonNull ConstraintLayout containerLinkedInstitute,
      @NonNull FormProducerBinding formSignUpProducer, @NonNull ImageView iconProdLinked,
      @NonNull ImageView iconQuizCSC, @NonNull ImageView iconQuizSocioeconomic,
      @NonNull InputFieldTextView inputSearch, @NonNull RecyclerView rvUnitsList,
      @NonNull TextView txtCSCStatus, @NonNull TextView txtCSCTitle,
      @NonNull TextView txtLinkedSubtitle, @NonNull TextView txtLinkedTitle,
      @NonNull TextView txtNoUnitHistory, @NonNull TextView txtSocioeconomicStatus,
      @NonNull TextView txtSocioeconomicTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddUnit = btnAddUnit;
    this.btnCancel = btnCancel;
    this.btnClearSearch = btnClearSearch;
    this.btnDeleteProd = btnDeleteProd;
    this.btnEdit = btnEdit;
    this.btnEditLink = btnEditLink;
    this.btnQuizCSC = btnQuizCSC;
    this.btnQuizSocioeconomic = btnQuizSocioeconomic;
    this.btnSave = btnSave;
    this.containerButtons = containerButtons;
    this.containerLinkedInstitute = containerLinkedInstitute;
    this.formSignUpProducer = formSignUpProducer;
    this.iconProdLinked = iconProdLinked;
    this.iconQuizCSC = iconQuizCSC;
    this.iconQuizSocioeconomic = iconQuizSocioeconomic;
    this.inputSearch = inputSearch;
    this.rvUnitsList = rvUnitsList;
    this.txtCSCStatus = txtCSCStatus;
    this.txtCSCTitle = txtCSCTitle;
    this.txtLinkedSubtitle = txtLinkedSubtitle;
    this.txtLinkedTitle = txtLinkedTitle;
    this.txtNoUnitHistory = txtNoUnitHistory;
    this.txtSocioeconomicStatus = txtSocioeconomicStatus;
    this.txtSocioeconomicTitle = txtSocioeconomicTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentTechProducerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechProducerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so the
    // returned view is the layout root itself rather than the parent; passing parent still lets
    // the inflater derive layout parameters for the root from it.
    View root = inflater.inflate(R.layout.fragment_tech_producer_info, parent, false);
    // Attaching by hand after inflation keeps the layout root as the view bound below; a null
    // parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView and returns a fully populated binding; rootView
   * must be this layout's NestedScrollView root, or the cast in the final constructor call throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentTechProducerInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: with both
      // btnCancel and btnSave missing, the error names btnCancel because its check runs first.
      id = R.id.btnAddUnit;
      FrameLayout btnAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUnit == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClearSearch;
      Button btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnDeleteProd;
      Button btnDeleteProd = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProd == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnEditLink;
      Button btnEditLink = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLink == null) {
        break missingId;
      }

      id = R.id.btnQuizCSC;
      Button btnQuizCSC = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizCSC == null) {
        break missingId;
      }

      id = R.id.btnQuizSocioeconomic;
      Button btnQuizSocioeconomic = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizSocioeconomic == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.containerLinkedInstitute;
      ConstraintLayout containerLinkedInstitute = ViewBindings.findChildViewById(rootView, id);
      if (containerLinkedInstitute == null) {
        break missingId;
      }

      id = R.id.formSignUpProducer;
      // The included layout is looked up as a plain View and then wrapped by
      // FormProducerBinding.bind; any exception that call throws propagates before the ids after
      // it are checked.
      View formSignUpProducer = ViewBindings.findChildViewById(rootView, id);
      if (formSignUpProducer == null) {
        break missingId;
      }
      FormProducerBinding binding_formSignUpProducer = FormProducerBinding.bind(formSignUpProducer);

      id = R.id.iconProdLinked;
      ImageView iconProdLinked = ViewBindings.findChildViewById(rootView, id);
      if (iconProdLinked == null) {
        break missingId;
      }

      id = R.id.iconQuizCSC;
      ImageView iconQuizCSC = ViewBindings.findChildViewById(rootView, id);
      if (iconQuizCSC == null) {
        break missingId;
      }

      id = R.id.iconQuizSocioeconomic;
      ImageView iconQuizSocioeconomic = ViewBindings.findChildViewById(rootView, id);
      if (iconQuizSocioeconomic == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      InputFieldTextView inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.rvUnitsList;
      RecyclerView rvUnitsList = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitsList == null) {
        break missingId;
      }

      id = R.id.txtCSCStatus;
      TextView txtCSCStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCSCStatus == null) {
        break missingId;
      }

      id = R.id.txtCSCTitle;
      TextView txtCSCTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCSCTitle == null) {
        break missingId;
      }

      id = R.id.txtLinkedSubtitle;
      TextView txtLinkedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkedSubtitle == null) {
        break missingId;
      }

      id = R.id.txtLinkedTitle;
      TextView txtLinkedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkedTitle == null) {
        break missingId;
      }

      id = R.id.txtNoUnitHistory;
      TextView txtNoUnitHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoUnitHistory == null) {
        break missingId;
      }

      id = R.id.txtSocioeconomicStatus;
      TextView txtSocioeconomicStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSocioeconomicStatus == null) {
        break missingId;
      }

      id = R.id.txtSocioeconomicTitle;
      TextView txtSocioeconomicTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSocioeconomicTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null, so every argument satisfies
      // the constructor's @NonNull contract.
      return new FragmentTechProducerInfoBinding((NestedScrollView) rootView, btnAddUnit, btnCancel,
          btnClearSearch, btnDeleteProd, btnEdit, btnEditLink, btnQuizCSC, btnQuizSocioeconomic,
          btnSave, containerButtons, containerLinkedInstitute, binding_formSignUpProducer,
          iconProdLinked, iconQuizCSC, iconQuizSocioeconomic, inputSearch, rvUnitsList,
          txtCSCStatus, txtCSCTitle, txtLinkedSubtitle, txtLinkedTitle, txtNoUnitHistory,
          txtSocioeconomicStatus, txtSocioeconomicTitle, view);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into package:type/entry form, so a missing btnSave yields a message ending in
    // "id/btnSave" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind or inflate time as a NullPointerException naming the id,
    // instead of later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
