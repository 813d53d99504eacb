/*
 * Binds the view_playshortvideo_bot_control layout, a ConstraintLayout root holding three
 * ImageViews, a SeekBar, an EditText, a ShapeableImageView, a LinearLayout and several TextViews.
 * bind resolves eleven children in field order and reuses the root itself for botControlMain. The
 * first child it cannot find stops construction with a NullPointerException that names its id.
 * Once built, every field is final and non-null.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewPlayshortvideoBotControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atIcon;

  /**
   * This is the same object as the root returned by getRoot(); bind assigns it from rootView
   * rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout botControlMain;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView nameMessage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final EditText sendEditText;

  @NonNull
  public final TextView sendTextBtn;

  /**
   * A view of any other class under R.id.videoImage makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView videoImage;

  @NonNull
  public final TextView videoMsg;

  @NonNull
  public final LinearLayout videoMsgLayout;

  @NonNull
  public final TextView videoName;

  private ViewPlayshortvideoBotControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atIcon, @NonNull ConstraintLayout botControlMain,
      @NonNull ImageView imageIcon, @NonNull TextView nameMessage, @NonNull ImageView searchIcon,
      @NonNull SeekBar seekBar, @NonNull EditText sendEditText, @NonNull TextView sendTextBtn,
      @NonNull ShapeableImageView videoImage, @NonNull TextView videoMsg,
      @NonNull LinearLayout videoMsgLayout, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.atIcon = atIcon;
    this.botControlMain = botControlMain;
    this.imageIcon = imageIcon;
    this.nameMessage = nameMessage;
    this.searchIcon = searchIcon;
    this.seekBar = seekBar;
    this.sendEditText = sendEditText;
    this.sendTextBtn = sendTextBtn;
    this.videoImage = videoImage;
    this.videoMsg = videoMsg;
    this.videoMsgLayout = videoMsgLayout;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayshortvideoBotControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayshortvideoBotControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. attachToParent true adds the root below and then needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_playshortvideo_bot_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayshortvideoBotControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each id before its search lets one shared error path report whichever lookup failed,
    // out of eleven checked in field order.
    missingId: {
      id = R.id.atIcon;
      ImageView atIcon = ViewBindings.findChildViewById(rootView, id);
      if (atIcon == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never be the missing view. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the later cast.
      ConstraintLayout botControlMain = (ConstraintLayout) rootView;

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.nameMessage;
      TextView nameMessage = ViewBindings.findChildViewById(rootView, id);
      if (nameMessage == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // R.id.seekBar is also looked up by VideoControlViewBinding, but each search is confined to
      // its own rootView, so the two never pick up each other's SeekBar.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.videoImage;
      ShapeableImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoMsg;
      TextView videoMsg = ViewBindings.findChildViewById(rootView, id);
      if (videoMsg == null) {
        break missingId;
      }

      id = R.id.videoMsgLayout;
      LinearLayout videoMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoMsgLayout == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      return new ViewPlayshortvideoBotControlBinding((ConstraintLayout) rootView, atIcon,
          botControlMain, imageIcon, nameMessage, searchIcon, seekBar, sendEditText, sendTextBtn,
          videoImage, videoMsg, videoMsgLayout, videoName);
    }
    // getResourceName returns "package:type/entry", so an absent EditText gives "Missing required
    // view with ID: <package>:id/sendEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
