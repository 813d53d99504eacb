/*
 * Wraps a layout whose only bound child is a RecyclerView, exposing it as a final field together
 * with the ConstraintLayout root. inflate builds the tree and passes its root to bind; bind looks
 * the list up and throws if it is absent.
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

public final class ListitemMoviestoreTypeselBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    /**
     * bind casts the root to ConstraintLayout, so a root of another class throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    private ListitemMoviestoreTypeselBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListitemMoviestoreTypeselBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static ListitemMoviestoreTypeselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the item root that bind expects; addView
        // attaches it when asked and needs parent to be non-null.
        View root = inflater.inflate(R.layout.listitem_moviestore_typesel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemMoviestoreTypeselBinding bind(View rootView) {
        // With one required child there is a single failure case: when no recyclerView is found,
        // the exception names that id.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new ListitemMoviestoreTypeselBinding((ConstraintLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
