/*
 * Binds fragment_tech_add_producer, a NestedScrollView holding cancel and sign-up TextViews, a
 * terms checkbox with its label, and two included forms. bind looks up each required child in
 * turn. For the two included sections it finds the included root view and passes it to that
 * section's own binding class, so those fields expose nested bindings rather than raw views. Any
 * absent child stops the lookups and raises a NullPointerException with the missing ID's resource
 * name.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class FragmentTechAddProducerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A TextView, not a Button, serves as the cancel control; btnSignUp is likewise a TextView.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final CheckBox checkboxTermsOfUseAddProducer;

  /**
   * Holds the nested binding for the included view with ID formLinkInstitute; that section's views
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final FormLinkInstituteBinding formLinkInstitute;

  @NonNull
  public final FormProducerBinding formSignUpProducer;

  @NonNull
  public final TextView txtTermsOfUseAddProducer;

  private FragmentTechAddProducerBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSignUp,
      @NonNull CheckBox checkboxTermsOfUseAddProducer,
      @NonNull FormLinkInstituteBinding formLinkInstitute,
      @NonNull FormProducerBinding formSignUpProducer,
      @NonNull TextView txtTermsOfUseAddProducer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSignUp = btnSignUp;
    this.checkboxTermsOfUseAddProducer = checkboxTermsOfUseAddProducer;
    this.formLinkInstitute = formLinkInstitute;
    this.formSignUpProducer = formSignUpProducer;
    this.txtTermsOfUseAddProducer = txtTermsOfUseAddProducer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechAddProducerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechAddProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException, so
    // callers that attach must supply the parent.
    View root = inflater.inflate(R.layout.fragment_tech_add_producer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechAddProducerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.checkboxTermsOfUseAddProducer;
      CheckBox checkboxTermsOfUseAddProducer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsOfUseAddProducer == null) {
        break missingId;
      }

      id = R.id.formLinkInstitute;
      // Looked up as a plain View, since it is only handed on to FormLinkInstituteBinding.bind
      // below.
      View formLinkInstitute = ViewBindings.findChildViewById(rootView, id);
      if (formLinkInstitute == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; it is called
      // before the later lookups, so any exception it raises comes before txtTermsOfUseAddProducer
      // is checked.
      FormLinkInstituteBinding binding_formLinkInstitute = FormLinkInstituteBinding.bind(formLinkInstitute);

      id = R.id.formSignUpProducer;
      View formSignUpProducer = ViewBindings.findChildViewById(rootView, id);
      if (formSignUpProducer == null) {
        break missingId;
      }
      FormProducerBinding binding_formSignUpProducer = FormProducerBinding.bind(formSignUpProducer);

      id = R.id.txtTermsOfUseAddProducer;
      TextView txtTermsOfUseAddProducer = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfUseAddProducer == null) {
        break missingId;
      }

      return new FragmentTechAddProducerBinding((NestedScrollView) rootView, btnCancel, btnSignUp,
          checkboxTermsOfUseAddProducer, binding_formLinkInstitute, binding_formSignUpProducer,
          txtTermsOfUseAddProducer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
