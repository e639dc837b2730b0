/*
 * Binds the menu_question layout, a LinearLayoutCompat root with three TextView children, to final
 * fields. Both inflate methods end in bind, which looks up btn_question_next, btn_question_prev
 * and txt_question_progress in that order. It throws NullPointerException naming the first one it
 * cannot find.
 */
package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

public final class MenuQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnQuestionNext;

    @NonNull
    public final TextView btnQuestionPrev;

    /**
     * Only the reference is held; its text is never set in this class.
     */
    @NonNull
    public final TextView txtQuestionProgress;

    private MenuQuestionBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnQuestionNext,
            @NonNull TextView btnQuestionPrev, @NonNull TextView txtQuestionProgress) {
        this.rootView = rootView;
        this.btnQuestionNext = btnQuestionNext;
        this.btnQuestionPrev = btnQuestionPrev;
        this.txtQuestionProgress = txtQuestionProgress;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, and addView does it afterwards, so attachToParent true
     * requires a non-null parent.
     */
    @NonNull
    public static MenuQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuQuestionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order is next, prev, progress: with next present but prev missing, the
            // message names btn_question_prev and progress is never checked.
            id = R.id.btn_question_next;
            TextView btnQuestionNext = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestionNext == null) {
                break missingId;
            }

            id = R.id.btn_question_prev;
            TextView btnQuestionPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestionPrev == null) {
                break missingId;
            }

            id = R.id.txt_question_progress;
            TextView txtQuestionProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionProgress == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root and throws ClassCastException otherwise.
            return new MenuQuestionBinding((LinearLayoutCompat) rootView, btnQuestionNext, btnQuestionPrev,
                    txtQuestionProgress);
        }
        // Turns the int id into its full resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
