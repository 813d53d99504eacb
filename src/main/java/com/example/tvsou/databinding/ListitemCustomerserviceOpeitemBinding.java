/*
 * Binds the listitem_customerservice_opeitem layout: a ConstraintLayout root with a required
 * ImageView and a required TextView. inflate builds the tree and hands its root to bind. bind
 * looks up opeImage and then opeTitle, and throws on the first one missing. The binding is
 * constructed only when both are found.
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

public final class ListitemCustomerserviceOpeitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView opeImage;

  @NonNull
  public final TextView opeTitle;

  private ListitemCustomerserviceOpeitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView opeImage, @NonNull TextView opeTitle) {
    // Fields are final and set once here. bind has already checked that each reference is
    // non-null.
    this.rootView = rootView;
    this.opeImage = opeImage;
    this.opeTitle = opeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCustomerserviceOpeitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCustomerserviceOpeitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the item root instead of the parent.
    View root = inflater.inflate(R.layout.listitem_customerservice_opeitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCustomerserviceOpeitemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.opeImage;
      // A view of another type with this ID would throw ClassCastException on assignment. A
      // missing one yields null and a break.
      ImageView opeImage = ViewBindings.findChildViewById(rootView, id);
      if (opeImage == null) {
        break missingId;
      }

      id = R.id.opeTitle;
      TextView opeTitle = ViewBindings.findChildViewById(rootView, id);
      if (opeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListitemCustomerserviceOpeitemBinding((ConstraintLayout) rootView, opeImage,
          opeTitle);
    }
    // Reached only by a break. If opeImage is absent, opeTitle is never looked up and the message
    // names opeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
