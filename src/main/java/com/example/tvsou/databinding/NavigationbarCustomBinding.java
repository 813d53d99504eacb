/*
 * Holds typed references to the views of the navigationbar_custom layout, whose root is a
 * RelativeLayout with two ImageViews, three LinearLayouts and a title TextView. Both inflate
 * methods end in bind. bind looks up every required child once and throws a NullPointerException
 * naming the first one it cannot find, so a returned instance always has all fields set.
 */
package com.example.tvsou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvsou.R;

public final class NavigationbarCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backItemImage;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * This is a LinearLayout despite its name; bind fetches it by R.id.navigation_back_imageView.
   */
  @NonNull
  public final LinearLayout navigationBackImageView;

  @NonNull
  public final ImageView navigationBarMore;

  @NonNull
  public final TextView navigationBatTitle;

  @NonNull
  public final LinearLayout navigationMoreLayout;

  private NavigationbarCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backItemImage, @NonNull LinearLayout backLayout,
      @NonNull LinearLayout navigationBackImageView, @NonNull ImageView navigationBarMore,
      @NonNull TextView navigationBatTitle, @NonNull LinearLayout navigationMoreLayout) {
    this.rootView = rootView;
    this.backItemImage = backItemImage;
    this.backLayout = backLayout;
    this.navigationBackImageView = navigationBackImageView;
    this.navigationBarMore = navigationBarMore;
    this.navigationBatTitle = navigationBatTitle;
    this.navigationMoreLayout = navigationMoreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the view is added only by the addView below; a given
    // parent still supplies layout params. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.navigationbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationbarCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the absent view's id.
    // When several views are absent, the order of the steps decides which one is reported.
    missingId: {
      id = R.id.backItemImage;
      ImageView backItemImage = ViewBindings.findChildViewById(rootView, id);
      if (backItemImage == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.navigation_back_imageView;
      LinearLayout navigationBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackImageView == null) {
        break missingId;
      }

      id = R.id.navigation_bar_more;
      ImageView navigationBarMore = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarMore == null) {
        break missingId;
      }

      id = R.id.navigation_bat_title;
      TextView navigationBatTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationBatTitle == null) {
        break missingId;
      }

      id = R.id.navigation_more_layout;
      LinearLayout navigationMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationMoreLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new NavigationbarCustomBinding((RelativeLayout) rootView, backItemImage, backLayout,
          navigationBackImageView, navigationBarMore, navigationBatTitle, navigationMoreLayout);
    }
    // getResourceName gives the "package:type/entry" form, so a missing backLayout yields "Missing
    // required view with ID: <package>:id/backLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
