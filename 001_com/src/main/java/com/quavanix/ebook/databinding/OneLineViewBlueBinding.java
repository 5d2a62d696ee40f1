/*
 * Binds a layout made of one View with no children, so oneLine is simply the root under a second
 * name. inflate builds the view and calls bind, which checks only that the root is non-null.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class OneLineViewBlueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Refers to the same view as rootView, so changing either changes the one view.
   */
  @NonNull
  public final View oneLine;

  private OneLineViewBlueBinding(@NonNull View rootView, @NonNull View oneLine) {
    this.rootView = rootView;
    this.oneLine = oneLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLineViewBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLineViewBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for the root's layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.T7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLineViewBlueBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView", so no binding wraps a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View oneLine = rootView;

    return new OneLineViewBlueBinding(rootView, oneLine);
  }
}
