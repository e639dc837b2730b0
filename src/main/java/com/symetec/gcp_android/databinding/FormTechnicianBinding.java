/*
 * Gives typed access to the views of the form_technician layout, whose root must be a
 * LinearLayout. Callers get an instance either from inflate, which builds the view tree, or from
 * bind on a tree that already exists. Both paths end in bind, which looks up each required child
 * view once and passes them all to the private constructor. The resulting object holds only
 * references, so its views stay part of whatever hierarchy contains them. If any looked-up view is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldAutoCompleteTextView;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView;

/**
 * A view binding for the form technician layout {@see form_technician}
 *
 * @see form_technician
 */
public final class FormTechnicianBinding implements ViewBinding {

    /**
     * The layout's top-level view, kept private and exposed only through getRoot; bind fills it by
     * casting the view it receives.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is assigned once in the constructor, and bind constructs only after all
     * lookups succeed, so no field of a returned binding is null.
     */
    @NonNull
    public final TextView btnCloseError;

    @NonNull
    public final CheckBox checkboxTermsOfUse;

    @NonNull
    public final RelativeLayout containerError;

    @NonNull
    public final LinearLayout containerTermsOfUse;

    /**
     * inputCity and inputState use the autocomplete input type, while the other input fields are
     * InputFieldTextView; the local types in bind must match these, or the lookup fails at runtime
     * with a ClassCastException.
     */
    @NonNull
    public final InputFieldAutoCompleteTextView inputCity;

    @NonNull
    public final InputFieldTextView inputCpf;

    @NonNull
    public final InputFieldTextView inputEmail;

    @NonNull
    public final InputFieldTextView inputEmailConfirmation;

    @NonNull
    public final InputFieldTextView inputMobile;

    @NonNull
    public final InputFieldTextView inputMobileObservation;

    @NonNull
    public final InputFieldTextView inputName;

    @NonNull
    public final InputFieldTextView inputPassword;

    @NonNull
    public final InputFieldTextView inputPasswordConfirmation;

    @NonNull
    public final InputFieldAutoCompleteTextView inputState;

    @NonNull
    public final InputFieldTextView inputWorkPhone;

    @NonNull
    public final InputFieldTextView inputWorkPhoneBranch;

    @NonNull
    public final InputFieldTextView inputWorkPhoneObservation;

    @NonNull
    public final TextView txtTermsOfUse;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found;
     * the constructor stores the references without checking them.
     */
    private FormTechnicianBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCloseError,
                                  @NonNull CheckBox checkboxTermsOfUse, @NonNull RelativeLayout containerError,
                                  @NonNull LinearLayout containerTermsOfUse,
                                  @NonNull InputFieldAutoCompleteTextView inputCity,
                                  @NonNull InputFieldTextView inputCpf, @NonNull InputFieldTextView inputEmail,
                                  @NonNull InputFieldTextView inputEmailConfirmation,
                                  @NonNull InputFieldTextView inputMobile,
                                  @NonNull InputFieldTextView inputMobileObservation,
                                  @NonNull InputFieldTextView inputName, @NonNull InputFieldTextView inputPassword,
                                  @NonNull InputFieldTextView inputPasswordConfirmation,
                                  @NonNull InputFieldAutoCompleteTextView inputState,
                                  @NonNull InputFieldTextView inputWorkPhone,
                                  @NonNull InputFieldTextView inputWorkPhoneBranch,
                                  @NonNull InputFieldTextView inputWorkPhoneObservation,
                                  @NonNull TextView txtTermsOfUse) {
        this.rootView = rootView;
        this.btnCloseError = btnCloseError;
        this.checkboxTermsOfUse = checkboxTermsOfUse;
        this.containerError = containerError;
        this.containerTermsOfUse = containerTermsOfUse;
        this.inputCity = inputCity;
        this.inputCpf = inputCpf;
        this.inputEmail = inputEmail;
        this.inputEmailConfirmation = inputEmailConfirmation;
        this.inputMobile = inputMobile;
        this.inputMobileObservation = inputMobileObservation;
        this.inputName = inputName;
        this.inputPassword = inputPassword;
        this.inputPasswordConfirmation = inputPasswordConfirmation;
        this.inputState = inputState;
        this.inputWorkPhone = inputWorkPhone;
        this.inputWorkPhoneBranch = inputWorkPhoneBranch;
        this.inputWorkPhoneObservation = inputWorkPhoneObservation;
        this.txtTermsOfUse = txtTermsOfUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, which is the view callers attach
        // or display.
        return rootView;
    }

    /**
     * Inflate {@link FormTechnicianBinding}
     * @param inflater The LayoutInflater object cannot be null
     * @return Returns an instance of {@link FormTechnicianBinding}
     */
    @NonNull
    public static FormTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies the root's layout parameters and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link FormTechnicianBinding}
     * @param inflater The LayoutInflater object cannot be null
     * @param parent The view group of the view
     * @param attachToParent If the layout inflater should be added as a child to parent layout
     * @return Returns an instance of {@link FormTechnicianBinding}
     */
    @NonNull
    public static FormTechnicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent is passed only so the root's layout parameters are built for it. The inflater
        // gets false because with true it would return parent rather than the layout's own root,
        // and bind needs that root.
        View root = inflater.inflate(R.layout.form_technician, parent, false);
        // Attaching is done here with addView instead, so attachToParent set to true requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Bind {@link form_technician} view to {@link FormTechnicianBinding}
     * @param rootView The {@link form_technician} view
     * @return Returns an instance of {@link FormTechnicianBinding}
     * @throws NullPointerException missing required view with ID
     */
    @NonNull
    public static FormTechnicianBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each step assigns it before searching, so when a
        // break leaves the block it names the view that was not found.
        int id;
        // The labeled block acts as a single failure exit: any null lookup breaks out to the throw
        // below, and the only normal way out is the return at the end of the block.
        missingId: {
            id = R.id.btnCloseError;
            // findChildViewById searches the descendants of rootView for the id and casts the
            // match to the declared type. A view with the right id but a different class fails
            // with ClassCastException rather than with the missing-view exception.
            TextView btnCloseError = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseError == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first absence, so if both
            // checkboxTermsOfUse and inputCity are missing, only checkboxTermsOfUse is reported.
            id = R.id.checkboxTermsOfUse;
            CheckBox checkboxTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTermsOfUse == null) {
                break missingId;
            }

            id = R.id.containerError;
            RelativeLayout containerError = ViewBindings.findChildViewById(rootView, id);
            if (containerError == null) {
                break missingId;
            }

            // The layout id here uses underscores while the field is camel case, so renaming
            // container_terms_of_use in the layout breaks this lookup even though the field name
            // is unchanged.
            id = R.id.container_terms_of_use;
            LinearLayout containerTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (containerTermsOfUse == null) {
                break missingId;
            }

            id = R.id.inputCity;
            InputFieldAutoCompleteTextView inputCity = ViewBindings.findChildViewById(rootView, id);
            if (inputCity == null) {
                break missingId;
            }

            id = R.id.inputCpf;
            InputFieldTextView inputCpf = ViewBindings.findChildViewById(rootView, id);
            if (inputCpf == null) {
                break missingId;
            }

            id = R.id.inputEmail;
            InputFieldTextView inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.inputEmailConfirmation;
            InputFieldTextView inputEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (inputEmailConfirmation == null) {
                break missingId;
            }

            id = R.id.inputMobile;
            InputFieldTextView inputMobile = ViewBindings.findChildViewById(rootView, id);
            if (inputMobile == null) {
                break missingId;
            }

            id = R.id.inputMobileObservation;
            InputFieldTextView inputMobileObservation = ViewBindings.findChildViewById(rootView, id);
            if (inputMobileObservation == null) {
                break missingId;
            }

            id = R.id.inputName;
            InputFieldTextView inputName = ViewBindings.findChildViewById(rootView, id);
            if (inputName == null) {
                break missingId;
            }

            id = R.id.inputPassword;
            InputFieldTextView inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.inputPasswordConfirmation;
            InputFieldTextView inputPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (inputPasswordConfirmation == null) {
                break missingId;
            }

            id = R.id.inputState;
            InputFieldAutoCompleteTextView inputState = ViewBindings.findChildViewById(rootView, id);
            if (inputState == null) {
                break missingId;
            }

            id = R.id.inputWorkPhone;
            InputFieldTextView inputWorkPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputWorkPhone == null) {
                break missingId;
            }

            id = R.id.inputWorkPhoneBranch;
            InputFieldTextView inputWorkPhoneBranch = ViewBindings.findChildViewById(rootView, id);
            if (inputWorkPhoneBranch == null) {
                break missingId;
            }

            id = R.id.inputWorkPhoneObservation;
            InputFieldTextView inputWorkPhoneObservation = ViewBindings.findChildViewById(rootView, id);
            if (inputWorkPhoneObservation == null) {
                break missingId;
            }

            id = R.id.txtTermsOfUse;
            TextView txtTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsOfUse == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the cast throws ClassCastException
            // if the view given to bind is not a LinearLayout.
            return new FormTechnicianBinding(
                    (LinearLayout) rootView,
                    btnCloseError,
                    checkboxTermsOfUse,
                    containerError,
                    containerTermsOfUse,
                    inputCity,
                    inputCpf,
                    inputEmail,
                    inputEmailConfirmation,
                    inputMobile,
                    inputMobileObservation,
                    inputName,
                    inputPassword,
                    inputPasswordConfirmation,
                    inputState,
                    inputWorkPhone,
                    inputWorkPhoneBranch,
                    inputWorkPhoneObservation,
                    txtTermsOfUse
            );
        }
        // getResourceName turns the numeric id into its full name, such as
        // "com.symetec.gcp_android:id/inputCpf", so the message names the layout entry instead of
        // an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type callers see for any missing required view; bind never
        // returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
