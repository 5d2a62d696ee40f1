/*
 * Binds a layout with a ConstraintLayout root to ten typed views plus a nested binding for an
 * included top bar. inflate produces the view tree and passes its root to bind. bind resolves each
 * ID in declaration order, wraps the top-bar view with LayoutTopBarByStrdBinding.bind, and hands
 * everything to the private constructor. A missing view stops the sequence and raises a
 * NullPointerException naming that resource, so a returned binding has every field populated.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.watermark.WaterMarkView;
import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;

public final class ActivityStandsForQrCodeBinding implements ViewBinding {
  /**
   * The bound view cast to ConstraintLayout; getRoot returns it and it is never searched by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatTextView btnHome;

  @NonNull
  public final AppCompatTextView btnMeeting;

  @NonNull
  public final LinearLayout btnReloadQr;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final WaterMarkView mWaterMarkView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final View signSpace;

  /**
   * Holds a binding object rather than a View, so callers reach the top bar's children through
   * this field's own members.
   */
  @NonNull
  public final LayoutTopBarByStrdBinding titleBarFromStrd;

  @NonNull
  public final ShapeTextView tvRendadaibaio;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private; bind is the only caller and supplies non-null values for every parameter.
   */
  private ActivityStandsForQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull AppCompatTextView btnHome,
      @NonNull AppCompatTextView btnMeeting, @NonNull LinearLayout btnReloadQr,
      @NonNull ShapeableImageView ivAvatar, @NonNull WaterMarkView mWaterMarkView,
      @NonNull ImageView qrCode, @NonNull View signSpace,
      @NonNull LayoutTopBarByStrdBinding titleBarFromStrd, @NonNull ShapeTextView tvRendadaibaio,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnHome = btnHome;
    this.btnMeeting = btnMeeting;
    this.btnReloadQr = btnReloadQr;
    this.ivAvatar = ivAvatar;
    this.mWaterMarkView = mWaterMarkView;
    this.qrCode = qrCode;
    this.signSpace = signSpace;
    this.titleBarFromStrd = titleBarFromStrd;
    this.tvRendadaibaio = tvRendadaibaio;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandsForQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root carries no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandsForQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind requires. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandsForQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups proceed in field order. If R.id.c1 and R.id.e1 resolve but R.id.h1 does not, the
    // break leaves id at R.id.h1 and later lookups never run.
    missingId: {
      id = R.id.c1;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.e1;
      AppCompatTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.h1;
      AppCompatTextView btnMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnMeeting == null) {
        break missingId;
      }

      id = R.id.m1;
      LinearLayout btnReloadQr = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadQr == null) {
        break missingId;
      }

      // R.id.Q8 and R.id.Rb are the same constants ActivityStEditUserBinding uses, so each layout
      // binds its own view under those IDs.
      id = R.id.Q8;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.Rb;
      WaterMarkView mWaterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      id = R.id.Hf;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.vh;
      View signSpace = ViewBindings.findChildViewById(rootView, id);
      if (signSpace == null) {
        break missingId;
      }

      // The included bar is first found as a plain View so that a missing include is reported
      // through the same labeled block as the other views.
      id = R.id.ej;
      View titleBarFromStrd = ViewBindings.findChildViewById(rootView, id);
      if (titleBarFromStrd == null) {
        break missingId;
      }
      // Delegates binding of the bar's children to LayoutTopBarByStrdBinding.bind; whatever that
      // call does on failure propagates from here instead of going through the break.
      LayoutTopBarByStrdBinding binding_titleBarFromStrd = LayoutTopBarByStrdBinding.bind(titleBarFromStrd);

      id = R.id.ql;
      ShapeTextView tvRendadaibaio = ViewBindings.findChildViewById(rootView, id);
      if (tvRendadaibaio == null) {
        break missingId;
      }

      id = R.id.bm;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, even
      // after all lookups succeed.
      return new ActivityStandsForQrCodeBinding((ConstraintLayout) rootView, btnContainer, btnHome,
          btnMeeting, btnReloadQr, ivAvatar, mWaterMarkView, qrCode, signSpace,
          binding_titleBarFromStrd, tvRendadaibaio, tvUsername);
    }
    // Runs only after a break, converting the last assigned id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
