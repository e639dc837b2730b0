/*
 * Binds the input_field_auto_complete_text_view layout, a LinearLayout root holding a title
 * TextView and an AutoCompleteTextView, to two final fields. Both inflate methods end in bind,
 * which requires both ids under the root. When either is absent, bind throws NullPointerException
 * naming the first missing one.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class InputFieldAutoCompleteTextViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the view found under AutocompleteInputField_inputText; no adapter or suggestion list
     * is set in this class.
     */
    @NonNull
    public final AutoCompleteTextView AutocompleteInputFieldInputText;

    @NonNull
    public final TextView AutocompleteInputFieldTxtTitle;

    private InputFieldAutoCompleteTextViewBinding(@NonNull LinearLayout rootView,
            @NonNull AutoCompleteTextView AutocompleteInputFieldInputText,
            @NonNull TextView AutocompleteInputFieldTxtTitle) {
        this.rootView = rootView;
        this.AutocompleteInputFieldInputText = AutocompleteInputFieldInputText;
        this.AutocompleteInputFieldTxtTitle = AutocompleteInputFieldTxtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFieldAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false and attaching is done by addView, so attachToParent true
     * requires a non-null parent.
     */
    @NonNull
    public static InputFieldAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_field_auto_complete_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFieldAutoCompleteTextViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The input text is looked up first, so if both views are absent the message names
            // AutocompleteInputField_inputText, not the title.
            id = R.id.AutocompleteInputField_inputText;
            AutoCompleteTextView AutocompleteInputFieldInputText = ViewBindings.findChildViewById(rootView, id);
            if (AutocompleteInputFieldInputText == null) {
                break missingId;
            }

            id = R.id.AutocompleteInputField_txtTitle;
            TextView AutocompleteInputFieldTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (AutocompleteInputFieldTxtTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException for
            // any other root type.
            return new InputFieldAutoCompleteTextViewBinding((LinearLayout) rootView, AutocompleteInputFieldInputText,
                    AutocompleteInputFieldTxtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
