/*
 * Binds the short-play comment panel layout, exposing its nine id-bearing children as public
 * fields: a title, a close button with its icon, a RecyclerView, several icons, an EditText for
 * input and a send TextView. Both inflate overloads hand the inflated root to bind, which looks up
 * every child in a fixed order, throws on the first missing id, and otherwise passes all views to
 * the private constructor. The binding holds only these references and keeps no other state.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * A view binding class for the layout {@code view_shortplay_comment.xml}.
 */
public final class ViewShortplayCommentBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An XML {@code <ImageView>} named {@code atIcon}.
     */
    @NonNull
    public final ImageView atIcon;

    /**
     * An XML {@code <LinearLayout>} named {@code colseBtn}.
     */
    @NonNull
    public final LinearLayout colseBtn;

    /**
     * An XML {@code <ImageView>} named {@code colseIcon}.
     */
    @NonNull
    public final ImageView colseIcon;

    /**
     * An XML {@code <ImageView>} named {@code imageIcon}.
     */
    @NonNull
    public final ImageView imageIcon;

    /**
     * An XML {@code <androidx.recyclerview.widget.RecyclerView>} named {@code recyclerView}.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * An XML {@code <ImageView>} named {@code searchIcon}.
     */
    @NonNull
    public final ImageView searchIcon;

    /**
     * An XML {@code <EditText>} named {@code sendEditText}.
     */
    @NonNull
    public final EditText sendEditText;

    /**
     * An XML {@code <TextView>} named {@code sendTextBtn}.
     */
    @NonNull
    public final TextView sendTextBtn;

    /**
     * An XML {@code <TextView>} named {@code titleText}.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances exist only after bind has found all nine views; the argument order
     * must match the call in bind, because several adjacent parameters share the ImageView or
     * TextView type and a swap would still compile.
     */
    private ViewShortplayCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView atIcon, @NonNull LinearLayout colseBtn, @NonNull ImageView colseIcon,
            @NonNull ImageView imageIcon, @NonNull RecyclerView recyclerView,
            @NonNull ImageView searchIcon, @NonNull EditText sendEditText,
            @NonNull TextView sendTextBtn, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.atIcon = atIcon;
        this.colseBtn = colseBtn;
        this.colseIcon = colseIcon;
        this.imageIcon = imageIcon;
        this.recyclerView = recyclerView;
        this.searchIcon = searchIcon;
        this.sendEditText = sendEditText;
        this.sendTextBtn = sendTextBtn;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShortplayCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is neither attached nor given layout parameters from a
        // container, so the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShortplayCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left false because an attaching inflate returns the parent, not the new
        // view, and bind must search the new view's own tree.
        View root = inflater.inflate(R.layout.view_shortplay_comment, parent, false);
        // attachToParent true needs a non-null parent; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShortplayCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup that returns null breaks out of this labeled block with id still set to that
        // view's id, which the code after the block turns into the error message.
        missingId: {
            id = R.id.atIcon;
            // The lookup's generic return type takes the declared type of the variable, so a view
            // with this id but of another widget type fails with a ClassCastException, not the
            // missing-view error.
            ImageView atIcon = ViewBindings.findChildViewById(rootView, id);
            if (atIcon == null) {
                break missingId;
            }

            id = R.id.colseBtn;
            LinearLayout colseBtn = ViewBindings.findChildViewById(rootView, id);
            if (colseBtn == null) {
                break missingId;
            }

            // For example, if atIcon and colseBtn exist but colseIcon does not, control breaks
            // here with id equal to R.id.colseIcon, and the views after it are never checked.
            id = R.id.colseIcon;
            ImageView colseIcon = ViewBindings.findChildViewById(rootView, id);
            if (colseIcon == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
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
            // The view must be an EditText or one of its subclasses for this assignment to
            // succeed.
            EditText sendEditText = ViewBindings.findChildViewById(rootView, id);
            if (sendEditText == null) {
                break missingId;
            }

            id = R.id.sendTextBtn;
            TextView sendTextBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendTextBtn == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast still requires the layout's
            // top element to be a ConstraintLayout.
            return new ViewShortplayCommentBinding((ConstraintLayout) rootView, atIcon, colseBtn,
                    colseIcon, imageIcon, recyclerView, searchIcon, sendEditText, sendTextBtn,
                    titleText);
        }
        // Turns the failing id into its "package:type/entry" name, for example
        // "com.example.tvsou:id/colseIcon" in the case traced above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
