/*
 * Binds one list-item layout with an image, a title and a number text to final fields. inflate
 * creates the tree without letting the inflater attach it and then calls bind; bind finds the
 * three children in a fixed order and returns a holder only when all are present, otherwise it
 * throws naming the first absent one.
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

public final class ListitemMoviestoreItemmovieBinding implements ViewBinding {
    public final ShapeableImageView itemImage;
    public final TextView itemTitle;
    public final TextView numberTitle;
    /**
     * bind casts the root to ConstraintLayout, so the layout's top view has to be one.
     */
    private final ConstraintLayout rootView;

    private ListitemMoviestoreItemmovieBinding(ConstraintLayout rootView, ShapeableImageView itemImage, TextView itemTitle, TextView numberTitle) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
        this.numberTitle = numberTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListitemMoviestoreItemmovieBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root with no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static ListitemMoviestoreItemmovieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item root itself rather than parent, which bind
        // needs; attaching, if requested, is done by addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.listitem_moviestore_itemmovie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemMoviestoreItemmovieBinding bind(View rootView) {
        // Checked in the order itemImage, itemTitle, numberTitle. For example, if only numberTitle
        // is missing, id is set to id3 and the exception names numberTitle; a missing itemImage
        // leaves id at its first value.
        int id = R.id.itemImage;
        ShapeableImageView itemImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (itemImage != null) {
            int id2 = R.id.itemTitle;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (itemTitle != null) {
                int id3 = R.id.numberTitle;
                TextView numberTitle = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (numberTitle != null) {
                    return new ListitemMoviestoreItemmovieBinding((ConstraintLayout) rootView, itemImage, itemTitle, numberTitle);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
