package com.symetec.gcp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetec.gcp_android.R;

/**
 * A view binding for the CSC home fragment layout {@see fragment_csc_home}
 *
 * @see fragment_csc_home
 */
public final class FragmentCscHomeBinding implements ViewBinding {

    /**
     * This is the root returned by getRoot. The three views below are set only after bind found
     * each one.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnFinishQuestionnaire;

    @NonNull
    public final LinearLayout containerHistory;

    @NonNull
    public final RecyclerView rvTopicsList;

    private FragmentCscHomeBinding(@NonNull NestedScrollView rootView,
                                   @NonNull Button btnFinishQuestionnaire,
                                   @NonNull LinearLayout containerHistory,
                                   @NonNull RecyclerView rvTopicsList) {
        this.rootView = rootView;
        this.btnFinishQuestionnaire = btnFinishQuestionnaire;
        this.containerHistory = containerHistory;
        this.rvTopicsList = rvTopicsList;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // The NestedScrollView type is kept so callers can scroll the root without casting.
        return rootView;
    }

    /**
     * Inflate {@link FragmentCscHomeBinding}
     * @param inflater The LayoutInflater object cannot be null
     * @return Returns an instance of {@link FragmentCscHomeBinding}
     */
    @NonNull
    public static FragmentCscHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link FragmentCscHomeBinding}
     * @param inflater The LayoutInflater object cannot be null
     * @param parent The view group of the view
     * @param attachToParent If the layout inflater should be added as a child to parent layout
     * @return Returns an instance of {@link FragmentCscHomeBinding}
     */
    @NonNull
    public static FragmentCscHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater never attaches, so the root itself is returned. Parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_csc_home, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind {@link fragment_csc_home} view to {@link FragmentCscHomeBinding}
     * @param rootView The {@link fragment_csc_home} view
     * @return Returns an instance of {@link FragmentCscHomeBinding}
     * @throws NullPointerException missing required view with ID
     */
    @NonNull
    public static FragmentCscHomeBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each search, so the break reports the first missing view. Later
        // views are not looked up.
        missingId: {
            id = R.id.btnFinishQuestionnaire;
            Button btnFinishQuestionnaire = ViewBindings.findChildViewById(rootView, id);
            if (btnFinishQuestionnaire == null) {
                break missingId;
            }

            id = R.id.containerHistory;
            LinearLayout containerHistory = ViewBindings.findChildViewById(rootView, id);
            if (containerHistory == null) {
                break missingId;
            }

            id = R.id.rvTopicsList;
            RecyclerView rvTopicsList = ViewBindings.findChildViewById(rootView, id);
            if (rvTopicsList == null) {
                break missingId;
            }

            // The cast runs after all three lookups succeed, so a root that is not a
            // NestedScrollView fails with ClassCastException, not the missing-view error.
            return new FragmentCscHomeBinding((NestedScrollView) rootView, btnFinishQuestionnaire,
                    containerHistory, rvTopicsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
