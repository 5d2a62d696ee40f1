/*
 * Binds the scan page layout R.layout.E, holding a CameraX PreviewView, a ViewfinderView, a top
 * bar with ImageViews and a title, and a LinearLayout, into final fields. inflate builds the tree
 * and hands its root to bind. bind resolves the eight children by id in order and throws a
 * NullPointerException naming the first one it cannot find. On success the FrameLayout root is
 * kept for getRoot.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.quavanix.ebook.R;

/**
 * 扫码页面
 */
public final class ActivityScanBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to FrameLayout there; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llQrCode;

  /**
   * Only a reference to the CameraX preview view; nothing in this class starts the camera or
   * attaches a preview to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private: bind is the only caller and invokes it only after all eight views were found, so no
   * field is ever null.
   */
  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clTopBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlashlight, @NonNull ImageView ivMore,
      @NonNull LinearLayout llQrCode, @NonNull PreviewView previewView, @NonNull TextView tvTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivMore = ivMore;
    this.llQrCode = llQrCode;
    this.previewView = previewView;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because inflating with attach set to true would return the
    // parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first view that was not
    // found and the message after the block names it.
    missingId: {
      id = R.id.l2;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // ActivitySearchBinding also looks up R.id.R8 and R.id.f9; each search runs under its own
      // root, so sharing these ids across layouts does not mix the two pages.
      id = R.id.R8;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.N8;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.f9;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.hb;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.mf;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.Tl;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Nn;
      // The declared ViewfinderView type fixes the cast, so a different view class under R.id.Nn
      // throws ClassCastException here.
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the root of R.layout.E to be a FrameLayout.
      return new ActivityScanBinding((FrameLayout) rootView, clTopBar, ivBack, ivFlashlight, ivMore,
          llQrCode, previewView, tvTitle, viewfinderView);
    }
    // Converts the int id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
