/*
 * Binds R.layout.x9, whose root is a DownQuitLinearLayout containing a RelativeLayout, a
 * background view, a FrameLayout container, the same player views as the card bindings and a
 * surfaceReplacement image. bind checks nine ids in a fixed order, takes the root itself as
 * vvpDownQuitLayout partway through, then checks one more id. The first missing id ends the method
 * with its resource name. Unlike the card bindings, ppContainer here is a separate FrameLayout
 * found by id, not the root.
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
import com.quavanix.ebook.ui.post.preview.view.DownQuitLinearLayout;

public final class VideoViewPortraitBinding implements ViewBinding {
  @NonNull
  private final DownQuitLinearLayout rootView;

  /**
   * Looked up by R.id.Me, so it is a descendant of the root, unlike the ppContainer of the card
   * bindings.
   */
  @NonNull
  public final FrameLayout ppContainer;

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

  @NonNull
  public final ImageView surfaceReplacement;

  @NonNull
  public final View vvpBackground;

  /**
   * The root view itself, the same instance getRoot returns.
   */
  @NonNull
  public final DownQuitLinearLayout vvpDownQuitLayout;

  @NonNull
  public final RelativeLayout vvpLayoutScale;

  private VideoViewPortraitBinding(@NonNull DownQuitLinearLayout rootView,
      @NonNull FrameLayout ppContainer, @NonNull ProgressBar ppLoading,
      @NonNull ProgressBar ppProgressMini, @NonNull View ppShadeAll, @NonNull ImageView ppStart,
      @NonNull FrameLayout ppSurfaceContainer, @NonNull PPImageView ppThumb,
      @NonNull ImageView surfaceReplacement, @NonNull View vvpBackground,
      @NonNull DownQuitLinearLayout vvpDownQuitLayout, @NonNull RelativeLayout vvpLayoutScale) {
    this.rootView = rootView;
    this.ppContainer = ppContainer;
    this.ppLoading = ppLoading;
    this.ppProgressMini = ppProgressMini;
    this.ppShadeAll = ppShadeAll;
    this.ppStart = ppStart;
    this.ppSurfaceContainer = ppSurfaceContainer;
    this.ppThumb = ppThumb;
    this.surfaceReplacement = surfaceReplacement;
    this.vvpBackground = vvpBackground;
    this.vvpDownQuitLayout = vvpDownQuitLayout;
    this.vvpLayoutScale = vvpLayoutScale;
  }

  @Override
  @NonNull
  public DownQuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated DownQuitLinearLayout itself and attaches it to parent only when asked;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.x9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewPortraitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten lookups run in the order Me, Ue, Xe, Ze, bf, cf, ef, zi, ho, jo. The first that
      // returns null decides the reported id, so with zi and jo both missing, zi is named.
      id = R.id.Me;
      FrameLayout ppContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppContainer == null) {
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

      id = R.id.zi;
      ImageView surfaceReplacement = ViewBindings.findChildViewById(rootView, id);
      if (surfaceReplacement == null) {
        break missingId;
      }

      id = R.id.ho;
      View vvpBackground = ViewBindings.findChildViewById(rootView, id);
      if (vvpBackground == null) {
        break missingId;
      }

      // No lookup is made for this field because findChildViewById searches only below the root.
      // The cast needs no id and cannot take the missing-view path, though a root of another type
      // throws ClassCastException here after nine lookups have already succeeded.
      DownQuitLinearLayout vvpDownQuitLayout = (DownQuitLinearLayout) rootView;

      id = R.id.jo;
      RelativeLayout vvpLayoutScale = ViewBindings.findChildViewById(rootView, id);
      if (vvpLayoutScale == null) {
        break missingId;
      }

      // Casting rootView again gives the same object as vvpDownQuitLayout, so both fields share
      // one instance.
      return new VideoViewPortraitBinding((DownQuitLinearLayout) rootView, ppContainer, ppLoading,
          ppProgressMini, ppShadeAll, ppStart, ppSurfaceContainer, ppThumb, surfaceReplacement,
          vvpBackground, vvpDownQuitLayout, vvpLayoutScale);
    }
    // id still holds the failing lookup's value because each step assigns it first; the cast step
    // leaves it at R.id.ho, which does not matter since that lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
