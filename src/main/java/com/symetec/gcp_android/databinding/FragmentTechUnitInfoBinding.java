/*
 * Ties the views of the fragment_tech_unit_info layout to typed fields so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind. Both paths end in bind, which looks up each
 * required child by id and passes them all to the private constructor. Every field is final and
 * set once, so a binding always holds either all of its views or is never created. When any
 * required child is absent, bind throws instead of returning a partial binding. The nested form is
 * wrapped in its own FormUnitBinding rather than kept as a raw view.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentTechUnitInfoBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the same object that was passed to bind,
     * cast to NestedScrollView there.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCscComplete;

    @NonNull
    public final Button btnCscFundamental;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final Button btnSaveCreate;

    @NonNull
    public final Button btnSaveEdit;

    @NonNull
    public final LinearLayout containerButtons;

    @NonNull
    public final ConstraintLayout containerCscComplete;

    @NonNull
    public final ConstraintLayout containerCscFundamental;

    @NonNull
    public final LinearLayout containerHistory;

    /**
     * Holds a binding, not a View: bind finds the view under R.id.formSignUpUnit and wraps it with
     * FormUnitBinding.bind, so the form's children are reached through this object.
     */
    @NonNull
    public final FormUnitBinding formSignUpUnit;

    @NonNull
    public final ImageView iconCscComplete;

    @NonNull
    public final ImageView iconCscFundamental;

    /**
     * Only the reference is stored; no adapter or layout manager is set anywhere in this class.
     */
    @NonNull
    public final RecyclerView rvEvaluationHistoryList;

    @NonNull
    public final TextView txtCscComplete;

    @NonNull
    public final TextView txtCscFundamental;

    @NonNull
    public final TextView txtNoUnitHistory;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup returned non-null.
     */
    private FragmentTechUnitInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCancel,
            @NonNull Button btnCscComplete, @NonNull Button btnCscFundamental, @NonNull Button btnDelete,
            @NonNull Button btnEdit, @NonNull Button btnSaveCreate, @NonNull Button btnSaveEdit,
            @NonNull LinearLayout containerButtons, @NonNull ConstraintLayout containerCscComplete,
            @NonNull ConstraintLayout containerCscFundamental, @NonNull LinearLayout containerHistory,
            @NonNull FormUnitBinding formSignUpUnit, @NonNull ImageView iconCscComplete,
            @NonNull ImageView iconCscFundamental, @NonNull RecyclerView rvEvaluationHistoryList,
            @NonNull TextView txtCscComplete, @NonNull TextView txtCscFundamental,
            @NonNull TextView txtNoUnitHistory) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCscComplete = btnCscComplete;
        this.btnCscFundamental = btnCscFundamental;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnSaveCreate = btnSaveCreate;
        this.btnSaveEdit = btnSaveEdit;
        this.containerButtons = containerButtons;
        this.containerCscComplete = containerCscComplete;
        this.containerCscFundamental = containerCscFundamental;
        this.containerHistory = containerHistory;
        this.formSignUpUnit = formSignUpUnit;
        this.iconCscComplete = iconCscComplete;
        this.iconCscFundamental = iconCscFundamental;
        this.rvEvaluationHistoryList = rvEvaluationHistoryList;
        this.txtCscComplete = txtCscComplete;
        this.txtCscFundamental = txtCscFundamental;
        this.txtNoUnitHistory = txtNoUnitHistory;
    }

    /**
     * Returns the root captured in bind without any lookup, so repeated calls return the same
     * instance.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false); with no parent, the root's layout attributes
     * are not resolved against any container and nothing is attached.
     */
    @NonNull
    public static FragmentTechUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTechUnitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's own root rather
        // than parent; a non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_tech_unit_info, parent, false);
        // Attaching is done separately by addView, so attachToParent true needs a non-null parent,
        // otherwise addView is called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after addView, so if bind throws, the inflated tree stays attached to
        // parent.
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order and stops at the first one with no matching view under
     * rootView. Each lookup matches by id only, so a view of another class under a matching id
     * fails with ClassCastException at the assignment, not with the NullPointerException at the
     * end.
     */
    @NonNull
    public static FragmentTechUnitInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // holding the missing view's id; the only normal exit is the return inside it.
        missingId: {
            // For example, if btnCancel and btnCscComplete are found but btnCscFundamental is not,
            // the block is left with id equal to R.id.btnCscFundamental and no later id is
            // checked.
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnCscComplete;
            Button btnCscComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnCscComplete == null) {
                break missingId;
            }

            id = R.id.btnCscFundamental;
            Button btnCscFundamental = ViewBindings.findChildViewById(rootView, id);
            if (btnCscFundamental == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnSaveCreate;
            Button btnSaveCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveCreate == null) {
                break missingId;
            }

            id = R.id.btnSaveEdit;
            Button btnSaveEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveEdit == null) {
                break missingId;
            }

            id = R.id.containerButtons;
            LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
            if (containerButtons == null) {
                break missingId;
            }

            id = R.id.containerCscComplete;
            ConstraintLayout containerCscComplete = ViewBindings.findChildViewById(rootView, id);
            if (containerCscComplete == null) {
                break missingId;
            }

            id = R.id.containerCscFundamental;
            ConstraintLayout containerCscFundamental = ViewBindings.findChildViewById(rootView, id);
            if (containerCscFundamental == null) {
                break missingId;
            }

            id = R.id.containerHistory;
            LinearLayout containerHistory = ViewBindings.findChildViewById(rootView, id);
            if (containerHistory == null) {
                break missingId;
            }

            id = R.id.formSignUpUnit;
            // Fetched as a plain View because it is only handed to FormUnitBinding.bind and never
            // stored itself.
            View formSignUpUnit = ViewBindings.findChildViewById(rootView, id);
            if (formSignUpUnit == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested form is bound even if a later id
            // turns out to be missing and bind then throws.
            FormUnitBinding binding_formSignUpUnit = FormUnitBinding.bind(formSignUpUnit);

            id = R.id.iconCscComplete;
            ImageView iconCscComplete = ViewBindings.findChildViewById(rootView, id);
            if (iconCscComplete == null) {
                break missingId;
            }

            id = R.id.iconCscFundamental;
            ImageView iconCscFundamental = ViewBindings.findChildViewById(rootView, id);
            if (iconCscFundamental == null) {
                break missingId;
            }

            id = R.id.rvEvaluationHistoryList;
            RecyclerView rvEvaluationHistoryList = ViewBindings.findChildViewById(rootView, id);
            if (rvEvaluationHistoryList == null) {
                break missingId;
            }

            id = R.id.txtCscComplete;
            TextView txtCscComplete = ViewBindings.findChildViewById(rootView, id);
            if (txtCscComplete == null) {
                break missingId;
            }

            id = R.id.txtCscFundamental;
            TextView txtCscFundamental = ViewBindings.findChildViewById(rootView, id);
            if (txtCscFundamental == null) {
                break missingId;
            }

            id = R.id.txtNoUnitHistory;
            TextView txtNoUnitHistory = ViewBindings.findChildViewById(rootView, id);
            if (txtNoUnitHistory == null) {
                break missingId;
            }

            // Reached only when all 18 lookups returned non-null. The cast requires the root to be
            // a NestedScrollView and throws ClassCastException otherwise.
            return new FragmentTechUnitInfoBinding((NestedScrollView) rootView, btnCancel, btnCscComplete,
                    btnCscFundamental, btnDelete, btnEdit, btnSaveCreate, btnSaveEdit, containerButtons,
                    containerCscComplete, containerCscFundamental, containerHistory, binding_formSignUpUnit,
                    iconCscComplete, iconCscFundamental, rvEvaluationHistoryList, txtCscComplete, txtCscFundamental,
                    txtNoUnitHistory);
        }
        // getResourceName turns the int id into its full resource name, in the form
        // package:type/entry, so the message names the view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown here even though nothing null was dereferenced; a caller
        // that catches a failed bind must expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
