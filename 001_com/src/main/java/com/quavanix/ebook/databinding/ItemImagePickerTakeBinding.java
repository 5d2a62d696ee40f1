/*
 * Gives typed access to the single iptTake child of the R.layout.V4 cell, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind finds the child by ID or
 * throws a NullPointerException naming that ID.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemImagePickerTakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout iptTake;

  private ItemImagePickerTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout iptTake) {
    this.rootView = rootView;
    this.iptTake = iptTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickerTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickerTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.V4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickerTakeBinding bind(@NonNull View rootView) {
    // Only one child is required, so a plain null check stands in for a labeled block.
    int id = R.id.A8;
    FrameLayout iptTake = ViewBindings.findChildViewById(rootView, id);
    if (iptTake == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ItemImagePickerTakeBinding((ConstraintLayout) rootView, iptTake);
  }
}
