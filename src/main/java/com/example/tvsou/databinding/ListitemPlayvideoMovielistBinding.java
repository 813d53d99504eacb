/*
 * Wraps a layout whose only bound child is a RecyclerView, exposing it with the ConstraintLayout
 * root. inflate creates the tree and passes its root to bind; bind finds the list and either
 * builds the holder or throws.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ListitemPlayvideoMovielistBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    /**
     * bind casts the root to ConstraintLayout, so a root of any other class throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    private ListitemPlayvideoMovielistBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListitemPlayvideoMovielistBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static ListitemPlayvideoMovielistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns this layout's root instead of parent, which
        // is the view bind needs; addView attaches it on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_playvideo_movielist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemPlayvideoMovielistBinding bind(View rootView) {
        // There is one required child, so there is one failure case: a missing recyclerView throws
        // with that id's resource name.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new ListitemPlayvideoMovielistBinding((ConstraintLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
