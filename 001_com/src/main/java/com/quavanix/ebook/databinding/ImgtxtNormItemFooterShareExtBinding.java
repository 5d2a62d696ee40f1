/*
 * Holds typed references to a share row: a LinearLayout root with five ImageViews, one for the
 * recommend icon and four share targets. shareExtLayout is the root view itself, so it and getRoot
 * refer to the same object. bind looks up the five image ids in a fixed order and throws at the
 * first absent one; a binding is returned only when all five are present. Instances come from
 * inflate, which creates the view and passes it to bind, or from bind on an existing view.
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

public final class ImgtxtNormItemFooterShareExtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recommendIcon;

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

  private ImgtxtNormItemFooterShareExtBinding(@NonNull LinearLayout rootView,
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
  public static ImgtxtNormItemFooterShareExtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterShareExtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that bind receives it directly; attaching happens below
    // only when requested.
    View root = inflater.inflate(R.layout.a3, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterShareExtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recommendIcon, QR code, Sina, WeChat friends, WeChat moments; for
    // example, if the first two are found but R.id.mh is absent, the exception names that id and
    // R.id.nh and R.id.oh are not checked.
    missingId: {
      id = R.id.Xf;
      ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      // The root cast comes after the first lookup, so a root that is not a LinearLayout is
      // reported only when recommendIcon is present; otherwise the missing-view error comes first.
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

      // rootView and shareExtLayout are the same object passed twice, once for getRoot and once
      // for the named field.
      return new ImgtxtNormItemFooterShareExtBinding((LinearLayout) rootView, recommendIcon,
          shareExtLayout, shareExtQrCode, shareExtToSina, shareExtToWechatFriends,
          shareExtToWechatMoments);
    }
    // The resource name of the id that failed builds the message; getResourceName throws
    // NotFoundException instead if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
