/*
 * Binds item_search_flex_more, a layout whose FrameLayout root is the only view the binding
 * exposes; with no child fields, bind needs no lookups.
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

public final class ItemSearchFlexMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemSearchFlexMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFlexMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFlexMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the next step adds it to parent, otherwise
    // the caller is left to place it.
    View root = inflater.inflate(R.layout.item_search_flex_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFlexMoreBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the cast alone would let through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchFlexMoreBinding((FrameLayout) rootView);
  }
}
