/*
 * Binds the common_comment_share_view layout to final typed fields. The layout is a FrameLayout
 * holding a card image, a QR code image, a logo image and two text views. inflate turns the layout
 * into views, and bind resolves the five children by id in order. bind throws as soon as one is
 * absent and names it in the message. Callers then set images and text through the fields.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class CommonCommentShareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView qrLogo;

  @NonNull
  public final TextView qrSlogan;

  @NonNull
  public final TextView watchQr;

  /**
   * Private, so instances exist only after bind has checked all five children.
   */
  private CommonCommentShareViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cardImage, @NonNull ImageView qrCode, @NonNull ImageView qrLogo,
      @NonNull TextView qrSlogan, @NonNull TextView watchQr) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.qrCode = qrCode;
    this.qrLogo = qrLogo;
    this.qrSlogan = qrSlogan;
    this.watchQr = watchQr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCommentShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCommentShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the root is added to parent by addView when
    // attachToParent is true, so the bound view is always the layout's root.
    View root = inflater.inflate(R.layout.common_comment_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCommentShareViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failed lookup leaves the offending id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_logo;
      ImageView qrLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrLogo == null) {
        break missingId;
      }

      id = R.id.qr_slogan;
      TextView qrSlogan = ViewBindings.findChildViewById(rootView, id);
      if (qrSlogan == null) {
        break missingId;
      }

      id = R.id.watch_qr;
      TextView watchQr = ViewBindings.findChildViewById(rootView, id);
      if (watchQr == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the bound tree's root has
      // another type.
      return new CommonCommentShareViewBinding((FrameLayout) rootView, cardImage, qrCode, qrLogo,
          qrSlogan, watchQr);
    }
    // For example, if card_image and qr_code are found but qr_logo is not, id is R.id.qr_logo, and
    // its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
