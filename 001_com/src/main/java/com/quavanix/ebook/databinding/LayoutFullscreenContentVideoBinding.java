/*
 * Gives typed access to a fullscreen video layout: a FrameLayout root holding a close ImageView
 * and a PPVideoView. Both inflate overloads end in bind. bind looks up each child by ID and fails
 * fast with a NullPointerException naming the first ID it cannot find.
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

import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;

/**
 * 布局
 */
public final class LayoutFullscreenContentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.fullscreen_close anywhere below the root, not only among its direct children.
   */
  @NonNull
  public final ImageView fullscreenClose;

  @NonNull
  public final PPVideoView fullscreenVideo;

  /**
   * Not looked up by ID: bind assigns it the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutFullscreenVideo;

  private LayoutFullscreenContentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fullscreenClose, @NonNull PPVideoView fullscreenVideo,
      @NonNull FrameLayout layoutFullscreenVideo) {
    this.rootView = rootView;
    this.fullscreenClose = fullscreenClose;
    this.fullscreenVideo = fullscreenVideo;
    this.layoutFullscreenVideo = layoutFullscreenVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then attaches by hand
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_fullscreen_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenContentVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // IDs are checked in a fixed order, close icon first, so if both views are absent the error
    // names fullscreen_close.
    missingId: {
      id = R.id.fullscreen_close;
      ImageView fullscreenClose = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenClose == null) {
        break missingId;
      }

      id = R.id.fullscreen_video;
      PPVideoView fullscreenVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideo == null) {
        break missingId;
      }

      FrameLayout layoutFullscreenVideo = (FrameLayout) rootView;

      return new LayoutFullscreenContentVideoBinding((FrameLayout) rootView, fullscreenClose,
          fullscreenVideo, layoutFullscreenVideo);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into a readable
    // "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
