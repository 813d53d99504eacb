/*
 * Wraps the listitem_systemmsg_reply layout, a ConstraintLayout with one bound child, the
 * ShapeableImageView itemImage. inflate builds the view and passes it to bind, which finds that
 * child or throws.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListitemSystemmsgReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  private ListitemSystemmsgReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSystemmsgReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSystemmsgReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a supplied parent set the root's layout parameters while
    // still returning the root itself for bind. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.listitem_systemmsg_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSystemmsgReplyBinding bind(@NonNull View rootView) {
    // This is the only required child; if it is absent, the NullPointerException message names its
    // package:type/entry resource.
    int id = R.id.itemImage;
    ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
    if (itemImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the root is not a ConstraintLayout.
    return new ListitemSystemmsgReplyBinding((ConstraintLayout) rootView, itemImage);
  }
}
