/*
 * Binds a FrameLayout-rooted layout holding an ImageView and a ProgressBar, and exposes the root a
 * second time as posterPageLayout. inflate builds the tree and hands it to bind. bind requires
 * both child views and fails on the first absent id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class SpecialPosterItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Same object as rootView: bind assigns the root itself, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final FrameLayout posterPageLayout;

  private SpecialPosterItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar loadingView, @NonNull FrameLayout posterPageLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.posterPageLayout = posterPageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialPosterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialPosterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.R8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialPosterItemViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can name it.
    int id;
    missingId: {
      id = R.id.T7;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.zb;
      // Checked only after the image was found. If both are absent, the message names the image
      // id.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Not looked up: the root is reused directly. A root of another type throws
      // ClassCastException here, after both lookups passed.
      FrameLayout posterPageLayout = (FrameLayout) rootView;

      return new SpecialPosterItemViewBinding((FrameLayout) rootView, imageView, loadingView,
          posterPageLayout);
    }
    // Names the missing view through its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
