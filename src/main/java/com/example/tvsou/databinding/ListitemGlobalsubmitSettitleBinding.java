/*
 * Gives typed access to the two EditText fields, describeTextEdit and titleTextEdit, of the
 * listitem_globalsubmit_settitle layout. inflate builds the tree, and bind finds both fields,
 * describeTextEdit first, before wrapping them with the root.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class ListitemGlobalsubmitSettitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so if both fields are absent the error names describeTextEdit.
   */
  @NonNull
  public final EditText describeTextEdit;

  @NonNull
  public final EditText titleTextEdit;

  private ListitemGlobalsubmitSettitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText describeTextEdit, @NonNull EditText titleTextEdit) {
    this.rootView = rootView;
    this.describeTextEdit = describeTextEdit;
    this.titleTextEdit = titleTextEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGlobalsubmitSettitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGlobalsubmitSettitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The root joins parent through
    // addView below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.listitem_globalsubmit_settitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGlobalsubmitSettitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.describeTextEdit;
      EditText describeTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (describeTextEdit == null) {
        break missingId;
      }

      id = R.id.titleTextEdit;
      EditText titleTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleTextEdit == null) {
        break missingId;
      }

      // Reached only after both lookups returned a view; the root is cast, so the layout must have
      // a ConstraintLayout at its top.
      return new ListitemGlobalsubmitSettitleBinding((ConstraintLayout) rootView, describeTextEdit,
          titleTextEdit);
    }
    // When a view is missing, the resource name of id is looked up to build the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
