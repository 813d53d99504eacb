/*
 * Binds the login screen's views: the root ConstraintLayout, an included navigation bar with its
 * own binding, a phone number field, an ImageView checkbox, an ImageView close button, a TextView
 * for requesting a verification code, a ProgressBar, and a group of agreement layouts and texts.
 * inflate creates the layout and passes its root to bind, which can also be called on an existing
 * root. bind looks up all eleven child views in declaration order and stops at the first one
 * missing, throwing a NullPointerException that names its resource ID. An instance is therefore
 * only built with all twelve view fields non-null.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of the views bind looks up, so a missing agreeLayout is reported before any other
     * view.
     */
    @NonNull
    public final LinearLayout agreeLayout;

    @NonNull
    public final TextView agreeTitleView;

    @NonNull
    public final TextView agreementContent;

    @NonNull
    public final LinearLayout agreementInforLayout;

    @NonNull
    public final TextView agreementText;

    /**
     * Declared as an ImageView, not a checkable widget, so the view type itself holds no checked
     * flag.
     */
    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final ImageView colseBtn;

    @NonNull
    public final TextView getVerifyBtn;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Nested binding built on the child found under R.id.navigationBar; the bar's own views are
     * reached through it.
     */
    @NonNull
    public final NavigationbarCustomBinding navigationBar;

    @NonNull
    public final EditText phoneNumber;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private and called only from bind, so an instance cannot be built with unchecked views.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agreeLayout,
            @NonNull TextView agreeTitleView, @NonNull TextView agreementContent,
            @NonNull LinearLayout agreementInforLayout, @NonNull TextView agreementText, @NonNull ImageView checkbox,
            @NonNull ImageView colseBtn, @NonNull TextView getVerifyBtn, @NonNull ConstraintLayout main,
            @NonNull NavigationbarCustomBinding navigationBar, @NonNull EditText phoneNumber,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.agreeLayout = agreeLayout;
        this.agreeTitleView = agreeTitleView;
        this.agreementContent = agreementContent;
        this.agreementInforLayout = agreementInforLayout;
        this.agreementText = agreementText;
        this.checkbox = checkbox;
        this.colseBtn = colseBtn;
        this.getVerifyBtn = getVerifyBtn;
        this.main = main;
        this.navigationBar = navigationBar;
        this.phoneNumber = phoneNumber;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against the parent for layout params only; attaching happens below on request
        // and then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that was not found.
        int id;
        missingId: {
            // Each step stores its ID before searching, so the shared error path reports the exact
            // view missing; if both agreeLayout and checkbox are absent, agreeLayout is named.
            id = R.id.agreeLayout;
            LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeLayout == null) {
                break missingId;
            }

            id = R.id.agreeTitleView;
            TextView agreeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (agreeTitleView == null) {
                break missingId;
            }

            id = R.id.agreementContent;
            TextView agreementContent = ViewBindings.findChildViewById(rootView, id);
            if (agreementContent == null) {
                break missingId;
            }

            id = R.id.agreementInforLayout;
            LinearLayout agreementInforLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementInforLayout == null) {
                break missingId;
            }

            id = R.id.agreementText;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.colseBtn;
            ImageView colseBtn = ViewBindings.findChildViewById(rootView, id);
            if (colseBtn == null) {
                break missingId;
            }

            id = R.id.getVerifyBtn;
            TextView getVerifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (getVerifyBtn == null) {
                break missingId;
            }

            // Cast placed among the lookups; it throws ClassCastException for a root of another
            // type only after the eight lookups above have succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.navigationBar;
            View navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            // The nested bind is called only after the bar view passed its null check.
            NavigationbarCustomBinding binding_navigationBar = NavigationbarCustomBinding.bind(navigationBar);

            id = R.id.phoneNumber;
            EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required view was found.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Several parameters share a type, four TextViews, two LinearLayouts and two
            // ImageViews, so the argument order must match the constructor exactly, since a swap
            // would still type-check.
            return new ActivityLoginBinding((ConstraintLayout) rootView, agreeLayout, agreeTitleView,
                    agreementContent, agreementInforLayout, agreementText, checkbox, colseBtn, getVerifyBtn,
                    main, binding_navigationBar, phoneNumber, progressBar);
        }
        // Only reached through a break; id identifies the failed lookup, and a missing phoneNumber
        // produces a message ending in a resource name of the form package:id/phoneNumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
