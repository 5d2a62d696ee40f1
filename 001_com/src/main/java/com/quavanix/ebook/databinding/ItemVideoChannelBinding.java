/*
 * Binds a video card whose CardView root holds an ad marker image, a channel video player and a
 * watermark view. The inflate overloads create the tree from the layout resource and end in bind.
 * bind checks the three children in that order and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.PaperVideoViewCardChannel;
import com.quavanix.ebook.ui.base.waterMark.WaterMarkBigView;

public final class ItemVideoChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adMark;

  @NonNull
  public final PaperVideoViewCardChannel ivcPpVideoView;

  @NonNull
  public final WaterMarkBigView ivcWatermark;

  private ItemVideoChannelBinding(@NonNull CardView rootView, @NonNull ImageView adMark,
      @NonNull PaperVideoViewCardChannel ivcPpVideoView, @NonNull WaterMarkBigView ivcWatermark) {
    this.rootView = rootView;
    this.adMark = adMark;
    this.ivcPpVideoView = ivcPpVideoView;
    this.ivcWatermark = ivcWatermark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChannelBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id. For example,
    // with the ad marker and player found but no watermark, the message is built from R.id.z9.
    missingId: {
      id = R.id.m;
      ImageView adMark = ViewBindings.findChildViewById(rootView, id);
      if (adMark == null) {
        break missingId;
      }

      id = R.id.y9;
      PaperVideoViewCardChannel ivcPpVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ivcPpVideoView == null) {
        break missingId;
      }

      id = R.id.z9;
      WaterMarkBigView ivcWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivcWatermark == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemVideoChannelBinding((CardView) rootView, adMark, ivcPpVideoView, ivcWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
