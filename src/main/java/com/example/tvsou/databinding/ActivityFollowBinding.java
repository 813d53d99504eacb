/*
 * Binds the follow screen: the root ConstraintLayout, a back ImageView and its LinearLayout, a
 * follower TextView and two RecyclerViews. Unlike the screens that include a navigation bar, it
 * has no nested binding. inflate builds the layout and passes its root to bind, which can also be
 * called directly on an existing root. bind looks up each child in declaration order and throws a
 * NullPointerException naming the first missing ID, so every field of a built instance is
 * non-null.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ActivityFollowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backItemImage;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView followerText;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Found under R.id.mainRecyclerView, distinct from topSelRecyclerView's ID, so the two fields
     * refer to different views.
     */
    @NonNull
    public final RecyclerView mainRecyclerView;

    @NonNull
    public final RecyclerView topSelRecyclerView;

    private ActivityFollowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backItemImage,
            @NonNull LinearLayout backLayout, @NonNull TextView followerText, @NonNull ConstraintLayout main,
            @NonNull RecyclerView mainRecyclerView, @NonNull RecyclerView topSelRecyclerView) {
        this.rootView = rootView;
        this.backItemImage = backItemImage;
        this.backLayout = backLayout;
        this.followerText = followerText;
        this.main = main;
        this.mainRecyclerView = mainRecyclerView;
        this.topSelRecyclerView = topSelRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against the parent for layout params but attached only below when asked;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that was not found.
        int id;
        missingId: {
            // Three lookups run before the root is cast, so a missing backItemImage throws
            // NullPointerException even when the root is not a ConstraintLayout.
            id = R.id.backItemImage;
            ImageView backItemImage = ViewBindings.findChildViewById(rootView, id);
            if (backItemImage == null) {
                break missingId;
            }

            id = R.id.backLayout;
            LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.followerText;
            TextView followerText = ViewBindings.findChildViewById(rootView, id);
            if (followerText == null) {
                break missingId;
            }

            // Cast placed among the lookups in declaration order; it throws ClassCastException for
            // a root of any other type, once the three lookups above have succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.mainRecyclerView;
            RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecyclerView == null) {
                break missingId;
            }

            // Last required view; if only this one is absent, the error names topSelRecyclerView
            // after the four earlier lookups have all succeeded.
            id = R.id.topSelRecyclerView;
            RecyclerView topSelRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topSelRecyclerView == null) {
                break missingId;
            }

            // Both RecyclerView arguments share a type, so their positions must match the
            // constructor exactly or the fields would be swapped without any type error.
            return new ActivityFollowBinding((ConstraintLayout) rootView, backItemImage, backLayout, followerText,
                    main, mainRecyclerView, topSelRecyclerView);
        }
        // Runs only after a break, with id holding the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
