/*
 * Binds the fragment_tabbar layout: a FrameLayout root with fifteen required children in five
 * groups, named global, home, mine, shortPlay and shortVideo. Each group has one ImageView, one
 * LinearLayout and one TextView. inflate builds the view tree and hands its root to bind. bind
 * checks the fifteen IDs group by group in that fixed order and stops at the first one that is
 * absent. A binding is created only when every lookup succeeds, so all public fields are non-null
 * once construction returns.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class FragmentTabbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are all final and assigned once in the constructor. They follow the same
   * group order that bind uses for its lookups.
   */
  @NonNull
  public final ImageView globalImage;

  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final TextView globalText;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView mineImage;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final ImageView shortPlayImage;

  @NonNull
  public final LinearLayout shortPlayLayout;

  @NonNull
  public final TextView shortPlayText;

  @NonNull
  public final ImageView shortVideoImage;

  @NonNull
  public final LinearLayout shortVideoLayout;

  @NonNull
  public final TextView shortVideoText;

  /**
   * Arguments follow field declaration order. Many of them share a type, so swapping two of the
   * same type would still compile but would bind the wrong views. Keep this order in step with the
   * call in bind.
   */
  private FragmentTabbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView globalImage,
      @NonNull LinearLayout globalLayout, @NonNull TextView globalText,
      @NonNull ImageView homeImage, @NonNull LinearLayout homeLayout, @NonNull TextView homeText,
      @NonNull ImageView mineImage, @NonNull LinearLayout mineLayout, @NonNull TextView mineText,
      @NonNull ImageView shortPlayImage, @NonNull LinearLayout shortPlayLayout,
      @NonNull TextView shortPlayText, @NonNull ImageView shortVideoImage,
      @NonNull LinearLayout shortVideoLayout, @NonNull TextView shortVideoText) {
    this.rootView = rootView;
    this.globalImage = globalImage;
    this.globalLayout = globalLayout;
    this.globalText = globalText;
    this.homeImage = homeImage;
    this.homeLayout = homeLayout;
    this.homeText = homeText;
    this.mineImage = mineImage;
    this.mineLayout = mineLayout;
    this.mineText = mineText;
    this.shortPlayImage = shortPlayImage;
    this.shortPlayLayout = shortPlayLayout;
    this.shortPlayText = shortPlayText;
    this.shortVideoImage = shortVideoImage;
    this.shortVideoLayout = shortVideoLayout;
    this.shortVideoText = shortVideoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. The optional
    // attach happens just after.
    View root = inflater.inflate(R.layout.fragment_tabbar, parent, false);
    if (attachToParent) {
      // Only done when the caller asks. The parent has to be a real container in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.globalImage;
      // Returns null when no view beneath the root carries this ID. The result is cast to
      // ImageView on assignment, so a view of another type with this ID throws ClassCastException.
      ImageView globalImage = ViewBindings.findChildViewById(rootView, id);
      if (globalImage == null) {
        break missingId;
      }

      id = R.id.globalLayout;
      LinearLayout globalLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalLayout == null) {
        break missingId;
      }

      id = R.id.globalText;
      TextView globalText = ViewBindings.findChildViewById(rootView, id);
      if (globalText == null) {
        break missingId;
      }

      id = R.id.homeImage;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      // The mine group is checked only after the global and home groups have each passed all three
      // lookups.
      id = R.id.mineImage;
      ImageView mineImage = ViewBindings.findChildViewById(rootView, id);
      if (mineImage == null) {
        break missingId;
      }

      id = R.id.mineLayout;
      LinearLayout mineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.mineText;
      TextView mineText = ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.shortPlayImage;
      ImageView shortPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayImage == null) {
        break missingId;
      }

      id = R.id.shortPlayLayout;
      LinearLayout shortPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayLayout == null) {
        break missingId;
      }

      id = R.id.shortPlayText;
      TextView shortPlayText = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayText == null) {
        break missingId;
      }

      id = R.id.shortVideoImage;
      ImageView shortVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoImage == null) {
        break missingId;
      }

      id = R.id.shortVideoLayout;
      LinearLayout shortVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoLayout == null) {
        break missingId;
      }

      id = R.id.shortVideoText;
      TextView shortVideoText = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoText == null) {
        break missingId;
      }

      // Reached after fifteen successful lookups. The root must be a FrameLayout for the cast to
      // succeed.
      return new FragmentTabbarBinding((FrameLayout) rootView, globalImage, globalLayout, globalText,
          homeImage, homeLayout, homeText, mineImage, mineLayout, mineText, shortPlayImage,
          shortPlayLayout, shortPlayText, shortVideoImage, shortVideoLayout, shortVideoText);
    }
    // Control arrives here only through a break, so id holds the failed ID. For example, if every
    // view except shortVideoText exists, fourteen lookups pass and the message names
    // shortVideoText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
