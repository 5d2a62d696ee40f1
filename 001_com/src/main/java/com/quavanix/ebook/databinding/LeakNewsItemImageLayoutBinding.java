/*
 * Wraps a layout whose FrameLayout root holds two required ImageViews, imageDelete and imageThumb.
 * inflate creates the tree and calls bind, while bind alone can wrap a view inflated elsewhere.
 * bind checks G7 before R7 and builds the binding only when both are found, otherwise it throws
 * NullPointerException with the missing id's name.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LeakNewsItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageThumb;

  private LeakNewsItemImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageDelete, @NonNull ImageView imageThumb) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageThumb = imageThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeakNewsItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeakNewsItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout params for the root, and attach is always
    // false here. attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.E7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeakNewsItemImageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The delete image is checked first, so if both images are absent, G7 is the one reported.
      id = R.id.G7;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.R7;
      ImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      // Both children are non-null here, which keeps the @NonNull fields honest. The root must be
      // a FrameLayout for this cast to succeed.
      return new LeakNewsItemImageLayoutBinding((FrameLayout) rootView, imageDelete, imageThumb);
    }
    // Only a failed lookup leads here. If id were unknown to the resources, getResourceName would
    // throw Resources.NotFoundException before the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
