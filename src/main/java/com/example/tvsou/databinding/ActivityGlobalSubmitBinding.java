/*
 * Binds the global-submit screen: the root ConstraintLayout, a back ImageView and its
 * LinearLayout, a ProgressBar, a RecyclerView and a TextView used as the submit button. It has no
 * nested navigation bar binding. inflate creates the layout and routes its root through bind, and
 * bind also works on an existing root. bind looks up each child in declaration order and, on the
 * first one missing, throws a NullPointerException naming that ID; an instance is only built when
 * all are found.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ActivityGlobalSubmitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backItemImage;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Found by ID like every other child, so a layout without R.id.progressBar fails in bind.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as TextView; whatever the layout declares under R.id.submitButton must be a TextView
     * or a subclass of it.
     */
    @NonNull
    public final TextView submitButton;

    private ActivityGlobalSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backItemImage,
            @NonNull LinearLayout backLayout, @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.backItemImage = backItemImage;
        this.backLayout = backLayout;
        this.main = main;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGlobalSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlobalSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled after inflation by addView, which requires a non-null parent
        // when it is true.
        View root = inflater.inflate(R.layout.activity_global_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlobalSubmitBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that was not found.
        int id;
        missingId: {
            // Each step records its ID before searching, so the error path can report which view
            // was missing.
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

            // Cast done after the back views are found; a root that is not a ConstraintLayout
            // throws here, but only once those two lookups have passed.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Final lookup; when both progressBar and submitButton are missing, the earlier
            // progressBar is the one reported.
            id = R.id.submitButton;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The root is passed both as rootView and as main, so the two fields are the same
            // view.
            return new ActivityGlobalSubmitBinding((ConstraintLayout) rootView, backItemImage, backLayout, main,
                    progressBar, recyclerView, submitButton);
        }
        // Resolves the failed ID to a resource name for the message, for example
        // package:id/submitButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
