/*
 * Binds the image, subtitle and title views of one list-item layout to final fields. inflate
 * creates the tree without attaching it through the inflater and then calls bind; bind finds the
 * three children in a fixed order and returns a holder only when all are present, otherwise it
 * throws naming the first one absent.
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

public final class ListitemPlayvideoMovieitemBinding implements ViewBinding {
    public final ShapeableImageView itemImage;
    public final TextView subTitle;
    /**
     * bind casts the root to ConstraintLayout, so a root of any other class throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final TextView titleView;

    private ListitemPlayvideoMovieitemBinding(ConstraintLayout rootView, ShapeableImageView itemImage, TextView subTitle, TextView titleView) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.subTitle = subTitle;
        this.titleView = titleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListitemPlayvideoMovieitemBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, returning a detached root.
        return inflate(inflater, null, false);
    }

    public static ListitemPlayvideoMovieitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Keeping the inflater from attaching makes it return the item root rather than parent;
        // addView attaches it on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_playvideo_movieitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemPlayvideoMovieitemBinding bind(View rootView) {
        // Order is itemImage, subTitle, titleView. For example, if subTitle is missing, id is set
        // to id2 and titleView is never looked up; the message then names subTitle.
        int id = R.id.itemImage;
        ShapeableImageView itemImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (itemImage != null) {
            int id2 = R.id.subTitle;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (subTitle != null) {
                int id3 = R.id.titleView;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (titleView != null) {
                    return new ListitemPlayvideoMovieitemBinding((ConstraintLayout) rootView, itemImage, subTitle, titleView);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
