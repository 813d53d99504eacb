/*
 * Wraps the listitem_systemmsg_itemmsg layout, a ConstraintLayout whose one bound child is the
 * msgText text view. inflate creates the view and passes it to bind, which finds msgText or
 * throws.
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

public final class ListitemSystemmsgItemmsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgText;

  private ListitemSystemmsgItemmsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgText) {
    this.rootView = rootView;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSystemmsgItemmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSystemmsgItemmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only shapes the root's layout parameters. addView attaches the root next, so
    // bind receives the new root, and attaching needs parent to be non-null.
    View root = inflater.inflate(R.layout.listitem_systemmsg_itemmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSystemmsgItemmsgBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; a miss throws at once with the resource name of
    // msgText in the message.
    int id = R.id.msgText;
    TextView msgText = ViewBindings.findChildViewById(rootView, id);
    if (msgText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This throws ClassCastException if the root is not a ConstraintLayout.
    return new ListitemSystemmsgItemmsgBinding((ConstraintLayout) rootView, msgText);
  }
}
