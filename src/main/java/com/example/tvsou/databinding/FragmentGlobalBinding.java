/*
 * Gives typed access to the fragment_global layout, whose root is a FrameLayout. inflate builds
 * the tree and passes its root to bind, which finds six required views by id, among them the
 * refresh SwipeRefreshLayout and two RecyclerViews. Only after all six are found is the root cast
 * and the instance built. Unlike the activity layouts, there is no main field, so the root is
 * reached only through getRoot().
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

public final class FragmentGlobalBinding implements ViewBinding {
  /**
   * This is the only reference to the root view, since no field in this class aliases it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final LinearLayout topMainLayout;

  @NonNull
  public final RecyclerView topSelRecyclerView;

  private FragmentGlobalBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mainRecyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout submitLayout,
      @NonNull LinearLayout topMainLayout, @NonNull RecyclerView topSelRecyclerView) {
    this.rootView = rootView;
    this.mainRecyclerView = mainRecyclerView;
    this.refresh = refresh;
    this.searchLayout = searchLayout;
    this.submitLayout = submitLayout;
    this.topMainLayout = topMainLayout;
    this.topSelRecyclerView = topSelRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent, which leaves the root detached and without
   * container layout params.
   */
  @NonNull
  public static FragmentGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, and the root is added afterwards with
   * addView. With attachToParent true, a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, but the cast happens only in the constructor call after all
   * six lookups. A missing view is therefore reported before a wrong root type.
   */
  @NonNull
  public static FragmentGlobalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The views are searched for among rootView's descendants, so a view nested inside refresh is
    // still found.
    missingId: {
      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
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

      return new FragmentGlobalBinding((FrameLayout) rootView, mainRecyclerView, refresh,
          searchLayout, submitLayout, topMainLayout, topSelRecyclerView);
    }
    // If mainRecyclerView is absent, id holds R.id.mainRecyclerView because that is the first
    // check, and the message ends in com.example.tvsou:id/mainRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
