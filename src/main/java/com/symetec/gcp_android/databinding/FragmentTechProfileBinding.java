/*
 * Binds the fragment_tech_profile layout to typed fields through the same inflate-then-bind path:
 * a NestedScrollView root holding four buttons, a link list and an included technician form. bind
 * checks each required view in order and throws on the first one absent. As a result, the private
 * constructor only ever receives non-null references.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class FragmentTechProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDeleteProfile;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnSaveEdit;

  @NonNull
  public final Button btnSavePassword;

  /**
   * Nested binding for the included layout found under the form_technician id; its children are
   * reached through it, not through fields here.
   */
  @NonNull
  public final FormTechnicianBinding formTechnician;

  @NonNull
  public final RecyclerView rvLinks;

  private FragmentTechProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDeleteProfile, @NonNull Button btnEdit, @NonNull Button btnSaveEdit,
      @NonNull Button btnSavePassword, @NonNull FormTechnicianBinding formTechnician,
      @NonNull RecyclerView rvLinks) {
    this.rootView = rootView;
    this.btnDeleteProfile = btnDeleteProfile;
    this.btnEdit = btnEdit;
    this.btnSaveEdit = btnSaveEdit;
    this.btnSavePassword = btnSavePassword;
    this.formTechnician = formTechnician;
    this.rvLinks = rvLinks;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent by hand only when asked, so bind always
    // receives the layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tech_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnDeleteProfile;
      Button btnDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProfile == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSaveEdit;
      Button btnSaveEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEdit == null) {
        break missingId;
      }

      id = R.id.btnSavePassword;
      Button btnSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      // The ids form_technician and rv_links use underscores while their fields are camelCase, so
      // a search for these ids must use the underscore names.
      id = R.id.form_technician;
      View formTechnician = ViewBindings.findChildViewById(rootView, id);
      if (formTechnician == null) {
        break missingId;
      }
      FormTechnicianBinding binding_formTechnician = FormTechnicianBinding.bind(formTechnician);

      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is the layout's NestedScrollView root; any other root
      // type throws ClassCastException here, after every lookup has passed.
      return new FragmentTechProfileBinding((NestedScrollView) rootView, btnDeleteProfile, btnEdit,
          btnSaveEdit, btnSavePassword, binding_formTechnician, rvLinks);
    }
    // id still holds the lookup that failed, for example R.id.btnSaveEdit if that button is
    // absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
