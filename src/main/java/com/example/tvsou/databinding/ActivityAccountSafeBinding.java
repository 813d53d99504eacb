/*
 * Holds typed references to the views of the account-safe activity layout: the root
 * ConstraintLayout, an embedded navigation bar wrapped in its own binding, and a RecyclerView.
 * Callers either inflate the layout through inflate, which always ends in bind, or hand an already
 * inflated root straight to bind. bind looks up each required child once, in a fixed order, and
 * throws a NullPointerException naming the first ID it cannot find. An instance is therefore only
 * ever built with every field non-null.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView and getRoot(); bind fills both from the one root reference.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final NavigationbarCustomBinding navigationBar;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityAccountSafeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull NavigationbarCustomBinding navigationBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.main = main;
        this.navigationBar = navigationBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is created without layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so its layout params apply; attaching is done separately
        // below, and passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that was not found.
        int id;
        missingId: {
            // The root itself serves as main, so a root that is not a ConstraintLayout fails here
            // with ClassCastException before any child lookup.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.navigationBar;
            View navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            NavigationbarCustomBinding binding_navigationBar = NavigationbarCustomBinding.bind(navigationBar);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityAccountSafeBinding((ConstraintLayout) rootView, main, binding_navigationBar,
                    recyclerView);
        }
        // Reached only through a break, with id left at the lookup that failed; a missing
        // recyclerView gives a message ending in its resource name, of the form
        // package:id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
