/*
 * Binds the edit-info screen: the root ConstraintLayout, a RecyclerView, an included navigation
 * bar and a TextView used for saving. inflate builds the layout and hands its root to bind, and
 * bind can also take a root created elsewhere. bind resolves each child in order, stopping at the
 * first missing one with a NullPointerException naming its resource ID. A constructed binding
 * therefore never holds a null view.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ActivityEditInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Looked up first in bind, before the navigation bar, so when both are absent the error names
     * this view.
     */
    @NonNull
    public final RecyclerView mainRecyclerView;

    /**
     * Nested binding for the included bar, built from the view found under R.id.navigationBar.
     */
    @NonNull
    public final NavigationbarCustomBinding navigationBar;

    @NonNull
    public final TextView saveText;

    private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull RecyclerView mainRecyclerView, @NonNull NavigationbarCustomBinding navigationBar,
            @NonNull TextView saveText) {
        this.rootView = rootView;
        this.main = main;
        this.mainRecyclerView = mainRecyclerView;
        this.navigationBar = navigationBar;
        this.saveText = saveText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching is a separate step below and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditInfoBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that was not found.
        int id;
        missingId: {
            // The root is reused as main, so it must be a ConstraintLayout or this cast throws.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // Setting id before each lookup is what lets the shared error path below report
            // exactly which view was missing.
            id = R.id.mainRecyclerView;
            RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecyclerView == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            View navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            // Only reached once the bar view is known to be non-null.
            NavigationbarCustomBinding binding_navigationBar = NavigationbarCustomBinding.bind(navigationBar);

            id = R.id.saveText;
            TextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            return new ActivityEditInfoBinding((ConstraintLayout) rootView, main, mainRecyclerView,
                    binding_navigationBar, saveText);
        }
        // Converts the failed ID to its resource name, of the form package:id/saveText when
        // saveText is the view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
