/*
 * Holds the views of one share item: a root ConstraintLayout with a single AppCompatImageView,
 * mImgShareImage. Either inflate overload inflates the layout and passes the root to bind, which
 * also accepts a hierarchy built elsewhere. bind throws NullPointerException if the image view is
 * absent and ClassCastException if the root is not a ConstraintLayout.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemShareHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mImgShareImage;

  private ItemShareHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mImgShareImage) {
    this.rootView = rootView;
    this.mImgShareImage = mImgShareImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root itself, which is then added to
    // parent by hand when requested.
    View root = inflater.inflate(R.layout.V5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ec;
      AppCompatImageView mImgShareImage = ViewBindings.findChildViewById(rootView, id);
      if (mImgShareImage == null) {
        break missingId;
      }

      return new ItemShareHolderBinding((ConstraintLayout) rootView, mImgShareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
