/*
 * Binds the fragment_short_play layout, a FrameLayout root with six required children: three
 * RecyclerViews, two LinearLayouts and one SwipeRefreshLayout. inflate creates the view tree and
 * passes its root to bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when all six are found. Callers may instead call bind on a root they inflated themselves.
 * Either way, a missing child shows up as an exception, not as a null field.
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

public final class FragmentShortPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView movieRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView secSelRecyclerView;

  @NonNull
  public final LinearLayout topMainLayout;

  @NonNull
  public final RecyclerView topSelRecyclerView;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private FragmentShortPlayBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView movieRecyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView secSelRecyclerView,
      @NonNull LinearLayout topMainLayout, @NonNull RecyclerView topSelRecyclerView) {
    this.rootView = rootView;
    this.movieRecyclerView = movieRecyclerView;
    this.refresh = refresh;
    this.searchLayout = searchLayout;
    this.secSelRecyclerView = secSelRecyclerView;
    this.topMainLayout = topMainLayout;
    this.topSelRecyclerView = topSelRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the root layout parameters from a container nor attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself. Attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_short_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.movieRecyclerView;
      // findChildViewById returns null when no view below the root carries this ID. The result is
      // cast to RecyclerView on assignment, so a view of another type with this ID throws
      // ClassCastException.
      RecyclerView movieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movieRecyclerView == null) {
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

      id = R.id.secSelRecyclerView;
      RecyclerView secSelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secSelRecyclerView == null) {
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

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentShortPlayBinding((FrameLayout) rootView, movieRecyclerView, refresh,
          searchLayout, secSelRecyclerView, topMainLayout, topSelRecyclerView);
    }
    // id was last set by the lookup that broke out of the block. For example, if only
    // topSelRecyclerView is absent, the five earlier lookups pass and the message names
    // topSelRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
