/*
 * Gives typed access to the views of the activity_search_result layout. Either inflate overload
 * builds the view tree and hands its root to bind, which finds each required descendant by id,
 * uses the root itself as main, and passes all of them to the private constructor. bind can also
 * wrap a tree that was inflated elsewhere. An instance exists only when all nine looked-up views
 * were found, so none of its public fields is null.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * This is the root of the tree, and bind passes the same object in as main, so getRoot() and
   * main return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backItemImage;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchTextBtn;

  @NonNull
  public final RecyclerView selRecyclerView;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backItemImage, @NonNull LinearLayout backLayout,
      @NonNull ImageView categoryIcon, @NonNull ImageView clearText, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull ImageView searchIcon, @NonNull TextView searchTextBtn,
      @NonNull RecyclerView selRecyclerView) {
    this.rootView = rootView;
    this.backItemImage = backItemImage;
    this.backLayout = backLayout;
    this.categoryIcon = categoryIcon;
    this.clearText = clearText;
    this.main = main;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchTextBtn = searchTextBtn;
    this.selRecyclerView = selRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only shapes the root's layout
   * params, and the root is then added by hand. When attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast for main and for the constructor. If
   * the first four lookups pass, any other type throws ClassCastException.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here, leaving id set to the view that is missing, and the
    // later lookups never run.
    missingId: {
      id = R.id.backItemImage;
      ImageView backItemImage = ViewBindings.findChildViewById(rootView, id);
      if (backItemImage == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.clearText;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      // main is not searched for; it is the root view cast in place.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchTextBtn;
      TextView searchTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchTextBtn == null) {
        break missingId;
      }

      id = R.id.selRecyclerView;
      RecyclerView selRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selRecyclerView == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((ConstraintLayout) rootView, backItemImage, backLayout,
          categoryIcon, clearText, main, recyclerView, searchEditText, searchIcon, searchTextBtn,
          selRecyclerView);
    }
    // getResourceName gives the "package:type/entry" form of the id. For example, a missing
    // backLayout yields a message ending in com.example.tvsou:id/backLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
