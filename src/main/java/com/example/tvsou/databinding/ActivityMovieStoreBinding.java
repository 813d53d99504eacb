/*
 * Binds the activity_movie_store layout by taking the root of a fresh inflation or an existing
 * root and resolving a navigation bar, a RecyclerView and a LinearLayout by id into final fields.
 * The navigation bar view is handed to NavigationbarCustomBinding.bind, so callers reach it
 * through a nested binding. bind checks ids in a fixed order and throws on the first one it cannot
 * find.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

@SuppressWarnings("JavadocBlankLines")
public final class ActivityMovieStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Nested binding built from the child view with id navigationBar, not the view itself.
   */
  @NonNull
  public final NavigationbarCustomBinding navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout showView;

  private ActivityMovieStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull NavigationbarCustomBinding navigationBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout showView) {
    this.rootView = rootView;
    this.main = main;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.showView = showView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only lends layout parameters during
    // inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the navigation bar view is found, before the recyclerView
      // and showView lookups.
      NavigationbarCustomBinding binding_navigationBar = NavigationbarCustomBinding.bind(navigationBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showView;
      LinearLayout showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      return new ActivityMovieStoreBinding((ConstraintLayout) rootView, main,
          binding_navigationBar, recyclerView, showView);
    }
    // If several views are missing, only the first in the order navigationBar, recyclerView,
    // showView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
