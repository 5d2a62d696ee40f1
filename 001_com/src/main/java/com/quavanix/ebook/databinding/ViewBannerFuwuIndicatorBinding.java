/*
 * Wraps the view_banner_fuwu_indicator layout so callers reach its root through indicatorView.
 * Both inflate overloads build the view and pass it to bind, which wraps it without searching for
 * children.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ViewBannerFuwuIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the indicator itself.
   */
  @NonNull
  public final View indicatorView;

  private ViewBannerFuwuIndicatorBinding(@NonNull View rootView, @NonNull View indicatorView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerFuwuIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View indicatorView = rootView;

    return new ViewBannerFuwuIndicatorBinding(rootView, indicatorView);
  }

  @NonNull
  public static ViewBannerFuwuIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerFuwuIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give root the parent's layout
    // params, while adding it stays optional; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_banner_fuwu_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
