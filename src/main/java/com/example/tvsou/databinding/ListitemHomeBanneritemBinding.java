/*
 * Gives typed access to the itemImage, titleView and whiteView views of the
 * listitem_home_banneritem layout. inflate builds the tree and passes its root to bind. bind looks
 * up the three views in that order and builds a holder only when each one is found.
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

public final class ListitemHomeBanneritemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView titleView;

  /**
   * Held as a plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View whiteView;

  private ListitemHomeBanneritemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImage, @NonNull TextView titleView,
      @NonNull View whiteView) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.titleView = titleView;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeBanneritemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeBanneritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it when asked.
    View root = inflater.inflate(R.layout.listitem_home_banneritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeBanneritemBinding bind(@NonNull View rootView) {
    int id;
    // For example, with itemImage and titleView present and whiteView absent, id ends as
    // R.id.whiteView and that name goes into the exception message.
    missingId: {
      id = R.id.itemImage;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.whiteView;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      return new ListitemHomeBanneritemBinding((ConstraintLayout) rootView, itemImage, titleView,
          whiteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
