/*
 * Binds the change-password screen's views: the root ConstraintLayout, an included navigation bar
 * with its own binding, two EditText fields for a phone number and a verification number, and a
 * TextView used as the send button. inflate creates the layout and passes its root to bind, while
 * bind can also be called on a root that already exists. bind checks each required child in
 * declaration order, and the first one it cannot find ends the process with a NullPointerException
 * that carries that view's resource name. A constructed binding never holds a null view.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ActivityChangePassWordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Built by NavigationbarCustomBinding.bind on the child found under R.id.navigationBar, so its
     * own views are reached through this nested binding.
     */
    @NonNull
    public final NavigationbarCustomBinding navigationBar;

    @NonNull
    public final EditText phoneNumber;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final EditText verifyNumber;

    private ActivityChangePassWordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull NavigationbarCustomBinding navigationBar, @NonNull EditText phoneNumber,
            @NonNull TextView sendBtn, @NonNull EditText verifyNumber) {
        this.rootView = rootView;
        this.main = main;
        this.navigationBar = navigationBar;
        this.phoneNumber = phoneNumber;
        this.sendBtn = sendBtn;
        this.verifyNumber = verifyNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePassWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout params but never attaches here; attaching only
        // happens below when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_change_pass_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePassWordBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that was not found.
        int id;
        missingId: {
            // The root doubles as main, so it must be a ConstraintLayout or this cast throws.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.navigationBar;
            View navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            // The navigation bar is only wrapped after its lookup succeeds, so the nested bind
            // never receives null.
            NavigationbarCustomBinding binding_navigationBar = NavigationbarCustomBinding.bind(navigationBar);

            // Lookups run in a fixed order and the first miss wins: if phoneNumber and
            // verifyNumber are both absent, the error names phoneNumber.
            id = R.id.phoneNumber;
            EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.sendBtn;
            TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.verifyNumber;
            EditText verifyNumber = ViewBindings.findChildViewById(rootView, id);
            if (verifyNumber == null) {
                break missingId;
            }

            return new ActivityChangePassWordBinding((ConstraintLayout) rootView, main, binding_navigationBar,
                    phoneNumber, sendBtn, verifyNumber);
        }
        // id still holds the ID of the failed lookup, which is turned into a readable resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
