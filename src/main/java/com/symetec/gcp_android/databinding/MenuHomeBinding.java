/*
 * Binds the menu_home layout, a LinearLayoutCompat root with two TextView children under
 * btn_home_exit and btn_home_finish, to final fields. Both inflate methods end in bind, which
 * throws NullPointerException naming the first id it cannot find.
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

public final class MenuHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as TextView, so only TextView and View methods are available without a cast; no
     * listener is attached in this class.
     */
    @NonNull
    public final TextView btnHomeExit;

    @NonNull
    public final TextView btnHomeFinish;

    private MenuHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnHomeExit,
            @NonNull TextView btnHomeFinish) {
        this.rootView = rootView;
        this.btnHomeExit = btnHomeExit;
        this.btnHomeFinish = btnHomeFinish;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then calls addView when asked, so attachToParent true needs a
     * non-null parent.
     */
    @NonNull
    public static MenuHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // btn_home_exit is checked first, so with both views absent the message names it.
            id = R.id.btn_home_exit;
            TextView btnHomeExit = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeExit == null) {
                break missingId;
            }

            id = R.id.btn_home_finish;
            TextView btnHomeFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeFinish == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat and throws ClassCastException
            // otherwise.
            return new MenuHomeBinding((LinearLayoutCompat) rootView, btnHomeExit, btnHomeFinish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
