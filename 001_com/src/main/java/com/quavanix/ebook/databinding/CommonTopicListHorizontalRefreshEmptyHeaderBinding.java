/*
 * Wraps a layout with no id-bound children, so the binding keeps nothing but its FrameLayout root.
 * Both inflate overloads pass the inflated root to bind, which only null-checks and casts it, so
 * the root type is the sole requirement.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class CommonTopicListHorizontalRefreshEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonTopicListHorizontalRefreshEmptyHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopicListHorizontalRefreshEmptyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopicListHorizontalRefreshEmptyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopicListHorizontalRefreshEmptyHeaderBinding bind(@NonNull View rootView) {
    // Lacking child lookups, this explicit check is the only null guard; the cast below then
    // throws ClassCastException for any root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonTopicListHorizontalRefreshEmptyHeaderBinding((FrameLayout) rootView);
  }
}
