/*
 * Holds typed references to the video_control_view layout: a ConstraintLayout root with play and
 * screen ImageView/LinearLayout pairs, three TextViews and a SeekBar. An instance comes from
 * inflate or from bind on an existing view. VideoPlayViewBinding.bind also calls bind on the view
 * it finds under R.id.controlView, so this class serves both as a standalone binding and as a
 * nested part of that one. Every field is final and non-null once construction returns.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class VideoControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView holeTime;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ImageView screenImage;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final SeekBar seekBar;

  private VideoControlViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView holeTime,
      @NonNull ImageView playImage, @NonNull LinearLayout playLayout, @NonNull TextView playTime,
      @NonNull TextView rateText, @NonNull ImageView screenImage,
      @NonNull LinearLayout screenLayout, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.holeTime = holeTime;
    this.playImage = playImage;
    this.playLayout = playLayout;
    this.playTime = playTime;
    this.rateText = rateText;
    this.screenImage = screenImage;
    this.screenLayout = screenLayout;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done separately below; a true attachToParent with a null
    // parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.video_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already set
    // to the view it sought. The eight lookups run in field order, so the first absent view is the
    // one reported.
    missingId: {
      id = R.id.holeTime;
      TextView holeTime = ViewBindings.findChildViewById(rootView, id);
      if (holeTime == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.playLayout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.screenImage;
      ImageView screenImage = ViewBindings.findChildViewById(rootView, id);
      if (screenImage == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new VideoControlViewBinding((ConstraintLayout) rootView, holeTime, playImage,
          playLayout, playTime, rateText, screenImage, screenLayout, seekBar);
    }
    // Converts the int id to its "package:type/entry" name for the message, for example
    // "<package>:id/seekBar" when the SeekBar is absent. When reached from
    // VideoPlayViewBinding.bind, this exception propagates out of that call unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
