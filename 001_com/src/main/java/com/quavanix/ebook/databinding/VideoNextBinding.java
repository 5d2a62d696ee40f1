/*
 * Binds a RelativeLayout-rooted layout with seven children: two ProgressBars, two plain Views, an
 * ImageView, a FrameLayout and a PPImageView. Its shape matches the live binding, but it has a
 * second plain View and no DanmakuView. bind casts the root, looks up the children in a fixed
 * order and builds the instance only when every lookup succeeds. The root is stored as both
 * rootView and ppContainer.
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

public final class VideoNextBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; ppContainer holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the root cast rather than by an ID lookup, since findChildViewById never matches
   * the root.
   */
  @NonNull
  public final RelativeLayout ppContainer;

  @NonNull
  public final ProgressBar ppLoading;

  @NonNull
  public final ProgressBar ppProgressMini;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ppShade33;

  @NonNull
  public final View ppShadeAll;

  @NonNull
  public final ImageView ppStart;

  @NonNull
  public final FrameLayout ppSurfaceContainer;

  @NonNull
  public final PPImageView ppThumb;

  /**
   * Private; bind is its only caller, so every field is non-null.
   */
  private VideoNextBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ppContainer,
      @NonNull ProgressBar ppLoading, @NonNull ProgressBar ppProgressMini, @NonNull View ppShade33,
      @NonNull View ppShadeAll, @NonNull ImageView ppStart, @NonNull FrameLayout ppSurfaceContainer,
      @NonNull PPImageView ppThumb) {
    this.rootView = rootView;
    this.ppContainer = ppContainer;
    this.ppLoading = ppLoading;
    this.ppProgressMini = ppProgressMini;
    this.ppShade33 = ppShade33;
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
  public static VideoNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, which bind needs; passing true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.i9, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast before any lookup: a non-RelativeLayout root fails with ClassCastException, not with
      // the missing-view message.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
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

      // As with every lookup here, id is updated first so that a null result leaves the failing ID
      // in place for the throw.
      id = R.id.Ye;
      View ppShade33 = ViewBindings.findChildViewById(rootView, id);
      if (ppShade33 == null) {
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

      // The first two arguments are the same root object, cast twice.
      return new VideoNextBinding((RelativeLayout) rootView, rootView2, ppLoading, ppProgressMini,
          ppShade33, ppShadeAll, ppStart, ppSurfaceContainer, ppThumb);
    }
    // An unknown ID makes getResourceName throw Resources.NotFoundException instead of building
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
