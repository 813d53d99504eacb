/*
 * Binds the right-hand variant of the playback-speed selection layout, exposing a LinearLayout
 * close control and a RecyclerView as fields. Each inflate overload calls bind, which finds the
 * two children in order, throws on the first id not found, and otherwise wraps them with the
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
 * A view binding class for the layout {@code view_playvideo_selspeedright.xml}.
 */
public final class ViewPlayvideoSelspeedrightBinding implements ViewBinding {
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
     * Private, so bind is the only creator, and it calls this only after both lookups succeed.
     */
    private ViewPlayvideoSelspeedrightBinding(@NonNull ConstraintLayout rootView,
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
    public static ViewPlayvideoSelspeedrightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlayvideoSelspeedrightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left false so the returned view is the inflated root, which bind searches;
        // the parent only provides the layout parameters.
        View root = inflater.inflate(R.layout.view_playvideo_selspeedright, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlayvideoSelspeedrightBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // closeBtn is checked before recyclerView, so that order decides which id the error
            // reports when both are absent.
            id = R.id.closeBtn;
            LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast makes a ConstraintLayout top element a requirement of this layout.
            return new ViewPlayvideoSelspeedrightBinding((ConstraintLayout) rootView, closeBtn,
                    recyclerView);
        }
        // Converts the failing id into its full name, such as "com.example.tvsou:id/recyclerView",
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
