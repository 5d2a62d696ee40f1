/*
 * Binds a layout consisting of a single View with no children, so oneLine and rootView are one
 * object. Both inflate paths hand the view to bind, which only rejects null and does no id lookup.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class OneLineViewFff0f0f0Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * An alias of rootView; anything set on it, such as a background or size, applies to the root.
   */
  @NonNull
  public final View oneLine;

  private OneLineViewFff0f0f0Binding(@NonNull View rootView, @NonNull View oneLine) {
    this.rootView = rootView;
    this.oneLine = oneLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLineViewFff0f0f0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLineViewFff0f0f0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params here. Attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.U7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLineViewFff0f0f0Binding bind(@NonNull View rootView) {
    // Throws with the message "rootView" when given null, before any binding exists.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View oneLine = rootView;

    return new OneLineViewFff0f0f0Binding(rootView, oneLine);
  }
}
