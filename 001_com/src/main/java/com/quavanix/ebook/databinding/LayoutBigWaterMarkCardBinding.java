/*
 * Binds a layout whose ConstraintLayout root holds one required image view, used as a watermark.
 * inflate creates the tree, bind finds the image by id, and the private constructor stores both
 * the image and the root.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutBigWaterMarkCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatermark;

  private LayoutBigWaterMarkCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWatermark) {
    this.rootView = rootView;
    this.ivWatermark = ivWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigWaterMarkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigWaterMarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent, and
    // bind searches the right tree; attaching happens separately below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.A6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigWaterMarkCardBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a null lookup throws at once, naming
    // that id's resource.
    int id = R.id.w9;
    ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
    if (ivWatermark == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of another type passes the lookup but fails this cast with ClassCastException.
    return new LayoutBigWaterMarkCardBinding((ConstraintLayout) rootView, ivWatermark);
  }
}
