/*
 * Binds the playback-speed selection layout, exposing a LinearLayout used as the close control and
 * a RecyclerView as fields. The inflate overloads feed bind, which checks the two children in
 * order, throws on the first missing id, and otherwise builds the binding around the
 * ConstraintLayout root.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

/**
 * A view binding class for the layout {@code view_playvideo_selspeed.xml}.
 */
public final class ViewPlayvideoSelspeedBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An XML {@code <LinearLayout>} named {@code closeBtn}.
     */
    @NonNull
    public final LinearLayout closeBtn;

    /**
     * An XML {@code <androidx.recyclerview.widget.RecyclerView>} named {@code recyclerView}.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so only bind creates instances, and only once both children have been found.
     */
    private ViewPlayvideoSelspeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout closeBtn, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlayvideoSelspeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlayvideoSelspeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left false so the returned view is the layout's own root, which bind
        // needs; the parent only supplies the layout parameters.
        View root = inflater.inflate(R.layout.view_playvideo_selspeed, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlayvideoSelspeedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.closeBtn;
            // The looked-up view must be a LinearLayout; another widget type carrying this id
            // fails with a ClassCastException, not the missing-view error.
            LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting the root fails unless the layout's top element is a ConstraintLayout.
            return new ViewPlayvideoSelspeedBinding((ConstraintLayout) rootView, closeBtn,
                    recyclerView);
        }
        // The message names the first id not found, for example "com.example.tvsou:id/closeBtn"
        // when both views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
