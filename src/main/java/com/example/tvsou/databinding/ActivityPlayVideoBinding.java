/*
 * Binds the activity_play_video layout into seventeen public fields, covering image, text, layout,
 * input and list views, plus a nested VideoPlayViewBinding for the player view. inflate builds the
 * tree and calls bind. bind resolves the sixteen child ids one by one in the order the fields are
 * declared, and it fills main by casting the root. Construction succeeds only when all the views
 * are present. Otherwise the first absent id in that order is reported through a
 * NullPointerException.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("JavadocBlankLines")
public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so the view found under this id must be that Material subclass; a
   * plain ImageView with this id would fail the implicit cast in bind.
   */
  @NonNull
  public final ShapeableImageView advImage;

  @NonNull
  public final ImageView backItemImage;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Typed as plain View, so a view of any class with the bottomWhite id satisfies bind.
   */
  @NonNull
  public final View bottomWhite;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout movieAdvLayout;

  @NonNull
  public final RelativeLayout pauseAdvLayout;

  @NonNull
  public final TextView pauseClose;

  @NonNull
  public final ShapeableImageView pauseImage;

  /**
   * Nested binding for the playerMainView child; its inner views are reached through it rather
   * than by ids on this class.
   */
  @NonNull
  public final VideoPlayViewBinding playerMainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText sendEditText;

  @NonNull
  public final TextView sendTextBtn;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Takes the views in the same order as the field declarations; bind supplies every argument and
   * passes the same object as rootView and main.
   */
  private ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView advImage, @NonNull ImageView backItemImage,
      @NonNull LinearLayout backLayout, @NonNull View bottomWhite, @NonNull TextView closeTime,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout movieAdvLayout,
      @NonNull RelativeLayout pauseAdvLayout, @NonNull TextView pauseClose,
      @NonNull ShapeableImageView pauseImage, @NonNull VideoPlayViewBinding playerMainView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchIcon, @NonNull EditText sendEditText, @NonNull TextView sendTextBtn,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.advImage = advImage;
    this.backItemImage = backItemImage;
    this.backLayout = backLayout;
    this.bottomWhite = bottomWhite;
    this.closeTime = closeTime;
    this.main = main;
    this.movieAdvLayout = movieAdvLayout;
    this.pauseAdvLayout = pauseAdvLayout;
    this.pauseClose = pauseClose;
    this.pauseImage = pauseImage;
    this.playerMainView = playerMainView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.sendEditText = sendEditText;
    this.sendTextBtn = sendTextBtn;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the addView below does that when
    // asked, so parent only provides layout parameters during inflation.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    // A true attachToParent with a null parent fails at addView, so that combination needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.advImage;
      // As with every lookup here, a null result stops the search at once, so a layout missing
      // both advImage and textLayout reports only advImage.
      ShapeableImageView advImage = ViewBindings.findChildViewById(rootView, id);
      if (advImage == null) {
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

      id = R.id.bottomWhite;
      View bottomWhite = ViewBindings.findChildViewById(rootView, id);
      if (bottomWhite == null) {
        break missingId;
      }

      id = R.id.closeTime;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      // main is not searched for: the root is cast, which throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.movieAdvLayout;
      RelativeLayout movieAdvLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieAdvLayout == null) {
        break missingId;
      }

      id = R.id.pauseAdvLayout;
      RelativeLayout pauseAdvLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseAdvLayout == null) {
        break missingId;
      }

      id = R.id.pauseClose;
      TextView pauseClose = ViewBindings.findChildViewById(rootView, id);
      if (pauseClose == null) {
        break missingId;
      }

      id = R.id.pauseImage;
      ShapeableImageView pauseImage = ViewBindings.findChildViewById(rootView, id);
      if (pauseImage == null) {
        break missingId;
      }

      id = R.id.playerMainView;
      View playerMainView = ViewBindings.findChildViewById(rootView, id);
      if (playerMainView == null) {
        break missingId;
      }
      // The player view is bound as soon as it is found, before the progressBar lookup and the
      // lookups after it.
      VideoPlayViewBinding binding_playerMainView = VideoPlayViewBinding.bind(playerMainView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.sendEditText;
      EditText sendEditText = ViewBindings.findChildViewById(rootView, id);
      if (sendEditText == null) {
        break missingId;
      }

      id = R.id.sendTextBtn;
      TextView sendTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendTextBtn == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so every field of the new
      // instance is set.
      return new ActivityPlayVideoBinding((ConstraintLayout) rootView, advImage, backItemImage,
          backLayout, bottomWhite, closeTime, main, movieAdvLayout, pauseAdvLayout, pauseClose,
          pauseImage, binding_playerMainView, progressBar, recyclerView, searchIcon, sendEditText,
          sendTextBtn, textLayout);
    }
    // id holds the id of the lookup that failed before the break; getResourceName turns it into
    // the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
