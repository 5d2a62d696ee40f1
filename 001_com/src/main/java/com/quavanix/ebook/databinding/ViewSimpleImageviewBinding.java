/*
 * Binds the view_simple_imageview layout, a lone ImageView root that is exposed again as vsImage.
 * inflate builds it, and bind casts it without any child lookup.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ViewSimpleImageviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView vsImage;

  private ViewSimpleImageviewBinding(@NonNull ImageView rootView, @NonNull ImageView vsImage) {
    this.rootView = rootView;
    this.vsImage = vsImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleImageviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vsImage and rootView are the same ImageView; bind throws ClassCastException if the view
    // passed in is not an ImageView.
    ImageView vsImage = (ImageView) rootView;

    return new ViewSimpleImageviewBinding((ImageView) rootView, vsImage);
  }

  @NonNull
  public static ViewSimpleImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflating
    // with attach set to false.
    View root = inflater.inflate(R.layout.view_simple_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
