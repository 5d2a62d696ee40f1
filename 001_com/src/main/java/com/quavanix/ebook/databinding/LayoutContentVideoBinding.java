/*
 * Binds a video layout whose views are inflated straight into a parent supplied by the caller,
 * which then serves as the binding's root. inflate attaches the layout to parent and hands parent
 * to bind, which requires the video player, its container and a back button by id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;

public final class LayoutContentVideoBinding implements ViewBinding {
  /**
   * A plain View because the root is whatever parent the layout was inflated into, not a view from
   * the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PPVideoView contentVideo;

  @NonNull
  public final FrameLayout layoutContentVideo;

  @NonNull
  public final ImageView videoPlayerBack;

  private LayoutContentVideoBinding(@NonNull View rootView, @NonNull PPVideoView contentVideo,
      @NonNull FrameLayout layoutContentVideo, @NonNull ImageView videoPlayerBack) {
    this.rootView = rootView;
    this.contentVideo = contentVideo;
    this.layoutContentVideo = layoutContentVideo;
    this.videoPlayerBack = videoPlayerBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a clear message before any inflation; this
    // variant always attaches to a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the layout's views become
    // children of parent and bind searches parent for them, including any children parent already
    // had.
    inflater.inflate(R.layout.D6, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutContentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.u3;
      PPVideoView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.ha;
      FrameLayout layoutContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentVideo == null) {
        break missingId;
      }

      id = R.id.wn;
      ImageView videoPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBack == null) {
        break missingId;
      }

      // No cast: the root is passed as it is, so any container holding these ids can be bound.
      return new LayoutContentVideoBinding(rootView, contentVideo, layoutContentVideo,
          videoPlayerBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
