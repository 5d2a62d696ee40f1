/*
 * Wraps the view_simple_home_top_banner_indicator_view layout, whose root is a plain View that is
 * exposed again as indicatorView. The inflate overloads build that view, and bind wraps it without
 * a child search or a cast.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ViewSimpleHomeTopBannerIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View indicatorView;

  private ViewSimpleHomeTopBannerIndicatorViewBinding(@NonNull View rootView,
      @NonNull View indicatorView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleHomeTopBannerIndicatorViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the indicator itself, so both fields point at one object.
    View indicatorView = rootView;

    return new ViewSimpleHomeTopBannerIndicatorViewBinding(rootView, indicatorView);
  }

  @NonNull
  public static ViewSimpleHomeTopBannerIndicatorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleHomeTopBannerIndicatorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation while attach stays false. addView runs only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_simple_home_top_banner_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
