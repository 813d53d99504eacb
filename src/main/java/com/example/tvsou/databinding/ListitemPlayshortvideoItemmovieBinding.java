/*
 * Binds the play icon, progress bar and video view of one list-item layout to final fields.
 * inflate builds the tree without attaching it through the inflater and then calls bind; bind
 * resolves the three children in a fixed order and returns a holder only when all exist, otherwise
 * it throws for the first one missing.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ListitemPlayshortvideoItemmovieBinding implements ViewBinding {
    public final ImageView playIcon;
    public final ProgressBar progressBar;
    /**
     * Item root; bind casts its argument to ConstraintLayout, so other root classes throw
     * ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final VideoView videoView;

    private ListitemPlayshortvideoItemmovieBinding(ConstraintLayout rootView, ImageView playIcon, ProgressBar progressBar, VideoView videoView) {
        this.rootView = rootView;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListitemPlayshortvideoItemmovieBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, returning a detached root.
        return inflate(inflater, null, false);
    }

    public static ListitemPlayshortvideoItemmovieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because the inflater never attaches, it returns the item root and not parent, which is
        // what bind must receive; when attachToParent is true, addView attaches it and parent must
        // be non-null.
        View root = inflater.inflate(R.layout.listitem_playshortvideo_itemmovie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemPlayshortvideoItemmovieBinding bind(View rootView) {
        // Order is playIcon, progressBar, videoView. Example: with playIcon and progressBar
        // present but videoView missing, id becomes id3 and the message names videoView; a missing
        // playIcon keeps id at its first value.
        int id = R.id.playIcon;
        ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (playIcon != null) {
            int id2 = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id2);
            if (progressBar != null) {
                int id3 = R.id.videoView;
                VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id3);
                if (videoView != null) {
                    return new ListitemPlayshortvideoItemmovieBinding((ConstraintLayout) rootView, playIcon, progressBar, videoView);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // The message uses the resource name of the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
