/*
 * Binds a photo upload layout: a FrameLayout root, three Buttons, a zoomable PhotoView, a
 * FrameLayout, a ShapeTextView and a RelativeLayout. bind maps each widget by ID in a fixed order
 * and builds the object only when all seven are present; otherwise it throws a
 * NullPointerException naming the first missing ID. The inflate overloads always go through bind,
 * so dropping or renaming one of these IDs in the layout fails at inflation rather than at first
 * use.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.quavanix.ebook.R;

/**
 * 布局
 */
public final class LayoutLeakUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself under a second name, so container and getRoot() are always the same object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button leakLookPhoto;

  @NonNull
  public final Button leakUploadAlbum;

  @NonNull
  public final Button leakUploadPhoto;

  @NonNull
  public final PhotoView photoView;

  /**
   * Found by R.id.show_big_pic, a child container separate from the root even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout showBigPic;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final RelativeLayout uploadAll;

  /**
   * Private: the only way to get an instance is bind, after every lookup has succeeded.
   */
  private LayoutLeakUploadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull Button leakLookPhoto, @NonNull Button leakUploadAlbum,
      @NonNull Button leakUploadPhoto, @NonNull PhotoView photoView,
      @NonNull FrameLayout showBigPic, @NonNull ShapeTextView tvCancel,
      @NonNull RelativeLayout uploadAll) {
    this.rootView = rootView;
    this.container = container;
    this.leakLookPhoto = leakLookPhoto;
    this.leakUploadAlbum = leakUploadAlbum;
    this.leakUploadPhoto = leakUploadPhoto;
    this.photoView = photoView;
    this.showBigPic = showBigPic;
    this.tvCancel = tvCancel;
    this.uploadAll = uploadAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeakUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeakUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent, then added by hand. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_leak_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeakUploadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Runs before any id is assigned, so it can never reach the missing-view error. A root that
      // is not a FrameLayout fails here with ClassCastException instead.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.leak_look_photo;
      Button leakLookPhoto = ViewBindings.findChildViewById(rootView, id);
      if (leakLookPhoto == null) {
        break missingId;
      }

      id = R.id.leak_upload_album;
      Button leakUploadAlbum = ViewBindings.findChildViewById(rootView, id);
      if (leakUploadAlbum == null) {
        break missingId;
      }

      id = R.id.leak_upload_photo;
      Button leakUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (leakUploadPhoto == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.show_big_pic;
      FrameLayout showBigPic = ViewBindings.findChildViewById(rootView, id);
      if (showBigPic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Seventh and last lookup. If photo_view and upload_all are both absent, the message names
      // photo_view because it is checked first.
      id = R.id.upload_all;
      RelativeLayout uploadAll = ViewBindings.findChildViewById(rootView, id);
      if (uploadAll == null) {
        break missingId;
      }

      return new LayoutLeakUploadBinding((FrameLayout) rootView, container, leakLookPhoto,
          leakUploadAlbum, leakUploadPhoto, photoView, showBigPic, tvCancel, uploadAll);
    }
    // id is the first ID whose lookup failed; getResourceName renders it as a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
