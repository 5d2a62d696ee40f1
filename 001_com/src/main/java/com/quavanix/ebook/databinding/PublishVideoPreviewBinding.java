/*
 * Binds a video preview layout with a FrameLayout root to a close image and a PPVideoView. Both
 * inflate methods end in bind, which finds the two children in order, casts the root and returns
 * the holder. bind throws a NullPointerException naming the first absent child.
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

public final class PublishVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Declared as PPVideoView, so the view under nn must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PPVideoView videoView;

  private PublishVideoPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull PPVideoView videoView) {
    this.rootView = rootView;
    this.close = close;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached, and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.F8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishVideoPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // close (q2) is checked before videoView (nn), so when both are missing only q2 is reported.
    missingId: {
      id = R.id.q2;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.nn;
      PPVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast happens after both lookups; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new PublishVideoPreviewBinding((FrameLayout) rootView, close, videoView);
    }
    // The failing id's full resource name is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
