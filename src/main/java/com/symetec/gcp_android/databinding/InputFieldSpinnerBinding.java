/*
 * Binds the input_field_spinner layout, a LinearLayout root with a title TextView and a Spinner,
 * to two final fields. Both inflate methods end in bind, which looks up each id in turn. When
 * either view is missing, bind throws NullPointerException whose message holds that view's
 * resource name.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class InputFieldSpinnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a Spinner found under SpinnerInputField_inputText; no adapter or selection is set in
     * this class.
     */
    @NonNull
    public final Spinner SpinnerInputFieldInputText;

    @NonNull
    public final TextView SpinnerInputFieldTxtTitle;

    private InputFieldSpinnerBinding(@NonNull LinearLayout rootView,
            @NonNull Spinner SpinnerInputFieldInputText, @NonNull TextView SpinnerInputFieldTxtTitle) {
        this.rootView = rootView;
        this.SpinnerInputFieldInputText = SpinnerInputFieldInputText;
        this.SpinnerInputFieldTxtTitle = SpinnerInputFieldTxtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; addView does it afterwards, so attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static InputFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_field_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFieldSpinnerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The Spinner is checked before the title, so with both absent the message names
            // SpinnerInputField_inputText.
            id = R.id.SpinnerInputField_inputText;
            Spinner SpinnerInputFieldInputText = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerInputFieldInputText == null) {
                break missingId;
            }

            id = R.id.SpinnerInputField_txtTitle;
            TextView SpinnerInputFieldTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerInputFieldTxtTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new InputFieldSpinnerBinding((LinearLayout) rootView, SpinnerInputFieldInputText,
                    SpinnerInputFieldTxtTitle);
        }
        // Converts the int id into its full resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
