/*
 * Holds the detail, image, title and tag views of one list-item layout behind final fields. Both
 * inflate overloads create the tree and pass its root to bind; bind can also be called directly on
 * an already-inflated root. bind looks up all four children and either returns a holder with all
 * of them set or throws, so every public field of a built instance is non-null.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ListitemMoviestarItemBinding implements ViewBinding {
    public final TextView detailText;
    public final ShapeableImageView itemImage;
    public final TextView itemTitle;
    /**
     * Item root; bind casts its argument to ConstraintLayout, so any other root class throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final TextView tagText;

    private ListitemMoviestarItemBinding(ConstraintLayout rootView, TextView detailText, ShapeableImageView itemImage, TextView itemTitle, TextView tagText) {
        this.rootView = rootView;
        this.detailText = detailText;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
        this.tagText = tagText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListitemMoviestarItemBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ListitemMoviestarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, which then returns the new root instead
        // of the parent; this keeps bind aimed at the item root. Attaching happens through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_moviestar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemMoviestarItemBinding bind(View rootView) {
        // Lookups follow the order detailText, itemImage, itemTitle, tagText, and each nested
        // branch records the id that failed. Example: detailText and itemImage found but itemTitle
        // missing sets id to id3, so the message names itemTitle; if detailText is missing, id
        // keeps its first value.
        int id = R.id.detailText;
        TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (detailText != null) {
            int id2 = R.id.itemImage;
            ShapeableImageView itemImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id2);
            if (itemImage != null) {
                int id3 = R.id.itemTitle;
                TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (itemTitle != null) {
                    int id4 = R.id.tagText;
                    TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (tagText != null) {
                        return new ListitemMoviestarItemBinding((ConstraintLayout) rootView, detailText, itemImage, itemTitle, tagText);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // The message is built from the resource name of the first missing view, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
