/*
 * Gives typed access to the seven child views of the listitem_home_bestshortplayitem layout: two
 * ImageViews, a ShapeableImageView and four labels. inflate builds the tree and hands its root to
 * bind. bind looks the children up one by one in the order faceImage, itemImage, itemTitle,
 * likeImage, likeText, nameText, timeText. The first missing view stops the search and is named in
 * a NullPointerException; otherwise all seven views and the root go into a holder.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListitemHomeBestshortplayitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so it is the view named when several are missing.
   */
  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ListitemHomeBestshortplayitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView faceImage, @NonNull ShapeableImageView itemImage,
      @NonNull TextView itemTitle, @NonNull ImageView likeImage, @NonNull TextView likeText,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.likeImage = likeImage;
    this.likeText = likeText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeBestshortplayitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeBestshortplayitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params. attachToRoot is false, and the addView below does
    // any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_home_bestshortplayitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeBestshortplayitemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break anywhere leaves it at the view that failed;
    // lookups after that one are skipped.
    missingId: {
      id = R.id.faceImage;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.likeImage;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Argument order follows the constructor, which assigns each view to the field of the same
      // name.
      return new ListitemHomeBestshortplayitemBinding((ConstraintLayout) rootView, faceImage,
          itemImage, itemTitle, likeImage, likeText, nameText, timeText);
    }
    // getResourceName turns the int ID back into a package:type/entry name, e.g.
    // <package>:id/likeText when likeText was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
