/*
 * Wraps a layout whose root is a RecyclerView and exposes it both as the root and as
 * relateTopicsRecyclerView, so the two fields share one object. bind has no child lookups and
 * therefore never reports a missing id; it rejects only a null or a view that is not a
 * RecyclerView.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ImgtxtNormItemFooterRelateTopicsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView relateTopicsRecyclerView;

  private ImgtxtNormItemFooterRelateTopicsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView relateTopicsRecyclerView) {
    this.rootView = rootView;
    this.relateTopicsRecyclerView = relateTopicsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemFooterRelateTopicsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterRelateTopicsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the RecyclerView rather than the parent.
    View root = inflater.inflate(R.layout.Y2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterRelateTopicsBinding bind(@NonNull View rootView) {
    // An explicit null check is kept because the NonNull annotation does not prevent a null
    // argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView relateTopicsRecyclerView = (RecyclerView) rootView;

    return new ImgtxtNormItemFooterRelateTopicsBinding((RecyclerView) rootView,
        relateTopicsRecyclerView);
  }
}
