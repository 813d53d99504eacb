/*
 * Binds the listitem_accountsafe_item layout: a ConstraintLayout root with a required
 * ShapeableImageView from the Material library and three required TextViews. inflate creates the
 * tree and passes its root to bind. bind resolves the four children by ID in order and throws on
 * the first missing one. The private constructor is reached only with a complete set of
 * references.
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

public final class ListitemAccountsafeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView redText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleItem;

  /**
   * Only bind constructs instances, after all four lookups have returned non-null views.
   */
  private ListitemAccountsafeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImage, @NonNull TextView redText, @NonNull TextView subTitle,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.redText = redText;
    this.subTitle = subTitle;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAccountsafeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAccountsafeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root. The parent, if given, only supplies layout
    // parameters unless the next step attaches the root.
    View root = inflater.inflate(R.layout.listitem_accountsafe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAccountsafeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.itemImage;
      // A null result breaks out of the block. A view of a different type with this ID would throw
      // ClassCastException on assignment.
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.redText;
      TextView redText = ViewBindings.findChildViewById(rootView, id);
      if (redText == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleItem;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListitemAccountsafeItemBinding((ConstraintLayout) rootView, itemImage, redText,
          subTitle, titleItem);
    }
    // id holds the lookup that failed. For example, with itemImage and redText present but
    // subTitle missing, the message names subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
