/*
 * Binds a ConstraintLayout-rooted layout to eleven children: five TextViews, two LinearLayouts, an
 * ImageView, a StateSwitchLayout, an AppCompatTextView, and an included title bar wrapped in
 * LayoutTopBarByStrdBinding. The inflate overloads create the tree and call bind. bind checks each
 * child in the order the constructor takes them and throws naming the first absent id, so a built
 * instance never has a null field. Callers use getRoot for the screen and read or update children
 * through the public final fields.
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

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

public final class ActivityMeetingQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReloadQr;

  @NonNull
  public final LinearLayout llMeetingSuccess;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final LayoutTopBarByStrdBinding titleBarFromStrd;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final TextView tvMeetingOrganization;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order matches the lookup order in bind. Because five parameters are TextView,
   * swapping two of them would still compile but would wire the fields to the wrong views.
   */
  private ActivityMeetingQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReloadQr, @NonNull LinearLayout llMeetingSuccess,
      @NonNull LinearLayout llQrCode, @NonNull ImageView qrCode,
      @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull LayoutTopBarByStrdBinding titleBarFromStrd,
      @NonNull AppCompatTextView tvDownload, @NonNull TextView tvMeetingOrganization,
      @NonNull TextView tvMeetingTime, @NonNull TextView tvMeetingTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnReloadQr = btnReloadQr;
    this.llMeetingSuccess = llMeetingSuccess;
    this.llQrCode = llQrCode;
    this.qrCode = qrCode;
    this.stateSwitchLayout = stateSwitchLayout;
    this.titleBarFromStrd = titleBarFromStrd;
    this.tvDownload = tvDownload;
    this.tvMeetingOrganization = tvMeetingOrganization;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root. Attaching later with addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingQrCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.m1;
      // btnReloadQr is assigned as a plain TextView, so any view at this id whose class derives
      // from TextView satisfies the assignment.
      TextView btnReloadQr = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadQr == null) {
        break missingId;
      }

      id = R.id.eb;
      LinearLayout llMeetingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingSuccess == null) {
        break missingId;
      }

      id = R.id.hb;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.Hf;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // This is the same id that ActivityHighSearchBinding uses for its StateSwitchLayout.
      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.ej;
      // The title bar include is fetched as a plain View and then wrapped; only its root's
      // presence is checked here.
      View titleBarFromStrd = ViewBindings.findChildViewById(rootView, id);
      if (titleBarFromStrd == null) {
        break missingId;
      }
      LayoutTopBarByStrdBinding binding_titleBarFromStrd = LayoutTopBarByStrdBinding.bind(titleBarFromStrd);

      id = R.id.vk;
      // Unlike the other text fields, tvDownload is typed AppCompatTextView. The view at this id
      // must be that class or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.Hk;
      TextView tvMeetingOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingOrganization == null) {
        break missingId;
      }

      id = R.id.Ik;
      TextView tvMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.Jk;
      TextView tvMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      id = R.id.Sl;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and the argument order must match the
      // constructor's, where five parameters share the TextView type.
      return new ActivityMeetingQrCodeBinding((ConstraintLayout) rootView, btnReloadQr,
          llMeetingSuccess, llQrCode, qrCode, stateSwitchLayout, binding_titleBarFromStrd,
          tvDownload, tvMeetingOrganization, tvMeetingTime, tvMeetingTitle, tvTime);
    }
    // id still holds the value set just before the failing lookup. For example, if everything
    // through tvMeetingTime is found but tvMeetingTitle is not, the message names the id assigned
    // for tvMeetingTitle, and tvTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
