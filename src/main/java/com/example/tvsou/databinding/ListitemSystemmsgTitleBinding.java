/*
 * Wraps the listitem_systemmsg_title layout, which exposes no child views, only its
 * ConstraintLayout root. inflate builds the view and passes it to bind, which just checks the root
 * and casts it.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.tvsou.R;

public final class ListitemSystemmsgTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListitemSystemmsgTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSystemmsgTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSystemmsgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; attaching with a null parent fails in addView.
    View root = inflater.inflate(R.layout.listitem_systemmsg_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSystemmsgTitleBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard, since the @NonNull mark is
    // not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListitemSystemmsgTitleBinding((ConstraintLayout) rootView);
  }
}
