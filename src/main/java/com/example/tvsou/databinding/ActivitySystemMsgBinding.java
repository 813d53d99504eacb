/*
 * Gives typed access to the activity_system_msg layout, which has only main, the navigationBar
 * view and recyclerView. inflate builds the tree and bind turns the root into main, wraps the
 * found navigation bar view in a NavigationbarCustomBinding, and checks that recyclerView exists
 * before building the instance.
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

public final class ActivitySystemMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavigationbarCustomBinding navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySystemMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull NavigationbarCustomBinding navigationBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.main = main;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating. With attachToParent true, parent must be
   * non-null because the root is then added through parent.addView.
   */
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // main is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-view check runs.
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView is looked up, so an exception from it leaves here
      // first.
      NavigationbarCustomBinding binding_navigationBar = NavigationbarCustomBinding.bind(navigationBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySystemMsgBinding((ConstraintLayout) rootView, main, binding_navigationBar,
          recyclerView);
    }
    // If the navigation bar view is absent, id is R.id.navigationBar and the message ends in
    // com.example.tvsou:id/navigationBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
