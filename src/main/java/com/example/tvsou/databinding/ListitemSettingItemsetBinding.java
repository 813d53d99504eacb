/*
 * Keeps references to the arrow image, title text and switch image of the listitem_setting_itemset
 * layout, whose root is a ConstraintLayout. inflate builds the layout and hands it to bind. bind
 * looks up the three children and either returns a binding with all of them set or throws, naming
 * the first one that is absent.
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

public final class ListitemSettingItemsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView switchBtn;

  private ListitemSettingItemsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView itemTitle, @NonNull ImageView switchBtn) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.itemTitle = itemTitle;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSettingItemsetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes set on the root element in XML are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSettingItemsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout parameters, and addView below does the attaching so
    // that the new root, not the parent, is what gets bound. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.listitem_setting_itemset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSettingItemsetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run arrowImage, then itemTitle, then switchBtn; if itemTitle and switchBtn were both
    // missing, the message would name itemTitle.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      return new ListitemSettingItemsetBinding((ConstraintLayout) rootView, arrowImage, itemTitle,
          switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
