/*
 * Gives typed access to the views of the form_producer layout, whose root is a LinearLayout
 * holding twenty-six required children. These are an ImageView, seven CheckBoxes, a
 * RelativeLayout, a nested LinearLayout, a TextView and fifteen input widgets of three custom
 * types. inflate builds the tree and passes its root to bind, which resolves the children one by
 * one in field order and builds the binding only if every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first id it could not find. The binding holds final references
 * only and does no work of its own beyond returning the root.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldAutoCompleteTextView;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldSpinner;
import com.symetec.gcp_android.view.widgets.customViews.InputFieldTextView;

public final class FormProducerBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is the view bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is final and set once in the constructor from a lookup that
     * returned non-null, so none is null once bind has returned.
     */
    @NonNull
    public final ImageView btnCloseError;

    @NonNull
    public final CheckBox checkboxAgrochemicals;

    @NonNull
    public final CheckBox checkboxCooperative;

    @NonNull
    public final CheckBox checkboxGCP;

    @NonNull
    public final CheckBox checkboxInformedProducer;

    @NonNull
    public final CheckBox checkboxRuralExtension;

    @NonNull
    public final CheckBox checkboxTermsOfUse;

    @NonNull
    public final CheckBox checkboxTrader;

    /**
     * The two containers are bound alongside the views inside them; bind does not check how any of
     * these views nest, only that each id exists somewhere under the root.
     */
    @NonNull
    public final RelativeLayout containerError;

    @NonNull
    public final LinearLayout containerTermsOfUse;

    @NonNull
    public final InputFieldTextView inputBirthDate;

    /**
     * inputCity and inputState are InputFieldAutoCompleteTextView, not InputFieldTextView, and
     * inputGender is an InputFieldSpinner. Code that handles all input fields alike must allow for
     * these three.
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
    public final InputFieldSpinner inputGender;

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
     * Parameter order matches field order and the argument order in bind. Most parameters share
     * the type InputFieldTextView, so swapping two of them would still compile and silently bind
     * the wrong view; any change here must be mirrored exactly in bind.
     */
    private FormProducerBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView btnCloseError, @NonNull final CheckBox checkboxAgrochemicals,
            @NonNull final CheckBox checkboxCooperative, @NonNull final CheckBox checkboxGCP,
            @NonNull final CheckBox checkboxInformedProducer,
            @NonNull final CheckBox checkboxRuralExtension,
            @NonNull final CheckBox checkboxTermsOfUse, @NonNull final CheckBox checkboxTrader,
            @NonNull final RelativeLayout containerError,
            @NonNull final LinearLayout containerTermsOfUse,
            @NonNull final InputFieldTextView inputBirthDate,
            @NonNull final InputFieldAutoCompleteTextView inputCity,
            @NonNull final InputFieldTextView inputCpf,
            @NonNull final InputFieldTextView inputEmail,
            @NonNull final InputFieldTextView inputEmailConfirmation,
            @NonNull final InputFieldSpinner inputGender,
            @NonNull final InputFieldTextView inputMobile,
            @NonNull final InputFieldTextView inputMobileObservation,
            @NonNull final InputFieldTextView inputName,
            @NonNull final InputFieldTextView inputPassword,
            @NonNull final InputFieldTextView inputPasswordConfirmation,
            @NonNull final InputFieldAutoCompleteTextView inputState,
            @NonNull final InputFieldTextView inputWorkPhone,
            @NonNull final InputFieldTextView inputWorkPhoneBranch,
            @NonNull final InputFieldTextView inputWorkPhoneObservation,
            @NonNull final TextView txtTermsOfUse) {
        this.rootView = rootView;
        this.btnCloseError = btnCloseError;
        this.checkboxAgrochemicals = checkboxAgrochemicals;
        this.checkboxCooperative = checkboxCooperative;
        this.checkboxGCP = checkboxGCP;
        this.checkboxInformedProducer = checkboxInformedProducer;
        this.checkboxRuralExtension = checkboxRuralExtension;
        this.checkboxTermsOfUse = checkboxTermsOfUse;
        this.checkboxTrader = checkboxTrader;
        this.containerError = containerError;
        this.containerTermsOfUse = containerTermsOfUse;
        this.inputBirthDate = inputBirthDate;
        this.inputCity = inputCity;
        this.inputCpf = inputCpf;
        this.inputEmail = inputEmail;
        this.inputEmailConfirmation = inputEmailConfirmation;
        this.inputGender = inputGender;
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
        return rootView;
    }

    @NonNull
    public static FormProducerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither given parent layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormProducerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's own LinearLayout, which the cast
        // in bind requires; with a parent supplied, only its layout params are applied.
        final View root = inflater.inflate(R.layout.form_producer, parent, false);
        // Passing true with a null parent fails with NullPointerException at addView, after
        // inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormProducerBinding bind(@NonNull final View rootView) {
        int id;
        // Twenty-six lookups run in field order, and each null breaks out with id still naming the
        // view just sought. When several views are missing, only the first in this order is
        // reported.
        missingId: {
            id = R.id.btnCloseError;
            ImageView btnCloseError = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseError == null) {
                break missingId;
            }

            // The lookup searches the root's children and their descendants; a root that is not a
            // ViewGroup makes every lookup return null, so the first id here would be reported.
            id = R.id.checkboxAgrochemicals;
            CheckBox checkboxAgrochemicals = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAgrochemicals == null) {
                break missingId;
            }

            id = R.id.checkboxCooperative;
            CheckBox checkboxCooperative = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCooperative == null) {
                break missingId;
            }

            id = R.id.checkboxGCP;
            CheckBox checkboxGCP = ViewBindings.findChildViewById(rootView, id);
            if (checkboxGCP == null) {
                break missingId;
            }

            id = R.id.checkboxInformedProducer;
            CheckBox checkboxInformedProducer = ViewBindings.findChildViewById(rootView, id);
            if (checkboxInformedProducer == null) {
                break missingId;
            }

            id = R.id.checkboxRuralExtension;
            CheckBox checkboxRuralExtension = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRuralExtension == null) {
                break missingId;
            }

            id = R.id.checkboxTermsOfUse;
            CheckBox checkboxTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTermsOfUse == null) {
                break missingId;
            }

            id = R.id.checkboxTrader;
            CheckBox checkboxTrader = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTrader == null) {
                break missingId;
            }

            // The result type is inferred from this local, so a view with this id of another class
            // throws ClassCastException here rather than taking the missing-id path.
            id = R.id.containerError;
            RelativeLayout containerError = ViewBindings.findChildViewById(rootView, id);
            if (containerError == null) {
                break missingId;
            }

            id = R.id.containerTermsOfUse;
            LinearLayout containerTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (containerTermsOfUse == null) {
                break missingId;
            }

            id = R.id.inputBirthDate;
            InputFieldTextView inputBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (inputBirthDate == null) {
                break missingId;
            }

            // The same inference applies to the custom types: the view with id inputCity must be
            // an InputFieldAutoCompleteTextView or a subclass.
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

            // inputGender must be an InputFieldSpinner for the same reason.
            id = R.id.inputGender;
            InputFieldSpinner inputGender = ViewBindings.findChildViewById(rootView, id);
            if (inputGender == null) {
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

            // The password and confirmation fields are looked up independently; bind checks only
            // that each exists with the right type, never their contents.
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

            // txtTermsOfUse is the last check, so it is reported only when all twenty-five earlier
            // views exist.
            id = R.id.txtTermsOfUse;
            TextView txtTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsOfUse == null) {
                break missingId;
            }

            // Reaching this return means all twenty-six views were found; the LinearLayout cast
            // still throws ClassCastException if the root is some other type.
            return new FormProducerBinding((LinearLayout) rootView, btnCloseError,
                    checkboxAgrochemicals, checkboxCooperative, checkboxGCP, checkboxInformedProducer,
                    checkboxRuralExtension, checkboxTermsOfUse, checkboxTrader, containerError,
                    containerTermsOfUse, inputBirthDate, inputCity, inputCpf, inputEmail,
                    inputEmailConfirmation, inputGender, inputMobile, inputMobileObservation, inputName,
                    inputPassword, inputPasswordConfirmation, inputState, inputWorkPhone,
                    inputWorkPhoneBranch, inputWorkPhoneObservation, txtTermsOfUse);
        }
        // getResourceName returns the full package:type/entry form, for example
        // "com.symetec.gcp_android:id/inputCpf" if inputCpf were missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing has been constructed at this point, so a failed bind leaves no partial binding
        // behind. The inflated tree stays as it is, already added to the parent if inflate
        // attached it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
