/*
 * Binds a layout whose root ConstraintLayout is also exposed as the container field, so both
 * fields reference the same object. inflate creates it detached, attaches it to the given parent
 * only on request, and calls bind. bind rejects a null root and otherwise casts it to
 * ConstraintLayout without any child lookup.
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

public final class FeedbackSelectPicDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private FeedbackSelectPicDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSelectPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSelectPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.U0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSelectPicDialogBinding bind(@NonNull View rootView) {
    // The null check comes before the cast, so a null root throws NullPointerException with the
    // message rootView, not a failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here; no child lookup is
    // made.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The same ConstraintLayout becomes both rootView and container.
    return new FeedbackSelectPicDialogBinding((ConstraintLayout) rootView, container);
  }
}
