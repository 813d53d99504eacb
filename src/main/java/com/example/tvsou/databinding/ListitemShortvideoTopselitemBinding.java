/*
 * Binds the front icon and title views of the listitem_shortvideo_topselitem layout, whose root is
 * a ConstraintLayout. inflate builds the view and forwards it to bind, which finds both children
 * or throws, naming the first one that is missing.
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

public final class ListitemShortvideoTopselitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frontIcon;

  @NonNull
  public final TextView itemTitle;

  private ListitemShortvideoTopselitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frontIcon, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.frontIcon = frontIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShortvideoTopselitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShortvideoTopselitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters. Attaching happens through addView so that the
    // new root, not the parent, is returned to bind. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_shortvideo_topselitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShortvideoTopselitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // frontIcon is checked before itemTitle, so if both are absent, only frontIcon appears in the
    // message.
    missingId: {
      id = R.id.frontIcon;
      ImageView frontIcon = ViewBindings.findChildViewById(rootView, id);
      if (frontIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is some other view type.
      return new ListitemShortvideoTopselitemBinding((ConstraintLayout) rootView, frontIcon,
          itemTitle);
    }
    // getResourceName yields the package:type/entry name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
