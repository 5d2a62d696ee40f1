/*
 * Binds the views of a player layout rooted in a RelativeLayout: text labels, image buttons,
 * frames, a ProgressBar, a SeekBar, a plain View and a PPImageView from the player library.
 * Inflation is detached, optionally followed by adding the root to a parent. bind reuses the root
 * as ppContainer, resolves fourteen children by id in field order, and throws a
 * NullPointerException naming the first one missing. All fields are set once and never reassigned.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.quavanix.ebook.R;

public final class LayoutPlayerGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root by a cast, not found by id, so it needs no entry among the looked-up ids.
   */
  @NonNull
  public final RelativeLayout ppContainer;

  @NonNull
  public final TextView ppCurrent;

  @NonNull
  public final ImageView ppFullscreen;

  @NonNull
  public final LinearLayout ppLayoutBottom;

  @NonNull
  public final FrameLayout ppLayoutError;

  @NonNull
  public final ImageView ppLayoutTop;

  @NonNull
  public final ProgressBar ppLoading;

  @NonNull
  public final ImageView ppPlayBottom;

  @NonNull
  public final SeekBar ppProgress;

  @NonNull
  public final View ppShadeAll;

  @NonNull
  public final ImageView ppStart;

  @NonNull
  public final FrameLayout ppSurfaceContainer;

  /**
   * The type comes from the player library. The lookup in bind fails with ClassCastException if
   * the view under this id is of another class.
   */
  @NonNull
  public final PPImageView ppThumb;

  @NonNull
  public final ImageView ppTopBack;

  @NonNull
  public final TextView ppTotal;

  /**
   * Private, so only bind can build a binding, and only after every lookup succeeds.
   */
  private LayoutPlayerGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ppContainer, @NonNull TextView ppCurrent,
      @NonNull ImageView ppFullscreen, @NonNull LinearLayout ppLayoutBottom,
      @NonNull FrameLayout ppLayoutError, @NonNull ImageView ppLayoutTop,
      @NonNull ProgressBar ppLoading, @NonNull ImageView ppPlayBottom,
      @NonNull SeekBar ppProgress, @NonNull View ppShadeAll, @NonNull ImageView ppStart,
      @NonNull FrameLayout ppSurfaceContainer, @NonNull PPImageView ppThumb,
      @NonNull ImageView ppTopBack, @NonNull TextView ppTotal) {
    this.rootView = rootView;
    this.ppContainer = ppContainer;
    this.ppCurrent = ppCurrent;
    this.ppFullscreen = ppFullscreen;
    this.ppLayoutBottom = ppLayoutBottom;
    this.ppLayoutError = ppLayoutError;
    this.ppLayoutTop = ppLayoutTop;
    this.ppLoading = ppLoading;
    this.ppPlayBottom = ppPlayBottom;
    this.ppProgress = ppProgress;
    this.ppShadeAll = ppShadeAll;
    this.ppStart = ppStart;
    this.ppSurfaceContainer = ppSurfaceContainer;
    this.ppThumb = ppThumb;
    this.ppTopBack = ppTopBack;
    this.ppTotal = ppTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root carries no container-derived layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutPlayerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToRoot is false, so root is always the
    // layout's own RelativeLayout. The optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.g7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast at the start runs before any lookup, so a wrong
   * root type fails with ClassCastException even when all fourteen children exist.
   */
  @NonNull
  public static LayoutPlayerGuideBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource id.
    int id;
    missingId: {
      // Casting before the lookups means the root type is checked first, and a missing id is only
      // reported for a root of the right type.
      RelativeLayout ppContainer = (RelativeLayout) rootView;

      id = R.id.Ne;
      TextView ppCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ppCurrent == null) {
        break missingId;
      }

      id = R.id.Qe;
      ImageView ppFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ppFullscreen == null) {
        break missingId;
      }

      id = R.id.Re;
      LinearLayout ppLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (ppLayoutBottom == null) {
        break missingId;
      }

      id = R.id.Se;
      FrameLayout ppLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (ppLayoutError == null) {
        break missingId;
      }

      id = R.id.Te;
      ImageView ppLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (ppLayoutTop == null) {
        break missingId;
      }

      id = R.id.Ue;
      ProgressBar ppLoading = ViewBindings.findChildViewById(rootView, id);
      if (ppLoading == null) {
        break missingId;
      }

      id = R.id.Ve;
      ImageView ppPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (ppPlayBottom == null) {
        break missingId;
      }

      id = R.id.We;
      SeekBar ppProgress = ViewBindings.findChildViewById(rootView, id);
      if (ppProgress == null) {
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

      id = R.id.gf;
      ImageView ppTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ppTopBack == null) {
        break missingId;
      }

      id = R.id.hf;
      TextView ppTotal = ViewBindings.findChildViewById(rootView, id);
      if (ppTotal == null) {
        break missingId;
      }

      // All fourteen lookups returned views, so the @NonNull fields hold. The root is cast again
      // for the typed rootView field, giving the same object as ppContainer.
      return new LayoutPlayerGuideBinding((RelativeLayout) rootView, ppContainer, ppCurrent,
          ppFullscreen, ppLayoutBottom, ppLayoutError, ppLayoutTop, ppLoading, ppPlayBottom,
          ppProgress, ppShadeAll, ppStart, ppSurfaceContainer, ppThumb, ppTopBack, ppTotal);
    }
    // id keeps the value of the failed lookup. For example, if ppTotal, the last view checked, is
    // missing, the first thirteen lookups succeeded and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
