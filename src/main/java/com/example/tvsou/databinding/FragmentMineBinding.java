/*
 * Gives typed access to the five required child views of the fragment_mine layout, which sits
 * under a FrameLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every child by ID before the private constructor stores them, so a caller gets
 * either a fully filled binding or an exception. bind can also be called directly on a root that
 * was inflated elsewhere.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreeTitleView;

  @NonNull
  public final TextView agreementContent;

  @NonNull
  public final LinearLayout agreementInforLayout;

  @NonNull
  public final ImageView colseBtn;

  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull TextView agreeTitleView,
      @NonNull TextView agreementContent, @NonNull LinearLayout agreementInforLayout,
      @NonNull ImageView colseBtn, @NonNull RecyclerView mainRecyclerView) {
    this.rootView = rootView;
    this.agreeTitleView = agreeTitleView;
    this.agreementContent = agreementContent;
    this.agreementInforLayout = agreementInforLayout;
    this.colseBtn = colseBtn;
    this.mainRecyclerView = mainRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout root. The parent only supplies layout parameters, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.colseBtn;
      ImageView colseBtn = ViewBindings.findChildViewById(rootView, id);
      if (colseBtn == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. If the root is not a FrameLayout, this cast
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentMineBinding((FrameLayout) rootView, agreeTitleView, agreementContent,
          agreementInforLayout, colseBtn, mainRecyclerView);
    }
    // Control gets here only through a break, so id still holds the ID of the first failed lookup.
    // For example, if agreeTitleView and agreementContent exist but agreementInforLayout does not,
    // the message names agreementInforLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
