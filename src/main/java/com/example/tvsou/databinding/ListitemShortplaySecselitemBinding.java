/*
 * Wraps the listitem_shortplay_secselitem layout, a ConstraintLayout whose only bound child is the
 * itemTitle text view. inflate builds the view and passes it to bind, which finds that child or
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

public final class ListitemShortplaySecselitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  private ListitemShortplaySecselitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShortplaySecselitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShortplaySecselitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. addView attaches the root afterward so that
    // bind gets the new root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_shortplay_secselitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShortplaySecselitemBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed: the one failed lookup throws
    // directly, naming the resource entry of itemTitle.
    int id = R.id.itemTitle;
    TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ListitemShortplaySecselitemBinding((ConstraintLayout) rootView, itemTitle);
  }
}
