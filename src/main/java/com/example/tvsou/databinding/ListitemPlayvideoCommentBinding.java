/*
 * Gives typed access to the seven views of one comment list item: content, avatar image, like
 * image and count, name, a nested RecyclerView and reply time. inflate creates the tree and passes
 * its root to bind; bind resolves every child in a fixed order and builds the holder only when all
 * seven exist. A missing child stops the lookup at once and throws with that child's resource
 * name, so a built instance never has a null public field.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListitemPlayvideoCommentBinding implements ViewBinding {
    public final TextView contentText;
    public final ShapeableImageView itemImage;
    public final ImageView likeImage;
    public final TextView likeText;
    public final TextView nameText;
    /**
     * A list nested inside the comment item; it is bound like the other children and must be
     * present for bind to succeed.
     */
    public final RecyclerView recyclerView;
    public final TextView replyTime;
    /**
     * bind casts the root to ConstraintLayout, so a root of any other class throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    private ListitemPlayvideoCommentBinding(ConstraintLayout rootView, TextView contentText, ShapeableImageView itemImage, ImageView likeImage, TextView likeText, TextView nameText, RecyclerView recyclerView, TextView replyTime) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.itemImage = itemImage;
        this.likeImage = likeImage;
        this.likeText = likeText;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.replyTime = replyTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListitemPlayvideoCommentBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attaching, giving a detached root without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static ListitemPlayvideoCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns this item's root instead of parent,
        // which keeps the bind call aimed at the right view; addView attaches it afterwards and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.listitem_playvideo_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemPlayvideoCommentBinding bind(View rootView) {
        // Lookups run contentText, itemImage, likeImage, likeText, nameText, recyclerView,
        // replyTime. Each else branch copies the failing step's id into id, so the exception names
        // the first missing view.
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
                            // Example: if the first five children are found but recyclerView is
                            // not, id is set to id6 and replyTime is never looked up.
                            int id6 = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id6);
                            if (recyclerView != null) {
                                int id7 = R.id.replyTime;
                                TextView replyTime = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (replyTime != null) {
                                    return new ListitemPlayvideoCommentBinding((ConstraintLayout) rootView, contentText, itemImage, likeImage, likeText, nameText, recyclerView, replyTime);
                                }
                                id = id7;
                            } else {
                                id = id6;
                            }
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
        // If contentText itself is missing, id still holds its first value, so the message names
        // contentText.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
