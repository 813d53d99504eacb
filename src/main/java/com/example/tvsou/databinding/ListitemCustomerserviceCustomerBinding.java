/*
 * Binds the listitem_customerservice_customer layout: a ConstraintLayout root with two required
 * children, a Material ShapeableImageView and a TextView. inflate creates the view tree and passes
 * its root to bind. bind finds both children by ID before calling the private constructor, so a
 * returned binding never holds a null field.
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

public final class ListitemCustomerserviceCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView msgText;

  /**
   * Private; bind is the only caller and passes only checked references.
   */
  private ListitemCustomerserviceCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImage, @NonNull TextView msgText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCustomerserviceCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCustomerserviceCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned. Attaching is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.listitem_customerservice_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCustomerserviceCustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.itemImage;
      // Null when no view below the root has this ID. The first failure stops further lookups.
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a ConstraintLayout for this cast.
      return new ListitemCustomerserviceCustomerBinding((ConstraintLayout) rootView, itemImage,
          msgText);
    }
    // id still names the failed lookup. For example, if itemImage exists but msgText does not, the
    // message names msgText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
