/*
 * Binds R.layout.h3: a LinearLayout root and five ImageViews, with shareExtLayout pointing at the
 * root itself. bind looks up R.id.Xf, R.id.lh, R.id.mh, R.id.nh and R.id.oh in that order and
 * throws for the first one absent. The same checked sequence runs whether the tree was just
 * inflated or already existed.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ImgtxtVideoItemFooterShareExtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recommendIcon;

  /**
   * Holds the same object as rootView, so it is set by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout shareExtLayout;

  @NonNull
  public final ImageView shareExtQrCode;

  @NonNull
  public final ImageView shareExtToSina;

  @NonNull
  public final ImageView shareExtToWechatFriends;

  @NonNull
  public final ImageView shareExtToWechatMoments;

  private ImgtxtVideoItemFooterShareExtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recommendIcon, @NonNull LinearLayout shareExtLayout,
      @NonNull ImageView shareExtQrCode, @NonNull ImageView shareExtToSina,
      @NonNull ImageView shareExtToWechatFriends, @NonNull ImageView shareExtToWechatMoments) {
    this.rootView = rootView;
    this.recommendIcon = recommendIcon;
    this.shareExtLayout = shareExtLayout;
    this.shareExtQrCode = shareExtQrCode;
    this.shareExtToSina = shareExtToSina;
    this.shareExtToWechatFriends = shareExtToWechatFriends;
    this.shareExtToWechatMoments = shareExtToWechatMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtVideoItemFooterShareExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtVideoItemFooterShareExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.h3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtVideoItemFooterShareExtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so a tree missing both R.id.mh and R.id.oh reports only
      // R.id.mh.
      id = R.id.Xf;
      ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      // No lookup here, so nothing can fail. id keeps R.id.Xf until the next assignment.
      LinearLayout shareExtLayout = (LinearLayout) rootView;

      id = R.id.lh;
      ImageView shareExtQrCode = ViewBindings.findChildViewById(rootView, id);
      if (shareExtQrCode == null) {
        break missingId;
      }

      id = R.id.mh;
      ImageView shareExtToSina = ViewBindings.findChildViewById(rootView, id);
      if (shareExtToSina == null) {
        break missingId;
      }

      id = R.id.nh;
      ImageView shareExtToWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareExtToWechatFriends == null) {
        break missingId;
      }

      id = R.id.oh;
      ImageView shareExtToWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (shareExtToWechatMoments == null) {
        break missingId;
      }

      return new ImgtxtVideoItemFooterShareExtBinding((LinearLayout) rootView, recommendIcon,
          shareExtLayout, shareExtQrCode, shareExtToSina, shareExtToWechatFriends,
          shareExtToWechatMoments);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
