/*
 * Binds the series-selection layout, exposing its close image and its RecyclerView as fields. Both
 * inflate overloads call bind, which looks up each child by id in order, throws on the first one
 * missing, and otherwise builds the binding around the ConstraintLayout root.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

/**
 * A view binding class for the layout {@code view_playvideo_selseries.xml}.
 */
public final class ViewPlayvideoSelseriesBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An XML {@code <ImageView>} named {@code colseBtn}.
     */
    @NonNull
    public final ImageView colseBtn;

    /**
     * An XML {@code <androidx.recyclerview.widget.RecyclerView>} named {@code recyclerView}.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind after both lookups have succeeded.
     */
    private ViewPlayvideoSelseriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView colseBtn, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.colseBtn = colseBtn;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlayvideoSelseriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlayvideoSelseriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left false so that inflate returns the new view rather than the parent;
        // the parent is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.view_playvideo_selseries, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlayvideoSelseriesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // colseBtn is looked up first, so when both views are missing the exception names
            // colseBtn.
            id = R.id.colseBtn;
            ImageView colseBtn = ViewBindings.findChildViewById(rootView, id);
            if (colseBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ViewPlayvideoSelseriesBinding((ConstraintLayout) rootView, colseBtn,
                    recyclerView);
        }
        // Reports the full resource name of the first missing id, as in
        // "com.example.tvsou:id/recyclerView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
