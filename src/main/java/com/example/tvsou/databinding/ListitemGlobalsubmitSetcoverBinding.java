/*
 * Gives typed access to the frontIcon image and the selText and titleText labels of the
 * listitem_globalsubmit_setcover layout. inflate creates the tree and passes its root to bind,
 * which checks the three children in order and wraps them with the root.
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

public final class ListitemGlobalsubmitSetcoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frontIcon;

  @NonNull
  public final TextView selText;

  @NonNull
  public final TextView titleText;

  private ListitemGlobalsubmitSetcoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frontIcon, @NonNull TextView selText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.frontIcon = frontIcon;
    this.selText = selText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGlobalsubmitSetcoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGlobalsubmitSetcoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below is the only path that adds root
    // to parent.
    View root = inflater.inflate(R.layout.listitem_globalsubmit_setcover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGlobalsubmitSetcoverBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still naming that view. For example, if frontIcon
    // exists but selText does not, id is R.id.selText and titleText is never looked up.
    missingId: {
      id = R.id.frontIcon;
      ImageView frontIcon = ViewBindings.findChildViewById(rootView, id);
      if (frontIcon == null) {
        break missingId;
      }

      id = R.id.selText;
      TextView selText = ViewBindings.findChildViewById(rootView, id);
      if (selText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListitemGlobalsubmitSetcoverBinding((ConstraintLayout) rootView, frontIcon,
          selText, titleText);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // <package>:id/selText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
