/*
 * Wraps a layout that has no id-bound children, so the binding holds only its FrameLayout root.
 * inflate produces that root and hands it to bind, which checks it for null and casts it. No child
 * lookups take place, so only a null root or a root that is not a FrameLayout can make bind fail.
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

public final class CommonListHorizontalRefreshEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonListHorizontalRefreshEmptyHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListHorizontalRefreshEmptyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListHorizontalRefreshEmptyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListHorizontalRefreshEmptyHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check stands in for the missing-view error path; the
    // cast below throws ClassCastException if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonListHorizontalRefreshEmptyHeaderBinding((FrameLayout) rootView);
  }
}
