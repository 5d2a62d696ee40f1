/*
 * Binds layout y3, whose LinearLayout root is the only view held here; an instance exposes nothing
 * beyond that root through getRoot.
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

public final class ItemCard104NegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCard104NegBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard104NegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard104NegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.y3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard104NegBinding bind(@NonNull View rootView) {
    // The only failure bind checks for: a null root throws a NullPointerException with message
    // rootView, and a non-null root that is not a LinearLayout throws ClassCastException on the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCard104NegBinding((LinearLayout) rootView);
  }
}
