/*
 * Binds an inflated layout with a FrameLayout root to 22 typed child views, so screen code reads
 * them as final fields. inflate builds the view tree and hands its root to bind, which looks up
 * each child by ID in declaration order and passes them all to the private constructor. If any
 * lookup fails, bind throws with the resource name of the first missing ID, so an instance never
 * carries a null field. ID constants such as R.id.Q8 and R.id.Rb are also used by
 * ActivityStandsForQrCodeBinding, so the same constant can bind a view in more than one layout.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.BetterNestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.watermark.WaterMarkView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;

public final class ActivityStEditUserBinding implements ViewBinding {
  /**
   * Not looked up by ID; bind casts the view it was given and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout descContainer;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View descContainerBefore;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditAvatar;

  @NonNull
  public final ImageView ivRendaAuthStatus;

  @NonNull
  public final ShapeableImageView ivStAvatar;

  @NonNull
  public final WaterMarkView mWaterMarkView;

  @NonNull
  public final BetterNestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAuthPrompt;

  @NonNull
  public final TextView tvRendaAuthStatus;

  @NonNull
  public final TextView tvRendaIntro;

  @NonNull
  public final ImageView tvRendaMore;

  @NonNull
  public final TextView tvRendaName;

  @NonNull
  public final AppCompatTextView tvStAuthPrompt;

  @NonNull
  public final TextView tvStIntro;

  @NonNull
  public final ImageView tvStMore;

  @NonNull
  public final TextView tvStName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatus;

  @NonNull
  public final View vTopBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityStEditUserBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout descContainer, @NonNull View descContainerBefore,
      @NonNull FrameLayout flTopBar, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivEditAvatar,
      @NonNull ImageView ivRendaAuthStatus, @NonNull ShapeableImageView ivStAvatar,
      @NonNull WaterMarkView mWaterMarkView, @NonNull BetterNestedScrollView scrollView,
      @NonNull AppCompatTextView tvAuthPrompt, @NonNull TextView tvRendaAuthStatus,
      @NonNull TextView tvRendaIntro, @NonNull ImageView tvRendaMore,
      @NonNull TextView tvRendaName, @NonNull AppCompatTextView tvStAuthPrompt,
      @NonNull TextView tvStIntro, @NonNull ImageView tvStMore, @NonNull TextView tvStName,
      @NonNull TextView tvTitle, @NonNull View vStatus, @NonNull View vTopBar) {
    this.rootView = rootView;
    this.descContainer = descContainer;
    this.descContainerBefore = descContainerBefore;
    this.flTopBar = flTopBar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEditAvatar = ivEditAvatar;
    this.ivRendaAuthStatus = ivRendaAuthStatus;
    this.ivStAvatar = ivStAvatar;
    this.mWaterMarkView = mWaterMarkView;
    this.scrollView = scrollView;
    this.tvAuthPrompt = tvAuthPrompt;
    this.tvRendaAuthStatus = tvRendaAuthStatus;
    this.tvRendaIntro = tvRendaIntro;
    this.tvRendaMore = tvRendaMore;
    this.tvRendaName = tvRendaName;
    this.tvStAuthPrompt = tvStAuthPrompt;
    this.tvStIntro = tvStIntro;
    this.tvStMore = tvStMore;
    this.tvStName = tvStName;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root, for example through setContentView with getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root rather than parent. Attaching is done
    // by hand afterwards, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStEditUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup result is assigned to its declared type. A view with the right ID but a
    // different class fails at that assignment with ClassCastException rather than reaching the
    // break. Only null results are reported through the labeled block.
    missingId: {
      id = R.id.S3;
      // The first lookup also sets the order of reporting: when several views are absent, only the
      // earliest one in this sequence appears in the exception.
      LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.T3;
      View descContainerBefore = ViewBindings.findChildViewById(rootView, id);
      if (descContainerBefore == null) {
        break missingId;
      }

      id = R.id.w5;
      FrameLayout flTopBar = ViewBindings.findChildViewById(rootView, id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.Q8;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.R8;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.Y8;
      ImageView ivEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAvatar == null) {
        break missingId;
      }

      id = R.id.j9;
      ImageView ivRendaAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRendaAuthStatus == null) {
        break missingId;
      }

      id = R.id.r9;
      ShapeableImageView ivStAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStAvatar == null) {
        break missingId;
      }

      // The watermark view comes from an external widget library; its lookup follows the same null
      // rule as the platform views.
      id = R.id.Rb;
      WaterMarkView mWaterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      id = R.id.Tg;
      BetterNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.Zj;
      AppCompatTextView tvAuthPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthPrompt == null) {
        break missingId;
      }

      id = R.id.ml;
      TextView tvRendaAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRendaAuthStatus == null) {
        break missingId;
      }

      id = R.id.nl;
      TextView tvRendaIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvRendaIntro == null) {
        break missingId;
      }

      id = R.id.ol;
      ImageView tvRendaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRendaMore == null) {
        break missingId;
      }

      id = R.id.pl;
      TextView tvRendaName = ViewBindings.findChildViewById(rootView, id);
      if (tvRendaName == null) {
        break missingId;
      }

      id = R.id.Cl;
      AppCompatTextView tvStAuthPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvStAuthPrompt == null) {
        break missingId;
      }

      id = R.id.Dl;
      TextView tvStIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvStIntro == null) {
        break missingId;
      }

      id = R.id.El;
      ImageView tvStMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStMore == null) {
        break missingId;
      }

      id = R.id.Fl;
      TextView tvStName = ViewBindings.findChildViewById(rootView, id);
      if (tvStName == null) {
        break missingId;
      }

      id = R.id.Tl;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vStatus and vTopBar are plain View, so any view class with these IDs binds.
      id = R.id.en;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.gn;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the root cast here throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new ActivityStEditUserBinding((FrameLayout) rootView, descContainer,
          descContainerBefore, flTopBar, ivAvatar, ivBack, ivEditAvatar, ivRendaAuthStatus,
          ivStAvatar, mWaterMarkView, scrollView, tvAuthPrompt, tvRendaAuthStatus, tvRendaIntro,
          tvRendaMore, tvRendaName, tvStAuthPrompt, tvStIntro, tvStMore, tvStName, tvTitle, vStatus,
          vTopBar);
    }
    // id holds the constant that was set just before the failing lookup, so the message names
    // exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
