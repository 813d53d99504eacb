/*
 * Gives typed access to the image and title views of one list-item layout, so callers read final
 * fields instead of looking views up again. Either inflate overload builds the view tree and
 * passes its root to bind, or a caller hands an existing root straight to bind; bind resolves the
 * children and builds the holder, or throws if one is absent.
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

public final class ListitemMineVtitleitemBinding implements ViewBinding {
    public final ShapeableImageView itemImage;
    public final TextView itemTitle;
    /**
     * The root must really be a ConstraintLayout: bind casts the passed view, so a root of any
     * other class fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    private ListitemMineVtitleitemBinding(ConstraintLayout rootView, ShapeableImageView itemImage, TextView itemTitle) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListitemMineVtitleitemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    public static ListitemMineVtitleitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the item root rather than the
        // parent, and bind works on the item root; the optional addView attaches it afterwards.
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.listitem_mine_vtitleitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemMineVtitleitemBinding bind(View rootView) {
        // Children are checked in field order and the first missing one decides the exception; if
        // itemImage exists but itemTitle does not, id becomes itemTitle's id and the message names
        // that view.
        int id = R.id.itemImage;
        ShapeableImageView itemImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (itemImage != null) {
            int id2 = R.id.itemTitle;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (itemTitle != null) {
                return new ListitemMineVtitleitemBinding((ConstraintLayout) rootView, itemImage, itemTitle);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
