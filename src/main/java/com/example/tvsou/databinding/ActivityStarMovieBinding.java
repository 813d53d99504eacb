/*
 * Gives typed access to the activity_star_movie layout. inflate creates the view tree from the
 * layout and bind looks up actorName, backItemImage, backLayout, faceImage, movieNumber and
 * recyclerView among the root's descendants. The root, cast to ConstraintLayout, serves as both
 * main and the value of getRoot(). Since the constructor is private and reached only after every
 * lookup succeeds, each public field of an instance refers to a real view.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityStarMovieBinding implements ViewBinding {
  /**
   * This is the same object as main, so there are two references to one root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actorName;

  @NonNull
  public final ImageView backItemImage;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView movieNumber;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityStarMovieBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actorName,
      @NonNull ImageView backItemImage, @NonNull LinearLayout backLayout,
      @NonNull ImageView faceImage, @NonNull ConstraintLayout main, @NonNull TextView movieNumber,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actorName = actorName;
    this.backItemImage = backItemImage;
    this.backLayout = backLayout;
    this.faceImage = faceImage;
    this.main = main;
    this.movieNumber = movieNumber;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent and no attaching, so the root carries no
   * container layout params.
   */
  @NonNull
  public static ActivityStarMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation itself. attachToParent only decides whether
   * addView is called afterwards, and that call needs a non-null parent.
   */
  @NonNull
  public static ActivityStarMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_star_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the written order and stop at the first missing one. rootView must be a
   * ConstraintLayout, which is checked by the cast only once actorName through faceImage have been
   * found.
   */
  @NonNull
  public static ActivityStarMovieBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actorName;
      TextView actorName = ViewBindings.findChildViewById(rootView, id);
      if (actorName == null) {
        break missingId;
      }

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

      id = R.id.faceImage;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      // main comes from the root itself, so it never causes a missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.movieNumber;
      TextView movieNumber = ViewBindings.findChildViewById(rootView, id);
      if (movieNumber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityStarMovieBinding((ConstraintLayout) rootView, actorName, backItemImage,
          backLayout, faceImage, main, movieNumber, recyclerView);
    }
    // For example, if actorName is absent the block is left at its first check, id is
    // R.id.actorName, and the message ends in com.example.tvsou:id/actorName without any other
    // view being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
