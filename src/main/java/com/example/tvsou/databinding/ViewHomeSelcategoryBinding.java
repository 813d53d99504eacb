/*
 * Binds the view_home_selcategory layout, a ConstraintLayout root with a RecyclerView and a plain
 * View under R.id.theCloseArea. inflate always ends in bind, which fails with a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ViewHomeSelcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held only as a View, so it exposes no widget-specific methods.
   */
  @NonNull
  public final View theCloseArea;

  private ViewHomeSelcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View theCloseArea) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.theCloseArea = theCloseArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSelcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSelcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does it when asked. It throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_home_selcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSelcategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so the error path knows which view was missing; recyclerView is
    // checked first.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.theCloseArea;
      View theCloseArea = ViewBindings.findChildViewById(rootView, id);
      if (theCloseArea == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewHomeSelcategoryBinding((ConstraintLayout) rootView, recyclerView,
          theCloseArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
