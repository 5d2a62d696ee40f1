/*
 * Binds a single-View layout that has no children, so oneLine and rootView refer to one object.
 * Both inflate methods end in bind, which only rejects a null root and looks up no ids.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class OneLineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView; setting its color or visibility changes the root.
   */
  @NonNull
  public final View oneLine;

  private OneLineViewBinding(@NonNull View rootView, @NonNull View oneLine) {
    this.rootView = rootView;
    this.oneLine = oneLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the later addView needs a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.S7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLineViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView" before the binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View oneLine = rootView;

    return new OneLineViewBinding(rootView, oneLine);
  }
}
