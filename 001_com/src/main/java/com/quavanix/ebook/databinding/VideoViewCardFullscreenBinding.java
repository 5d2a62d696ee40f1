/*
 * Binds R.layout.w9 with exactly the same fields, ids and lookup order as VideoViewCardBinding, so
 * code written against one card binding can use the other's views alike. The root RelativeLayout
 * doubles as ppContainer. The other six views are found by id among its descendants, and the first
 * missing one aborts bind with its resource name.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.quavanix.ebook.R;

public final class VideoViewCardFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, so it and getRoot return the same instance.
   */
  @NonNull
  public final RelativeLayout ppContainer;

  @NonNull
  public final ProgressBar ppLoading;

  @NonNull
  public final ProgressBar ppProgressMini;

  @NonNull
  public final View ppShadeAll;

  @NonNull
  public final ImageView ppStart;

  @NonNull
  public final FrameLayout ppSurfaceContainer;

  @NonNull
  public final PPImageView ppThumb;

  private VideoViewCardFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ppContainer, @NonNull ProgressBar ppLoading,
      @NonNull ProgressBar ppProgressMini, @NonNull View ppShadeAll, @NonNull ImageView ppStart,
      @NonNull FrameLayout ppSurfaceContainer, @NonNull PPImageView ppThumb) {
    this.rootView = rootView;
    this.ppContainer = ppContainer;
    this.ppLoading = ppLoading;
    this.ppProgressMini = ppProgressMini;
    this.ppShadeAll = ppShadeAll;
    this.ppStart = ppStart;
    this.ppSurfaceContainer = ppSurfaceContainer;
    this.ppThumb = ppThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewCardFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewCardFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned whether or not it is attached; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.w9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewCardFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    RelativeLayout ppContainer = (RelativeLayout) rootView;

    // ppContainer was taken from the root by cast above, since findChildViewById skips the root; a
    // non-RelativeLayout root throws ClassCastException there rather than the missing-view error.
    int id;
    missingId: {
      // Each step overwrites id before searching, so after a break it names the view that failed;
      // if Xe and cf were both gone, Xe would be reported.
      id = R.id.Ue;
      ProgressBar ppLoading = ViewBindings.findChildViewById(rootView, id);
      if (ppLoading == null) {
        break missingId;
      }

      id = R.id.Xe;
      ProgressBar ppProgressMini = ViewBindings.findChildViewById(rootView, id);
      if (ppProgressMini == null) {
        break missingId;
      }

      id = R.id.Ze;
      View ppShadeAll = ViewBindings.findChildViewById(rootView, id);
      if (ppShadeAll == null) {
        break missingId;
      }

      id = R.id.bf;
      ImageView ppStart = ViewBindings.findChildViewById(rootView, id);
      if (ppStart == null) {
        break missingId;
      }

      id = R.id.cf;
      FrameLayout ppSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.ef;
      PPImageView ppThumb = ViewBindings.findChildViewById(rootView, id);
      if (ppThumb == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new VideoViewCardFullscreenBinding((RelativeLayout) rootView, ppContainer, ppLoading,
          ppProgressMini, ppShadeAll, ppStart, ppSurfaceContainer, ppThumb);
    }
    // The message carries the resource name of the failed id, in the package:type/entry form,
    // which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
