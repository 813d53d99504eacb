/*
 * Gives typed access to the six views of one comment-reply list item: content, avatar image, like
 * image and count, name and reply time. inflate creates the tree and passes its root to bind; bind
 * resolves each child in a fixed order and builds the holder only when all six exist. Unlike the
 * comment item with the same view names, no nested list is bound here.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListitemPlayvideoCommentreplyBinding implements ViewBinding {
    public final TextView contentText;
    public final ShapeableImageView itemImage;
    public final ImageView likeImage;
    public final TextView likeText;
    public final TextView nameText;
    public final TextView replyTime;
    /**
     * bind casts the root to ConstraintLayout, so the layout's top view must be one.
     */
    private final ConstraintLayout rootView;

    private ListitemPlayvideoCommentreplyBinding(ConstraintLayout rootView, TextView contentText, ShapeableImageView itemImage, ImageView likeImage, TextView likeText, TextView nameText, TextView replyTime) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.itemImage = itemImage;
        this.likeImage = likeImage;
        this.likeText = likeText;
        this.nameText = nameText;
        this.replyTime = replyTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListitemPlayvideoCommentreplyBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static ListitemPlayvideoCommentreplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false for the inflater, which then returns the item root, not parent;
        // bind needs that root. Attaching is left to addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.listitem_playvideo_commentreply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemPlayvideoCommentreplyBinding bind(View rootView) {
        // Lookups go contentText, itemImage, likeImage, likeText, nameText, replyTime, and stop at
        // the first view not found.
        int id = R.id.contentText;
        TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (contentText != null) {
            int id2 = R.id.itemImage;
            ShapeableImageView itemImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id2);
            if (itemImage != null) {
                int id3 = R.id.likeImage;
                ImageView likeImage = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (likeImage != null) {
                    int id4 = R.id.likeText;
                    TextView likeText = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (likeText != null) {
                        int id5 = R.id.nameText;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (nameText != null) {
                            // Example: with all earlier views present but replyTime missing, id
                            // becomes id6 and the exception names replyTime.
                            int id6 = R.id.replyTime;
                            TextView replyTime = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (replyTime != null) {
                                return new ListitemPlayvideoCommentreplyBinding((ConstraintLayout) rootView, contentText, itemImage, likeImage, likeText, nameText, replyTime);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // A missing contentText leaves id at its first value; every other failure has already
        // replaced id with the failing step's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
