/*
 * Binds the short-play episode-selection layout, exposing a close image, title, completion and
 * price TextViews, a Material ShapeableImageView and a RecyclerView as fields. Each inflate
 * overload ends in bind, which finds the six children by id in a fixed order, throws on the first
 * one missing, and otherwise builds the binding around the ConstraintLayout root. Nothing beyond
 * these references is stored.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout {@code view_shortplay_selserial.xml}.
 */
public final class ViewShortplaySelserialBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An XML {@code <ImageView>} named {@code colseBtn}.
     */
    @NonNull
    public final ImageView colseBtn;

    /**
     * An XML {@code <TextView>} named {@code isEndText}.
     */
    @NonNull
    public final TextView isEndText;

    /**
     * An XML {@code <ShapeableImageView>} named {@code playImage}.
     */
    @NonNull
    public final ShapeableImageView playImage;

    /**
     * An XML {@code <TextView>} named {@code priceText}.
     */
    @NonNull
    public final TextView priceText;

    /**
     * An XML {@code <androidx.recyclerview.widget.RecyclerView>} named {@code recyclerView}.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * An XML {@code <TextView>} named {@code titleText}.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Private, so only bind constructs instances, after all six lookups have succeeded; the three
     * TextView parameters are easy to swap unnoticed, so the order must match the call in bind.
     */
    private ViewShortplaySelserialBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView colseBtn, @NonNull TextView isEndText,
            @NonNull ShapeableImageView playImage, @NonNull TextView priceText,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.colseBtn = colseBtn;
        this.isEndText = isEndText;
        this.playImage = playImage;
        this.priceText = priceText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShortplaySelserialBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the result is unattached and the caller must place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShortplaySelserialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left false so inflate returns the layout's own root for bind; the parent
        // is used only to build its layout parameters.
        View root = inflater.inflate(R.layout.view_shortplay_selserial, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShortplaySelserialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // A null result here or at any later lookup breaks out of the labeled block, leaving
            // id set to the view that was not found.
            id = R.id.colseBtn;
            ImageView colseBtn = ViewBindings.findChildViewById(rootView, id);
            if (colseBtn == null) {
                break missingId;
            }

            id = R.id.isEndText;
            TextView isEndText = ViewBindings.findChildViewById(rootView, id);
            if (isEndText == null) {
                break missingId;
            }

            id = R.id.playImage;
            // The view with this id must be a ShapeableImageView, since the lookup's generic
            // return is cast to the declared type; a plain ImageView with this id would throw a
            // ClassCastException.
            ShapeableImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new ViewShortplaySelserialBinding((ConstraintLayout) rootView, colseBtn,
                    isEndText, playImage, priceText, recyclerView, titleText);
        }
        // If, for instance, only priceText is absent, id holds R.id.priceText and the message
        // reads "Missing required view with ID: com.example.tvsou:id/priceText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
