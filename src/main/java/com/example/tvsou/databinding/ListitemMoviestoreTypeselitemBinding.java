/*
 * Wraps a layout whose only bound child is a tag text view, next to its ConstraintLayout root.
 * inflate creates the tree and hands its root to bind; bind looks the text view up and either
 * returns the holder or throws.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ListitemMoviestoreTypeselitemBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top view must be of that class.
     */
    private final ConstraintLayout rootView;
    public final TextView tagItem;

    private ListitemMoviestoreTypeselitemBinding(ConstraintLayout rootView, TextView tagItem) {
        this.rootView = rootView;
        this.tagItem = tagItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListitemMoviestoreTypeselitemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static ListitemMoviestoreTypeselitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false for the inflater so it returns the item root, not the parent;
        // addView does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_moviestore_typeselitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemMoviestoreTypeselitemBinding bind(View rootView) {
        // Only one child is required; if tagItem is absent the exception carries its resource
        // name.
        int id = R.id.tagItem;
        TextView tagItem = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tagItem != null) {
            return new ListitemMoviestoreTypeselitemBinding((ConstraintLayout) rootView, tagItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
