/*
 * Wraps the view tree of the short-video user-control layout so callers reach its fourteen
 * id-bearing child views through public final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each required child by id, stops at the first one that is
 * absent and throws, and otherwise hands every view to the private constructor. The resulting
 * object only holds references and does no further work. The root ConstraintLayout is reachable
 * twice, through getRoot and through userContrlMain.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

/**
 * A view binding class for the layout {@code view_playshortvideo_usercontrol.xml}.
 */
public final class ViewPlayshortvideoUsercontrolBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An XML {@code <ImageView>} named {@code collect}.
     */
    @NonNull
    public final ImageView collect;

    /**
     * An XML {@code <LinearLayout>} named {@code collectLayout}.
     */
    @NonNull
    public final LinearLayout collectLayout;

    /**
     * An XML {@code <TextView>} named {@code collectText}.
     */
    @NonNull
    public final TextView collectText;

    /**
     * An XML {@code <ImageView>} named {@code commentIcon}.
     */
    @NonNull
    public final ImageView commentIcon;

    /**
     * An XML {@code <TextView>} named {@code commentText}.
     */
    @NonNull
    public final TextView commentText;

    /**
     * An XML {@code <ImageView>} named {@code faceImage}.
     */
    @NonNull
    public final ImageView faceImage;

    /**
     * An XML {@code <RelativeLayout>} named {@code faceLayout}.
     */
    @NonNull
    public final RelativeLayout faceLayout;

    /**
     * An XML {@code <ImageView>} named {@code followImage}.
     */
    @NonNull
    public final ImageView followImage;

    /**
     * An XML {@code <ImageView>} named {@code likeImage}.
     */
    @NonNull
    public final ImageView likeImage;

    /**
     * An XML {@code <LinearLayout>} named {@code likeLayout}.
     */
    @NonNull
    public final LinearLayout likeLayout;

    /**
     * An XML {@code <TextView>} named {@code likeText}.
     */
    @NonNull
    public final TextView likeText;

    /**
     * An XML {@code <ImageView>} named {@code shareImage}.
     */
    @NonNull
    public final ImageView shareImage;

    /**
     * An XML {@code <LinearLayout>} named {@code shareLayout}.
     */
    @NonNull
    public final LinearLayout shareLayout;

    /**
     * An XML {@code <LinearLayout>} named {@code userCommentLayout}.
     */
    @NonNull
    public final LinearLayout userCommentLayout;

    /**
     * An XML {@code <androidx.constraintlayout.widget.ConstraintLayout>} named
     * {@code userContrlMain}.
     */
    @NonNull
    public final ConstraintLayout userContrlMain;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check there; the argument order must match the call in bind exactly, since several
     * neighbouring parameters share a type and a swap would still compile.
     */
    private ViewPlayshortvideoUsercontrolBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView collect, @NonNull LinearLayout collectLayout,
            @NonNull TextView collectText, @NonNull ImageView commentIcon,
            @NonNull TextView commentText, @NonNull ImageView faceImage,
            @NonNull RelativeLayout faceLayout, @NonNull ImageView followImage,
            @NonNull ImageView likeImage, @NonNull LinearLayout likeLayout,
            @NonNull TextView likeText, @NonNull ImageView shareImage,
            @NonNull LinearLayout shareLayout, @NonNull LinearLayout userCommentLayout,
            @NonNull ConstraintLayout userContrlMain) {
        this.rootView = rootView;
        this.collect = collect;
        this.collectLayout = collectLayout;
        this.collectText = collectText;
        this.commentIcon = commentIcon;
        this.commentText = commentText;
        this.faceImage = faceImage;
        this.faceLayout = faceLayout;
        this.followImage = followImage;
        this.likeImage = likeImage;
        this.likeLayout = likeLayout;
        this.likeText = likeText;
        this.shareImage = shareImage;
        this.shareLayout = shareLayout;
        this.userCommentLayout = userCommentLayout;
        this.userContrlMain = userContrlMain;
    }

    /**
     * Returns the view that bind received, which for this layout is the same object stored in
     * userContrlMain.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself; with no parent, the inflater has nothing to build the root's layout parameters
     * against.
     */
    @NonNull
    public static ViewPlayshortvideoUsercontrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlayshortvideoUsercontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters can be built for it, but attachment
        // stays false because an attaching inflate returns the parent rather than the new view,
        // and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.view_playshortvideo_usercontrol, parent, false);
        // When attachToParent is true the parent must not be null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind propagates out of this method, after the view may already have been
        // added to the parent.
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order, and id always holds the id of the lookup just tried,
     * so a failed lookup leaves id pointing at the first missing view in that order; a view later
     * in the order is reported only once every earlier one is present.
     */
    @NonNull
    public static ViewPlayshortvideoUsercontrolBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null result breaks out of this labeled block and skips the return, so control reaches
        // the throw below only when some required view is missing.
        missingId: {
            // For example, if the layout has no view with id collect, this first lookup returns
            // null, the break runs with id still equal to R.id.collect, and the error names that
            // view.
            id = R.id.collect;
            ImageView collect = ViewBindings.findChildViewById(rootView, id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.collectLayout;
            LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectLayout == null) {
                break missingId;
            }

            id = R.id.collectText;
            TextView collectText = ViewBindings.findChildViewById(rootView, id);
            if (collectText == null) {
                break missingId;
            }

            id = R.id.commentIcon;
            ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }

            id = R.id.commentText;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.faceImage;
            ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            id = R.id.faceLayout;
            RelativeLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
            if (faceLayout == null) {
                break missingId;
            }

            id = R.id.followImage;
            ImageView followImage = ViewBindings.findChildViewById(rootView, id);
            if (followImage == null) {
                break missingId;
            }

            id = R.id.likeImage;
            ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
            if (likeImage == null) {
                break missingId;
            }

            id = R.id.likeLayout;
            LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.likeText;
            TextView likeText = ViewBindings.findChildViewById(rootView, id);
            if (likeText == null) {
                break missingId;
            }

            id = R.id.shareImage;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.shareLayout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.userCommentLayout;
            LinearLayout userCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (userCommentLayout == null) {
                break missingId;
            }

            // Not found by id: the root itself is reused and cast, so the root must be a
            // ConstraintLayout or a ClassCastException is thrown here.
            ConstraintLayout userContrlMain = (ConstraintLayout) rootView;

            return new ViewPlayshortvideoUsercontrolBinding((ConstraintLayout) rootView, collect,
                    collectLayout, collectText, commentIcon, commentText, faceImage, faceLayout,
                    followImage, likeImage, likeLayout, likeText, shareImage, shareLayout,
                    userCommentLayout, userContrlMain);
        }
        // getResourceName gives the full "package:type/entry" name, so a missing collect view
        // yields "Missing required view with ID: com.example.tvsou:id/collect".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
