/*
 * Binds the fragment_csc_question layout, whose root is a NestedScrollView, to typed fields for
 * its header, question text, option list, answer control and three verification labels. inflate
 * creates the tree and delegates to bind, which resolves each child by id in turn and constructs
 * the binding only when all are present. The mainScroll field is not looked up by id: bind takes
 * it from the root itself, so mainScroll and the value of getRoot are one object.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

/**
 * A view binding for the CSC question fragment layout {@see fragment_csc_question}
 *
 * @see fragment_csc_question
 */
public final class FragmentCscQuestionBinding implements ViewBinding {

    /**
     * Same object as mainScroll; getRoot returns it typed as NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout btnAnswer;

    @NonNull
    public final LinearLayout containerHeader;

    /**
     * Set from the root view rather than by a descendant search; findChildViewById looks only
     * among descendants and would never match the root itself.
     */
    @NonNull
    public final NestedScrollView mainScroll;

    @NonNull
    public final RecyclerView rvOptionsList;

    @NonNull
    public final TextView txtNumQuestions;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtVerifyDocs;

    @NonNull
    public final TextView txtVerifyInterview;

    @NonNull
    public final TextView txtVerifyPlace;

    /**
     * Private; bind passes rootView and mainScroll as the same reference.
     */
    private FragmentCscQuestionBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout btnAnswer,
                                       @NonNull LinearLayout containerHeader, @NonNull NestedScrollView mainScroll,
                                       @NonNull RecyclerView rvOptionsList, @NonNull TextView txtNumQuestions,
                                       @NonNull TextView txtQuestion, @NonNull TextView txtTitle,
                                       @NonNull TextView txtVerifyDocs, @NonNull TextView txtVerifyInterview,
                                       @NonNull TextView txtVerifyPlace) {
        this.rootView = rootView;
        this.btnAnswer = btnAnswer;
        this.containerHeader = containerHeader;
        this.mainScroll = mainScroll;
        this.rvOptionsList = rvOptionsList;
        this.txtNumQuestions = txtNumQuestions;
        this.txtQuestion = txtQuestion;
        this.txtTitle = txtTitle;
        this.txtVerifyDocs = txtVerifyDocs;
        this.txtVerifyInterview = txtVerifyInterview;
        this.txtVerifyPlace = txtVerifyPlace;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflate {@link FragmentCscQuestionBinding}
     * @param inflater The LayoutInflater object cannot be null
     * @return Returns an instance of {@link FragmentCscQuestionBinding}
     */
    @NonNull
    public static FragmentCscQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link FragmentCscQuestionBinding}
     * @param inflater The LayoutInflater object cannot be null
     * @param parent The view group of the view
     * @param attachToParent If the layout inflater should be added as a child to parent layout
     * @return Returns an instance of {@link FragmentCscQuestionBinding}
     */
    @NonNull
    public static FragmentCscQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; parent, when given, only
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.fragment_csc_question, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent here.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws with the root already inside
        // parent.
        return bind(root);
    }

    /**
     * Bind {@link fragment_csc_question} view to {@link FragmentCscQuestionBinding}
     * @param rootView The {@link fragment_csc_question} view
     * @return Returns an instance of {@link FragmentCscQuestionBinding}
     * @throws NullPointerException missing required view with ID
     */
    @NonNull
    public static FragmentCscQuestionBinding bind(@NonNull View rootView) {
        // Tracks the current lookup for the error message; it is not updated for mainScroll, which
        // cannot be missing.
        int id;
        missingId: {
            // The ids mix styles, with btn_answer and txt_num_questions alongside txtQuestion, so
            // each field name is the camel-case form of whatever spelling the layout uses.
            id = R.id.btn_answer;
            LinearLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer == null) {
                break missingId;
            }

            id = R.id.container_header;
            LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
            if (containerHeader == null) {
                break missingId;
            }

            // Cast directly rather than looked up; if the root is not a NestedScrollView, this
            // throws ClassCastException before the remaining lookups run.
            NestedScrollView mainScroll = (NestedScrollView) rootView;

            id = R.id.rv_options_list;
            RecyclerView rvOptionsList = ViewBindings.findChildViewById(rootView, id);
            if (rvOptionsList == null) {
                break missingId;
            }

            id = R.id.txt_num_questions;
            TextView txtNumQuestions = ViewBindings.findChildViewById(rootView, id);
            if (txtNumQuestions == null) {
                break missingId;
            }

            id = R.id.txtQuestion;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtVerifyDocs;
            TextView txtVerifyDocs = ViewBindings.findChildViewById(rootView, id);
            if (txtVerifyDocs == null) {
                break missingId;
            }

            id = R.id.txtVerifyInterview;
            TextView txtVerifyInterview = ViewBindings.findChildViewById(rootView, id);
            if (txtVerifyInterview == null) {
                break missingId;
            }

            id = R.id.txtVerifyPlace;
            TextView txtVerifyPlace = ViewBindings.findChildViewById(rootView, id);
            if (txtVerifyPlace == null) {
                break missingId;
            }

            // Casts the root a second time, giving the same object as mainScroll.
            return new FragmentCscQuestionBinding((NestedScrollView) rootView, btnAnswer, containerHeader, mainScroll,
                    rvOptionsList, txtNumQuestions, txtQuestion, txtTitle, txtVerifyDocs, txtVerifyInterview,
                    txtVerifyPlace);
        }
        // Names the first missing id in lookup order, for example
        // "com.symetec.gcp_android:id/txtVerifyPlace" when only that label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
