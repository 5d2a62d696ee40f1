/*
 * Binds a layout that consists of a single View with no children, so rootView and oneLine2 are the
 * same object. Inflation passes the view to bind, which only checks it for null and looks nothing
 * up by id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class OneLine2ViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Aliases rootView, so any change made through it affects the root itself.
   */
  @NonNull
  public final View oneLine2;

  private OneLine2ViewBinding(@NonNull View rootView, @NonNull View oneLine2) {
    this.rootView = rootView;
    this.oneLine2 = oneLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLine2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLine2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.R7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLine2ViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before any field is set.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View oneLine2 = rootView;

    return new OneLine2ViewBinding(rootView, oneLine2);
  }
}
