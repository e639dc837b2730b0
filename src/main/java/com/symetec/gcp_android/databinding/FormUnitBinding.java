/*
 * Binds the form_unit layout, a LinearLayout root holding the unit form's text inputs, two
 * checkboxes, a location control, an error container and a region spinner. The two inflate methods
 * create the view tree and pass it to bind. bind alone locates each child by id, in a fixed order,
 * and only then builds the binding through the private constructor. A binding is either complete,
 * with every field set, or not created at all, because bind throws as soon as one id has no
 * matching view.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

/**
 * A view binding for the form unit layout {@see form_unit}
 *
 * @see form_unit
 */
public final class FormUnitBinding implements ViewBinding {

    /**
     * Private root; callers reach it through getRoot, and it is the same object bind received,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCloseError;

    /**
     * Typed as a FrameLayout despite its name; bind casts the view with id btnLocation to
     * FrameLayout, so changing that view's tag in the layout needs a matching change here.
     */
    @NonNull
    public final FrameLayout btnLocation;

    @NonNull
    public final CheckBox checkboxCoffeeArabica;

    @NonNull
    public final CheckBox checkboxCoffeeConilon;

    @NonNull
    public final RelativeLayout containerError;

    @NonNull
    public final InputFieldTextView inputAddress;

    /**
     * Like inputState, an autocomplete input; the other text inputs are InputFieldTextView, and
     * bind relies on each local type matching the layout.
     */
    @NonNull
    public final InputFieldAutoCompleteTextView inputCity;

    @NonNull
    public final InputFieldTextView inputCoffeeAreaArabica;

    @NonNull
    public final InputFieldTextView inputCoffeeAreaConilon;

    @NonNull
    public final InputFieldTextView inputLatitude;

    @NonNull
    public final InputFieldTextView inputLongitude;

    @NonNull
    public final InputFieldAutoCompleteTextView inputState;

    @NonNull
    public final InputFieldTextView inputUnityArea;

    @NonNull
    public final InputFieldTextView inputUnityName;

    /**
     * The only InputFieldSpinner here; its lookup comes last in bind, so its absence is reported
     * only if all earlier views were found.
     */
    @NonNull
    public final InputFieldSpinner spinnerRegion;

    private FormUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCloseError,
                            @NonNull FrameLayout btnLocation, @NonNull CheckBox checkboxCoffeeArabica,
                            @NonNull CheckBox checkboxCoffeeConilon, @NonNull RelativeLayout containerError,
                            @NonNull InputFieldTextView inputAddress,
                            @NonNull InputFieldAutoCompleteTextView inputCity,
                            @NonNull InputFieldTextView inputCoffeeAreaArabica,
                            @NonNull InputFieldTextView inputCoffeeAreaConilon,
                            @NonNull InputFieldTextView inputLatitude, @NonNull InputFieldTextView inputLongitude,
                            @NonNull InputFieldAutoCompleteTextView inputState,
                            @NonNull InputFieldTextView inputUnityArea, @NonNull InputFieldTextView inputUnityName,
                            @NonNull InputFieldSpinner spinnerRegion) {
        this.rootView = rootView;
        this.btnCloseError = btnCloseError;
        this.btnLocation = btnLocation;
        this.checkboxCoffeeArabica = checkboxCoffeeArabica;
        this.checkboxCoffeeConilon = checkboxCoffeeConilon;
        this.containerError = containerError;
        this.inputAddress = inputAddress;
        this.inputCity = inputCity;
        this.inputCoffeeAreaArabica = inputCoffeeAreaArabica;
        this.inputCoffeeAreaConilon = inputCoffeeAreaConilon;
        this.inputLatitude = inputLatitude;
        this.inputLongitude = inputLongitude;
        this.inputState = inputState;
        this.inputUnityArea = inputUnityArea;
        this.inputUnityName = inputUnityName;
        this.spinnerRegion = spinnerRegion;
    }

    /**
     * Gives callers the root view passed to bind, typed as LinearLayout, without any further
     * lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@link FormUnitBinding}
     * @param inflater The LayoutInflater object cannot be null
     * @return Returns an instance of {@link FormUnitBinding}
     */
    @NonNull
    public static FormUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no container supplies the root's layout parameters
        // and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link FormUnitBinding}
     * @param inflater The LayoutInflater object cannot be null
     * @param parent The view group of the view
     * @param attachToParent If the layout inflater should be added as a child to parent layout
     * @return Returns an instance of {@link FormUnitBinding}
     */
    @NonNull
    public static FormUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root instead of parent;
        // when parent is given, it still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.form_unit, parent, false);
        if (attachToParent) {
            // Because attaching is done by hand, parent must be non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so a missing view throws after
        // parent already holds the root.
        return bind(root);
    }

    /**
     * Bind {@link form_unit} view to {@link FormUnitBinding}
     * @param rootView The {@link form_unit} view
     * @return Returns an instance of {@link FormUnitBinding}
     * @throws NullPointerException missing required view with ID
     */
    @NonNull
    public static FormUnitBinding bind(@NonNull View rootView) {
        // Records which id is being searched so the throw after the block can name it.
        int id;
        // Leaving this block by break is the failure path; completing it reaches the return, so
        // the code after the block runs only for a missing view.
        missingId: {
            id = R.id.btnCloseError;
            TextView btnCloseError = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseError == null) {
                break missingId;
            }

            id = R.id.btnLocation;
            // Each lookup casts its match to the local's type; a view found under the id but of
            // another class fails here with ClassCastException, not with the missing-view message.
            FrameLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.checkboxCoffeeArabica;
            CheckBox checkboxCoffeeArabica = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCoffeeArabica == null) {
                break missingId;
            }

            id = R.id.checkboxCoffeeConilon;
            CheckBox checkboxCoffeeConilon = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCoffeeConilon == null) {
                break missingId;
            }

            id = R.id.containerError;
            RelativeLayout containerError = ViewBindings.findChildViewById(rootView, id);
            if (containerError == null) {
                break missingId;
            }

            id = R.id.inputAddress;
            InputFieldTextView inputAddress = ViewBindings.findChildViewById(rootView, id);
            if (inputAddress == null) {
                break missingId;
            }

            id = R.id.inputCity;
            InputFieldAutoCompleteTextView inputCity = ViewBindings.findChildViewById(rootView, id);
            if (inputCity == null) {
                break missingId;
            }

            id = R.id.inputCoffeeAreaArabica;
            InputFieldTextView inputCoffeeAreaArabica = ViewBindings.findChildViewById(rootView, id);
            if (inputCoffeeAreaArabica == null) {
                break missingId;
            }

            id = R.id.inputCoffeeAreaConilon;
            InputFieldTextView inputCoffeeAreaConilon = ViewBindings.findChildViewById(rootView, id);
            if (inputCoffeeAreaConilon == null) {
                break missingId;
            }

            id = R.id.inputLatitude;
            InputFieldTextView inputLatitude = ViewBindings.findChildViewById(rootView, id);
            if (inputLatitude == null) {
                break missingId;
            }

            id = R.id.inputLongitude;
            InputFieldTextView inputLongitude = ViewBindings.findChildViewById(rootView, id);
            if (inputLongitude == null) {
                break missingId;
            }

            id = R.id.inputState;
            InputFieldAutoCompleteTextView inputState = ViewBindings.findChildViewById(rootView, id);
            if (inputState == null) {
                break missingId;
            }

            id = R.id.inputUnityArea;
            InputFieldTextView inputUnityArea = ViewBindings.findChildViewById(rootView, id);
            if (inputUnityArea == null) {
                break missingId;
            }

            id = R.id.inputUnityName;
            InputFieldTextView inputUnityName = ViewBindings.findChildViewById(rootView, id);
            if (inputUnityName == null) {
                break missingId;
            }

            id = R.id.spinnerRegion;
            InputFieldSpinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRegion == null) {
                break missingId;
            }

            // Built only after the last lookup succeeded; the root cast requires form_unit's
            // top-level view to be a LinearLayout.
            return new FormUnitBinding((LinearLayout) rootView, btnCloseError, btnLocation, checkboxCoffeeArabica,
                    checkboxCoffeeConilon, containerError, inputAddress, inputCity, inputCoffeeAreaArabica,
                    inputCoffeeAreaConilon, inputLatitude, inputLongitude, inputState, inputUnityArea, inputUnityName,
                    spinnerRegion);
        }
        // Converts the id left by the failed step into a resource name such as
        // "com.symetec.gcp_android:id/spinnerRegion" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The first missing id in lookup order is the one reported; later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
