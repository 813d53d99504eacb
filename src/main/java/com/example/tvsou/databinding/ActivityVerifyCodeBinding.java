/*
 * Gives typed access to the activity_verify_code layout. inflate builds the tree and bind takes
 * the root as main, wraps the navigationBar view in a NavigationbarCustomBinding, and then finds
 * progressBar, sendBtn, sendVerifyMsg and verifyNumber by id. Every found view goes into the
 * private constructor in one call, so an instance never holds a partly bound layout.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  /**
   * This is the same object as main, and getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavigationbarCustomBinding navigationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView sendVerifyMsg;

  @NonNull
  public final EditText verifyNumber;

  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull NavigationbarCustomBinding navigationBar,
      @NonNull ProgressBar progressBar, @NonNull TextView sendBtn,
      @NonNull TextView sendVerifyMsg, @NonNull EditText verifyNumber) {
    this.rootView = rootView;
    this.main = main;
    this.navigationBar = navigationBar;
    this.progressBar = progressBar;
    this.sendBtn = sendBtn;
    this.sendVerifyMsg = sendVerifyMsg;
    this.verifyNumber = verifyNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is returned detached and has no container layout params.
   */
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and added afterwards only when asked. In that case
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The root is cast before any lookup, so a root type other than ConstraintLayout is reported
    // as ClassCastException ahead of any missing view.
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // The nested binding is built before progressBar and the later views are looked up, so an
      // exception from it ends this method before those checks.
      NavigationbarCustomBinding binding_navigationBar = NavigationbarCustomBinding.bind(navigationBar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sendVerifyMsg;
      TextView sendVerifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyMsg == null) {
        break missingId;
      }

      id = R.id.verifyNumber;
      EditText verifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumber == null) {
        break missingId;
      }

      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, main, binding_navigationBar,
          progressBar, sendBtn, sendVerifyMsg, verifyNumber);
    }
    // For example, with the navigation bar present but progressBar absent, id is R.id.progressBar
    // and the message ends in com.example.tvsou:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
