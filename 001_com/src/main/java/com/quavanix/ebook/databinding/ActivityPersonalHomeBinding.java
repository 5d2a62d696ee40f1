/*
 * Binds layout R.layout.A, whose root FrameLayout is the only view referenced; it is exposed both
 * through getRoot and as flContainer. No child is looked up, so bind can fail only on a null root
 * or on a root that is not a FrameLayout.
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

/**
 * view Binding
 */
public final class ActivityPersonalHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityPersonalHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomeBinding bind(@NonNull View rootView) {
    // With no child lookup to reject a null root, this explicit check is what turns null into an
    // error naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView, so both fields point to one view.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityPersonalHomeBinding((FrameLayout) rootView, flContainer);
  }
}
