/*
 * Binds the activity_search layout: two back views, searchEditText, searchIcon, searchTextBtn and
 * a RecyclerView, with the root cast into main. inflate produces the tree and calls bind. bind
 * looks up the six children by id in field order and keeps the current id, so it can name the
 * first absent view in the NullPointerException it throws.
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

@SuppressWarnings("JavadocBlankLines")
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backItemImage;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backItemImage, @NonNull LinearLayout backLayout,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull TextView searchTextBtn) {
    this.rootView = rootView;
    this.backItemImage = backItemImage;
    this.backLayout = backLayout;
    this.main = main;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchTextBtn = searchTextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root, so attaching happens only through the addView
    // below; parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // Taken by casting the root, not by id; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the two back views have already been found.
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

      // rootView is cast again for the first argument, so the same object fills both rootView and
      // main.
      return new ActivitySearchBinding((ConstraintLayout) rootView, backItemImage, backLayout, main,
          recyclerView, searchEditText, searchIcon, searchTextBtn);
    }
    // Example: if searchIcon is missing, id equals R.id.searchIcon at the break, the message names
    // it, and searchTextBtn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
