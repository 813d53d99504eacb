/*
 * Gives typed access to the itemImage, itemSubTitle, itemTitle and timeView views of the
 * listitem_home_besttvplayitem layout. inflate builds the tree and forwards its root to bind,
 * which finds the four views in that order and wraps them with the root. A missing view ends the
 * search and is reported by its resource name.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListitemHomeBesttvplayitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView timeView;

  private ListitemHomeBesttvplayitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImage, @NonNull TextView itemSubTitle,
      @NonNull TextView itemTitle, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeBesttvplayitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeBesttvplayitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the root pick up layout params from
    // it; only the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.listitem_home_besttvplayitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeBesttvplayitemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. For example, if only timeView is absent, the first three lookups
    // succeed and id is R.id.timeView when the break leaves the block.
    missingId: {
      id = R.id.itemImage;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemSubTitle;
      TextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top view throws
      // ClassCastException.
      return new ListitemHomeBesttvplayitemBinding((ConstraintLayout) rootView, itemImage,
          itemSubTitle, itemTitle, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
