/*
 * Binds R.layout.n3, whose ConstraintLayout root is the only view it exposes. inflate builds the
 * tree and passes it to bind, which does no id lookups.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ItemActWinningMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemActWinningMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActWinningMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActWinningMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActWinningMoreBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView, since there is no child
    // lookup to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemActWinningMoreBinding((ConstraintLayout) rootView);
  }
}
