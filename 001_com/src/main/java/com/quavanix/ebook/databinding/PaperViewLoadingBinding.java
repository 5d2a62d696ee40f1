/*
 * Wraps the paper_view_loading layout, which exposes no child fields, so the binding holds only
 * its FrameLayout root.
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

public final class PaperViewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PaperViewLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperViewLoadingBinding bind(@NonNull View rootView) {
    // There are no child lookups here that could fail, so this check is what stops a null root. A
    // cast alone would let null through, and getRoot would then return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaperViewLoadingBinding((FrameLayout) rootView);
  }
}
