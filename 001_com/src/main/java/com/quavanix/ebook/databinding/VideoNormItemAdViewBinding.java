/*
 * Holds only the LinearLayout root of R.layout.s9 and exposes no child views; both inflate
 * overloads end in bind, which null-checks and casts that root.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class VideoNormItemAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VideoNormItemAdViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNormItemAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNormItemAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself, not the parent;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.s9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNormItemAdViewBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check names the argument instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoNormItemAdViewBinding((LinearLayout) rootView);
  }
}
