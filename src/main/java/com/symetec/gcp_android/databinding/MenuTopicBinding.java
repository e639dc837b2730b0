/*
 * Binds the menu_topic layout, a LinearLayoutCompat root with three TextView children, to final
 * fields. Both inflate methods end in bind. bind checks btn_home, btn_topic_next and
 * btn_topic_prev in that order and throws NullPointerException naming the first missing one.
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

public final class MenuTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Held as a TextView; no click handling is set up in this class.
     */
    @NonNull
    public final TextView btnHome;

    @NonNull
    public final TextView btnTopicNext;

    @NonNull
    public final TextView btnTopicPrev;

    private MenuTopicBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnHome,
            @NonNull TextView btnTopicNext, @NonNull TextView btnTopicPrev) {
        this.rootView = rootView;
        this.btnHome = btnHome;
        this.btnTopicNext = btnTopicNext;
        this.btnTopicPrev = btnTopicPrev;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then calls addView when asked, so attachToParent true needs a
     * non-null parent.
     */
    @NonNull
    public static MenuTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuTopicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // btn_home is checked first: if it is missing, neither topic button is looked up and
            // the message names btn_home.
            id = R.id.btn_home;
            TextView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_topic_next;
            TextView btnTopicNext = ViewBindings.findChildViewById(rootView, id);
            if (btnTopicNext == null) {
                break missingId;
            }

            id = R.id.btn_topic_prev;
            TextView btnTopicPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnTopicPrev == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat and throws ClassCastException
            // otherwise.
            return new MenuTopicBinding((LinearLayoutCompat) rootView, btnHome, btnTopicNext, btnTopicPrev);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
