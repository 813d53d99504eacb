/*
 * Binds the video_play_view layout: a ConstraintLayout root carrying a VideoView, a control area
 * and a volume ImageView and SeekBar. bind resolves children in order and delegates the part under
 * R.id.controlView to VideoControlViewBinding.bind, so those views arrive as one nested object. It
 * also reuses the root for videoLayout. A missing view at either level ends construction with a
 * NullPointerException naming that view's id.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class VideoPlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 控制布局整体
   */
  @NonNull
  public final ConstraintLayout controlLayout;

  /**
   * 视频的控制布局
   */
  @NonNull
  public final VideoControlViewBinding controlView;

  @NonNull
  public final LinearLayout soundLayout;

  /**
   * 视频布局
   */
  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * 视频
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView volumeImage;

  @NonNull
  public final SeekBar volumeSeekBar;

  private VideoPlayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlLayout, @NonNull VideoControlViewBinding controlView,
      @NonNull LinearLayout soundLayout, @NonNull ConstraintLayout videoLayout,
      @NonNull VideoView videoView, @NonNull ImageView volumeImage,
      @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.controlView = controlView;
    this.soundLayout = soundLayout;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.volumeImage = volumeImage;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually below when asked; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.controlLayout;
      ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.controlView;
      // This is looked up as a plain View, since only VideoControlViewBinding.bind needs its
      // concrete type; that method casts it to ConstraintLayout.
      View controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }
      // Any missing inner view throws from this call, naming the inner id rather than
      // R.id.controlView; the outer id variable is not used for that error.
      VideoControlViewBinding binding_controlView = VideoControlViewBinding.bind(controlView);

      id = R.id.soundLayout;
      LinearLayout soundLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout == null) {
        break missingId;
      }

      // This is the root itself, not a child: videoLayout and getRoot() return the same object, so
      // no lookup or null check is needed.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.volumeImage;
      ImageView volumeImage = ViewBindings.findChildViewById(rootView, id);
      if (volumeImage == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      return new VideoPlayViewBinding((ConstraintLayout) rootView, controlLayout,
          binding_controlView, soundLayout, videoLayout, videoView, volumeImage, volumeSeekBar);
    }
    // Reached only by a break, so id names the outer view that failed, e.g.
    // "<package>:id/videoView" when the VideoView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
