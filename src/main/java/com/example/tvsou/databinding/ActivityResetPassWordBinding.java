/*
 * Binds the activity_reset_pass_word layout, which holds a nested navigation bar binding, two
 * EditText fields and a TextView, plus the root itself as main. inflate creates the tree and calls
 * bind. bind casts the root and looks up each child by id in declaration order. It returns a
 * filled instance or throws a NullPointerException naming the first id it could not find.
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

@SuppressWarnings("JavadocBlankLines")
public final class ActivityResetPassWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Wraps the navigationBar child through NavigationbarCustomBinding.bind, the same nested type
   * that ActivityMovieStoreBinding uses.
   */
  @NonNull
  public final NavigationbarCustomBinding navigationBar;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final EditText verifyNumber;

  private ActivityResetPassWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull NavigationbarCustomBinding navigationBar,
      @NonNull EditText phoneNumber, @NonNull TextView sendBtn, @NonNull EditText verifyNumber) {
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
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, the addView below does
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast first, before any child lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Bound right after the lookup, so this nested binding exists before phoneNumber, sendBtn
      // and verifyNumber are checked.
      NavigationbarCustomBinding binding_navigationBar = NavigationbarCustomBinding.bind(navigationBar);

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

      return new ActivityResetPassWordBinding((ConstraintLayout) rootView, main,
          binding_navigationBar, phoneNumber, sendBtn, verifyNumber);
    }
    // Example: with phoneNumber present but sendBtn absent, the break happens at R.id.sendBtn, and
    // verifyNumber is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
