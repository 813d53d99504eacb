/*
 * Binds the customer-service screen: the root ConstraintLayout, an included navigation bar, a
 * LinearLayout with its own RecyclerView, an ImageView button and a second RecyclerView. inflate
 * creates the layout and always routes it through bind, and bind also accepts a root that was
 * inflated elsewhere. bind looks up every required child in declaration order and stops at the
 * first one missing, throwing a NullPointerException that names that view's resource ID. Because
 * of this check, each public field of a constructed binding is non-null.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Nested binding built on the child found under R.id.navigationBar; the bar's inner views are
     * reached through it.
     */
    @NonNull
    public final NavigationbarCustomBinding navigationBar;

    @NonNull
    public final LinearLayout opeLayout;

    /**
     * A separate list from recyclerView, found under its own ID, R.id.opeRecyclerView, so the two
     * never resolve to the same view.
     */
    @NonNull
    public final RecyclerView opeRecyclerView;

    @NonNull
    public final ImageView operateBtn;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull NavigationbarCustomBinding navigationBar, @NonNull LinearLayout opeLayout,
            @NonNull RecyclerView opeRecyclerView, @NonNull ImageView operateBtn, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.main = main;
        this.navigationBar = navigationBar;
        this.opeLayout = opeLayout;
        this.opeRecyclerView = opeRecyclerView;
        this.operateBtn = operateBtn;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attaching turned off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the view is added below only when
        // requested, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that was not found.
        int id;
        missingId: {
            // Root and main are the same view; a root of another type throws ClassCastException
            // before any lookup runs.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.navigationBar;
            View navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so the nested bind always gets a real
            // view.
            NavigationbarCustomBinding binding_navigationBar = NavigationbarCustomBinding.bind(navigationBar);

            id = R.id.opeLayout;
            LinearLayout opeLayout = ViewBindings.findChildViewById(rootView, id);
            if (opeLayout == null) {
                break missingId;
            }

            id = R.id.opeRecyclerView;
            RecyclerView opeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (opeRecyclerView == null) {
                break missingId;
            }

            // Each step first stores the ID it is about to look up, so a failure leaves id
            // pointing at this view; a missing operateBtn with every earlier view present yields
            // an error naming operateBtn.
            id = R.id.operateBtn;
            ImageView operateBtn = ViewBindings.findChildViewById(rootView, id);
            if (operateBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Argument order matches the constructor parameters; the two RecyclerView parameters
            // share a type, so a swap would still type-check.
            return new ActivityCustomerServiceBinding((ConstraintLayout) rootView, main, binding_navigationBar,
                    opeLayout, opeRecyclerView, operateBtn, recyclerView);
        }
        // Only reached by a break from the block above, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
