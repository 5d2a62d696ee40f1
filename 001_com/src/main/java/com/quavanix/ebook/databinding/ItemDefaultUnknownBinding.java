/*
 * Binds the R.layout.y4 layout, whose root is a single Space. The layout has no child lookups, so
 * binding never fails for a missing view, only for a null or wrongly typed root.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ItemDefaultUnknownBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemDefaultUnknownBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the Space goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.y4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultUnknownBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time. This explicit check throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Space.
    return new ItemDefaultUnknownBinding((Space) rootView);
  }
}
