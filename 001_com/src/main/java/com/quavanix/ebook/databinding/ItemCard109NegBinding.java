/*
 * Wraps a FrameLayout inflated from layout L3 that has no child views to bind, so the binding
 * exposes only its root. inflate builds the tree, optionally adds it to the parent, then calls
 * bind.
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

public final class ItemCard109NegBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCard109NegBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard109NegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard109NegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.L3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard109NegBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what turns a null root into a
    // NullPointerException naming rootView. A non-null root that is not a FrameLayout fails the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCard109NegBinding((FrameLayout) rootView);
  }
}
