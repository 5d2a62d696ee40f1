/*
 * Wraps the item_player_error layout, whose root FrameLayout is its only bound view, reachable as
 * ppLayoutError or through getRoot(). inflate builds the view tree and hands it to bind, which
 * only rejects null and casts.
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

public final class ItemPlayerErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: the layout's root carries this id, so no child lookup is needed.
   */
  @NonNull
  public final FrameLayout ppLayoutError;

  private ItemPlayerErrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ppLayoutError) {
    this.rootView = rootView;
    this.ppLayoutError = ppLayoutError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though parent still supplies layout params;
    // the returned view is then the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_player_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout ppLayoutError = (FrameLayout) rootView;

    return new ItemPlayerErrorBinding((FrameLayout) rootView, ppLayoutError);
  }
}
