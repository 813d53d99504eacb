/*
 * Gives typed access to the single itemImage view of the listitem_golbalsubmit_imagesel layout.
 * inflate builds the tree and hands its root to bind, which requires itemImage to be present and
 * pairs it with the root in a holder.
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

public final class ListitemGolbalsubmitImageselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind throws unless a view with this ID is found under the root, so this field is never null in
   * a returned holder.
   */
  @NonNull
  public final ShapeableImageView itemImage;

  private ListitemGolbalsubmitImageselBinding(@NonNull ConstraintLayout rootView,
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
  public static ListitemGolbalsubmitImageselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGolbalsubmitImageselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching happens through addView below, which dereferences
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_golbalsubmit_imagesel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGolbalsubmitImageselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemImage;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      return new ListitemGolbalsubmitImageselBinding((ConstraintLayout) rootView, itemImage);
    }
    // With one lookup, id can only be R.id.itemImage here, so the exception always names
    // itemImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
