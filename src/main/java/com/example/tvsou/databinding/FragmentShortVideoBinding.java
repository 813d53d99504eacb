/*
 * Binds the fragment_short_video layout: a FrameLayout root holding two RecyclerViews, a
 * SwipeRefreshLayout and a LinearLayout, all required. inflate builds the view tree and passes the
 * root to bind. bind resolves the four children by ID one after another and throws on the first
 * one it cannot find. Only a complete set reaches the private constructor, so every public field
 * of a returned binding is non-null.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout topMainLayout;

  @NonNull
  public final RecyclerView topSelRecyclerView;

  /**
   * Private: bind is the only caller, and it passes only references it has already checked.
   */
  private FragmentShortVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mainRecyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull LinearLayout topMainLayout, @NonNull RecyclerView topSelRecyclerView) {
    this.rootView = rootView;
    this.mainRecyclerView = mainRecyclerView;
    this.refresh = refresh;
    this.topMainLayout = topMainLayout;
    this.topSelRecyclerView = topSelRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mainRecyclerView;
      // Returns null when no view below the root has this ID. That null is what triggers the
      // break.
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.topMainLayout;
      LinearLayout topMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (topMainLayout == null) {
        break missingId;
      }

      id = R.id.topSelRecyclerView;
      RecyclerView topSelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topSelRecyclerView == null) {
        break missingId;
      }

      // All four children were found. The root itself must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new FragmentShortVideoBinding((FrameLayout) rootView, mainRecyclerView, refresh,
          topMainLayout, topSelRecyclerView);
    }
    // Only reachable by a break, so id names the missing view. For example, with mainRecyclerView
    // present but refresh absent, the message names refresh, and the later two IDs are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
