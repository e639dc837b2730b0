/*
 * Binds the input_field_text_view layout, a LinearLayout root with a title TextView and an
 * EditText, to two final fields. Both inflate methods end in bind, which needs both ids under the
 * root. When either is absent, bind throws NullPointerException naming the first missing one.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class InputFieldTextViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText InputFieldInputText;

    @NonNull
    public final TextView InputFieldTxtTitle;

    private InputFieldTextViewBinding(@NonNull LinearLayout rootView,
            @NonNull EditText InputFieldInputText, @NonNull TextView InputFieldTxtTitle) {
        this.rootView = rootView;
        this.InputFieldInputText = InputFieldInputText;
        this.InputFieldTxtTitle = InputFieldTxtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFieldTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, and addView attaches afterwards; attachToParent true
     * therefore requires a non-null parent.
     */
    @NonNull
    public static InputFieldTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_field_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFieldTextViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The EditText is checked first: with only the title present, the message names
            // InputField_inputText.
            id = R.id.InputField_inputText;
            EditText InputFieldInputText = ViewBindings.findChildViewById(rootView, id);
            if (InputFieldInputText == null) {
                break missingId;
            }

            id = R.id.InputField_txtTitle;
            TextView InputFieldTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (InputFieldTxtTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new InputFieldTextViewBinding((LinearLayout) rootView, InputFieldInputText, InputFieldTxtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
