/*
 * Binds the input_field_date_picker layout, a ConstraintLayout root with a title TextView, an
 * EditText and an ImageButton, to three final fields. Both inflate methods funnel into bind, which
 * looks up three ids and either builds the binding or throws NullPointerException naming the first
 * missing view.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class InputFieldDatePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared and passed to the constructor first but looked up last in bind; the constructor's
     * parameter order, not the lookup order, decides argument positions.
     */
    @NonNull
    public final ImageButton btnCalendar;

    @NonNull
    public final EditText InputFieldInputText;

    @NonNull
    public final TextView InputFieldTxtTitle;

    private InputFieldDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCalendar,
            @NonNull EditText InputFieldInputText, @NonNull TextView InputFieldTxtTitle) {
        this.rootView = rootView;
        this.btnCalendar = btnCalendar;
        this.InputFieldInputText = InputFieldInputText;
        this.InputFieldTxtTitle = InputFieldTxtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFieldDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches with addView afterwards, so attachToParent
     * true requires a non-null parent.
     */
    @NonNull
    public static InputFieldDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_field_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFieldDatePickerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Uses the same id resources as InputFieldTextViewBinding; lookups are scoped to
            // rootView, so each binding only sees the views under its own root.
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

            // Checked last: if the title and text field are present but the calendar button is
            // not, the message names btnCalendar.
            id = R.id.btnCalendar;
            ImageButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
            if (btnCalendar == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new InputFieldDatePickerBinding((ConstraintLayout) rootView, btnCalendar, InputFieldInputText,
                    InputFieldTxtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
