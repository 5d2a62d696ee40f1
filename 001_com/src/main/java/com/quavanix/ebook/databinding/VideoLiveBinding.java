/*
 * Binds a layout whose root is a RelativeLayout, together with seven children: a DanmakuView, two
 * ProgressBars, a plain View, an ImageView, a FrameLayout and a PPImageView. inflate hands the
 * inflated root to bind. bind casts the root, looks up each child in a fixed order and builds the
 * instance only when all of them exist. The root is stored twice, as rootView and as ppContainer,
 * so both fields always refer to the same object.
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

import master.flame.danmaku.ui.widget.DanmakuView;

public final class VideoLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the same object as ppContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID but taken from the root cast in bind, because findChildViewById cannot
   * match the root view itself.
   */
  @NonNull
  public final RelativeLayout ppContainer;

  @NonNull
  public final DanmakuView ppDanmaku;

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

  /**
   * Private; bind is the only caller, so every field is non-null and fixed once the object exists.
   */
  private VideoLiveBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ppContainer,
      @NonNull DanmakuView ppDanmaku, @NonNull ProgressBar ppLoading,
      @NonNull ProgressBar ppProgressMini, @NonNull View ppShadeAll, @NonNull ImageView ppStart,
      @NonNull FrameLayout ppSurfaceContainer, @NonNull PPImageView ppThumb) {
    this.rootView = rootView;
    this.ppContainer = ppContainer;
    this.ppDanmaku = ppDanmaku;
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
  public static VideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must add it to a hierarchy
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, which bind requires; attaching
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.f9, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      id = R.id.Oe;
      // Lookups run in this order, and the first null breaks out with id still holding that
      // lookup's ID; if ppDanmaku and ppThumb are both missing, only ppDanmaku's ID is reported.
      DanmakuView ppDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (ppDanmaku == null) {
        break missingId;
      }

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

      // Both of the first two arguments are the same root object, one cast here and one cast at
      // the top of the block.
      return new VideoLiveBinding((RelativeLayout) rootView, rootView2, ppDanmaku, ppLoading,
          ppProgressMini, ppShadeAll, ppStart, ppSurfaceContainer, ppThumb);
    }
    // The numeric ID becomes a readable resource name for the exception message; getResourceName
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
