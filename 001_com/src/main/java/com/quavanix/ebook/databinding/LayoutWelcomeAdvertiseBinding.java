/*
 * Wraps a layout with a RelativeLayout root and thirteen required children, among them ImageViews,
 * three FrameLayouts, a PPVideoViewAd, an AdvertiseWebView, a TextView and two shape layouts.
 * inflate produces the tree and hands its root to bind. bind resolves the thirteen ids one after
 * another and builds the binding only when all are present, so callers can use every field without
 * null checks. The binding holds only these view references and no other state.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeFrameLayout;
import cn.bratetia.android.widget.shape.layout.ShapeLinearLayout;

import com.bratetia.player.video.PPVideoViewAd;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.advertise.view.AdvertiseWebView;

public final class LayoutWelcomeAdvertiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adMark;

  @NonNull
  public final ShapeFrameLayout flClickDetails;

  @NonNull
  public final ImageView laImage;

  @NonNull
  public final FrameLayout laLayoutHtml;

  @NonNull
  public final FrameLayout laLayoutImage;

  @NonNull
  public final FrameLayout laLayoutVideo;

  @NonNull
  public final ImageView laMute;

  @NonNull
  public final PPVideoViewAd laVideo;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View laVideoCover;

  @NonNull
  public final AdvertiseWebView laWeb;

  @NonNull
  public final ShapeLinearLayout llSlideUp;

  @NonNull
  public final TextView tvClickDetails;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutWelcomeAdvertiseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adMark, @NonNull ShapeFrameLayout flClickDetails,
      @NonNull ImageView laImage, @NonNull FrameLayout laLayoutHtml,
      @NonNull FrameLayout laLayoutImage, @NonNull FrameLayout laLayoutVideo,
      @NonNull ImageView laMute, @NonNull PPVideoViewAd laVideo, @NonNull View laVideoCover,
      @NonNull AdvertiseWebView laWeb, @NonNull ShapeLinearLayout llSlideUp,
      @NonNull TextView tvClickDetails, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.adMark = adMark;
    this.flClickDetails = flClickDetails;
    this.laImage = laImage;
    this.laLayoutHtml = laLayoutHtml;
    this.laLayoutImage = laLayoutImage;
    this.laLayoutVideo = laLayoutVideo;
    this.laMute = laMute;
    this.laVideo = laVideo;
    this.laVideoCover = laVideoCover;
    this.laWeb = laWeb;
    this.llSlideUp = llSlideUp;
    this.tvClickDetails = tvClickDetails;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. Attaching is done by hand below, so
    // with attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.C7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeAdvertiseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The thirteen lookups follow the field order. The first one that returns null decides which
      // id the exception names, so changing the order changes the reported id when several views
      // are absent.
      id = R.id.m;
      ImageView adMark = ViewBindings.findChildViewById(rootView, id);
      if (adMark == null) {
        break missingId;
      }

      id = R.id.r5;
      ShapeFrameLayout flClickDetails = ViewBindings.findChildViewById(rootView, id);
      if (flClickDetails == null) {
        break missingId;
      }

      id = R.id.S9;
      ImageView laImage = ViewBindings.findChildViewById(rootView, id);
      if (laImage == null) {
        break missingId;
      }

      id = R.id.T9;
      FrameLayout laLayoutHtml = ViewBindings.findChildViewById(rootView, id);
      if (laLayoutHtml == null) {
        break missingId;
      }

      id = R.id.U9;
      FrameLayout laLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (laLayoutImage == null) {
        break missingId;
      }

      id = R.id.V9;
      FrameLayout laLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (laLayoutVideo == null) {
        break missingId;
      }

      id = R.id.W9;
      ImageView laMute = ViewBindings.findChildViewById(rootView, id);
      if (laMute == null) {
        break missingId;
      }

      id = R.id.X9;
      PPVideoViewAd laVideo = ViewBindings.findChildViewById(rootView, id);
      if (laVideo == null) {
        break missingId;
      }

      id = R.id.Y9;
      // Looked up as plain View, so a view of any class carrying id Y9 satisfies this check.
      View laVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (laVideoCover == null) {
        break missingId;
      }

      id = R.id.Z9;
      // The generic lookup is cast to AdvertiseWebView at this assignment. A view with id Z9 but
      // another class throws ClassCastException rather than the missing-view NullPointerException.
      AdvertiseWebView laWeb = ViewBindings.findChildViewById(rootView, id);
      if (laWeb == null) {
        break missingId;
      }

      id = R.id.nb;
      ShapeLinearLayout llSlideUp = ViewBindings.findChildViewById(rootView, id);
      if (llSlideUp == null) {
        break missingId;
      }

      id = R.id.gk;
      TextView tvClickDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvClickDetails == null) {
        break missingId;
      }

      id = R.id.un;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // All thirteen views exist at this point. The RelativeLayout cast succeeds only if the
      // inflated root really is one.
      return new LayoutWelcomeAdvertiseBinding((RelativeLayout) rootView, adMark, flClickDetails,
          laImage, laLayoutHtml, laLayoutImage, laLayoutVideo, laMute, laVideo, laVideoCover, laWeb,
          llSlideUp, tvClickDetails, videoPlay);
    }
    // Reached only through a break, so id is the first lookup that failed. For example, if only gk
    // is absent, the message ends with the resource name of gk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
