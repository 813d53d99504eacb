/*
 * Gives typed access to the activity_setting layout. inflate builds the tree and bind finds
 * logOutText, the navigationBar view and recyclerView by id, while main is the root cast to
 * ConstraintLayout. The navigation bar is wrapped in its own NavigationbarCustomBinding, so its
 * children are reached through that nested binding and not through fields of this class.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the same object as main, and getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logOutText;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavigationbarCustomBinding navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView logOutText,
      @NonNull ConstraintLayout main, @NonNull NavigationbarCustomBinding navigationBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.logOutText = logOutText;
    this.main = main;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without layout params from a
   * container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and the root is added afterwards through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The checks run in this order: logOutText, then navigationBar, then recyclerView. The first
    // one missing decides which id is reported.
    missingId: {
      id = R.id.logOutText;
      TextView logOutText = ViewBindings.findChildViewById(rootView, id);
      if (logOutText == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView is looked up, so any exception it throws leaves
      // this method before that check.
      NavigationbarCustomBinding binding_navigationBar = NavigationbarCustomBinding.bind(navigationBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, logOutText, main,
          binding_navigationBar, recyclerView);
    }
    // If only recyclerView is absent, id still holds R.id.recyclerView here and the message ends
    // in com.example.tvsou:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
