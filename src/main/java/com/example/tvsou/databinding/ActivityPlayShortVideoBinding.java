/*
 * Binds the activity_play_short_video layout: a back button area, a LinearLayout named fullLayout,
 * a RecyclerView, and nested bindings for the bottom and user control views. inflate builds the
 * tree and passes its root to bind. bind looks up each child by id in field order and wraps the
 * two control views through their own bind methods. It either returns one instance holding
 * everything or throws, naming the first missing id.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

@SuppressWarnings("JavadocBlankLines")
public final class ActivityPlayShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backItemImage;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Wraps the botControl child; callers reach its inner views through this object rather than
   * through a raw View.
   */
  @NonNull
  public final ViewPlayshortvideoBotControlBinding botControl;

  @NonNull
  public final LinearLayout fullLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the userControl child in the same way as botControl.
   */
  @NonNull
  public final ViewPlayshortvideoUsercontrolBinding userControl;

  private ActivityPlayShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backItemImage, @NonNull LinearLayout backLayout,
      @NonNull ViewPlayshortvideoBotControlBinding botControl, @NonNull LinearLayout fullLayout,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull ViewPlayshortvideoUsercontrolBinding userControl) {
    this.rootView = rootView;
    this.backItemImage = backItemImage;
    this.backLayout = backLayout;
    this.botControl = botControl;
    this.fullLayout = fullLayout;
    this.main = main;
    this.recyclerView = recyclerView;
    this.userControl = userControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by the inflater, so parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.activity_play_short_video, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayShortVideoBinding bind(@NonNull View rootView) {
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

      id = R.id.botControl;
      // Looked up as a plain View and then handed to ViewPlayshortvideoBotControlBinding.bind,
      // which builds the nested binding stored in botControl.
      View botControl = ViewBindings.findChildViewById(rootView, id);
      if (botControl == null) {
        break missingId;
      }
      ViewPlayshortvideoBotControlBinding binding_botControl = ViewPlayshortvideoBotControlBinding.bind(botControl);

      id = R.id.fullLayout;
      LinearLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, so main and rootView end up as the same object; a root of
      // another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.userControl;
      View userControl = ViewBindings.findChildViewById(rootView, id);
      if (userControl == null) {
        break missingId;
      }
      ViewPlayshortvideoUsercontrolBinding binding_userControl = ViewPlayshortvideoUsercontrolBinding.bind(userControl);

      return new ActivityPlayShortVideoBinding((ConstraintLayout) rootView, backItemImage,
          backLayout, binding_botControl, fullLayout, main, recyclerView, binding_userControl);
    }
    // Example: if backLayout is missing, id still holds R.id.backLayout at the break, so the
    // message names that resource and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
