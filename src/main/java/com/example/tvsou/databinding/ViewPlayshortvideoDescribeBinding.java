/*
 * Binds the view_playshortvideo_describe layout, a ConstraintLayout root with title and content
 * TextViews, the LinearLayout colseBtn and the ImageView colseIcon. bind looks up the four
 * children in field order and throws a NullPointerException naming the first absent id. Otherwise
 * every field is set and final.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ViewPlayshortvideoDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LinearLayout under R.id.colseBtn, not as a Button.
   */
  @NonNull
  public final LinearLayout colseBtn;

  @NonNull
  public final ImageView colseIcon;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  private ViewPlayshortvideoDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout colseBtn, @NonNull ImageView colseIcon, @NonNull TextView contentView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.colseBtn = colseBtn;
    this.colseIcon = colseIcon;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayshortvideoDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayshortvideoDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added separately below, only when asked; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_playshortvideo_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayshortvideoDescribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break reaches the error path with the absent view's
    // id, for instance R.id.contentView if only that one is missing.
    missingId: {
      id = R.id.colseBtn;
      LinearLayout colseBtn = ViewBindings.findChildViewById(rootView, id);
      if (colseBtn == null) {
        break missingId;
      }

      id = R.id.colseIcon;
      ImageView colseIcon = ViewBindings.findChildViewById(rootView, id);
      if (colseIcon == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ViewPlayshortvideoDescribeBinding((ConstraintLayout) rootView, colseBtn, colseIcon,
          contentView, titleView);
    }
    // Produces a name such as "<package>:id/titleView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
