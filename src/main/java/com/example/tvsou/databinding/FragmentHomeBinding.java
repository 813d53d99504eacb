/*
 * Gives typed access to the fragment_home layout, whose root is a FrameLayout. inflate creates the
 * tree and calls bind, which checks nine required descendants in a fixed order: the category,
 * file, search and time icons, three RecyclerViews, and two LinearLayouts. All found views are
 * passed together to the private constructor, so every public field of an instance is a found
 * view. There is no main field here, so only getRoot() exposes the root. bind can also be used on
 * a tree that a caller inflated itself.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the sole reference to the root FrameLayout, returned by getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final LinearLayout searchBack;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final LinearLayout topMainLayout;

  @NonNull
  public final RecyclerView topSelRecyclerView;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView categoryIcon,
      @NonNull ImageView fileIcon, @NonNull RecyclerView itemRecyclerView,
      @NonNull RecyclerView mainRecyclerView, @NonNull LinearLayout searchBack,
      @NonNull ImageView searchIcon, @NonNull ImageView timeIcon,
      @NonNull LinearLayout topMainLayout, @NonNull RecyclerView topSelRecyclerView) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.fileIcon = fileIcon;
    this.itemRecyclerView = itemRecyclerView;
    this.mainRecyclerView = mainRecyclerView;
    this.searchBack = searchBack;
    this.searchIcon = searchIcon;
    this.timeIcon = timeIcon;
    this.topMainLayout = topMainLayout;
    this.topSelRecyclerView = topSelRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without layout params from a
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached. parent only shapes the root's layout params, and
   * when attachToParent is true it must be non-null because addView is then called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. The cast comes only after all nine lookups, so a missing view
   * is always reported ahead of a wrong root type.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still naming that view, and the checks
    // after it never run.
    missingId: {
      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBack;
      LinearLayout searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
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

      // This cast is the only place the root's type is checked in this method.
      return new FragmentHomeBinding((FrameLayout) rootView, categoryIcon, fileIcon,
          itemRecyclerView, mainRecyclerView, searchBack, searchIcon, timeIcon, topMainLayout,
          topSelRecyclerView);
    }
    // For example, if the first six views are found but timeIcon is not, id is R.id.timeIcon and
    // the message ends in com.example.tvsou:id/timeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
