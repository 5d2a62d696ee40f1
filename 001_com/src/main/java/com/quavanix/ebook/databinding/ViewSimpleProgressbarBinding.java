/*
 * Wraps a layout whose root view is itself a ProgressBar, so the root and vsProgress refer to one
 * object; both inflate overloads build the view and hand it to bind, which only checks for null
 * and casts.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ViewSimpleProgressbarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar vsProgress;

  private ViewSimpleProgressbarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar vsProgress) {
    this.rootView = rootView;
    this.vsProgress = vsProgress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_simple_progressbar, parent, false);
    // The inflater is always told not to attach, so the view is added here instead; parent must be
    // non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProgressbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar fails here with a ClassCastException.
    ProgressBar vsProgress = (ProgressBar) rootView;

    return new ViewSimpleProgressbarBinding((ProgressBar) rootView, vsProgress);
  }
}
