/*
 * Holds references to a CameraX PreviewView, a ViewfinderView overlay, a top-bar ConstraintLayout
 * with three images, three text views and a RecyclerView, all found under a FrameLayout root. Both
 * inflate overloads feed the inflated root to bind. bind resolves ten ids in a fixed order and
 * either builds the holder or throws, naming the first missing id. Fields are final and set once,
 * so each new hierarchy needs a new holder.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.quavanix.ebook.R;

public final class ActivityWorkScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clTopBar is looked up directly under rootView, like the images, so ivBack, ivFlashlight and
   * ivMore are found whether or not they sit inside it.
   */
  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRecentRecords;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as AppCompatTextView, while tvTitle and tvRecentRecords are plain TextView. The
   * layout must hold a view of that class under this id, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvWorkTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityWorkScanBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivFlashlight,
      @NonNull ImageView ivMore, @NonNull PreviewView previewView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRecentRecords,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvWorkTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivMore = ivMore;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.tvRecentRecords = tvRecentRecords;
    this.tvTitle = tvTitle;
    this.tvWorkTitle = tvWorkTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a true attachToParent
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.P, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so each call reports at most one missing name even when
    // several of the ten are absent.
    missingId: {
      id = R.id.l2;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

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

      id = R.id.mf;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // R.id.Zf also names a list in other layouts; here it is read as a plain RecyclerView.
      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.kl;
      TextView tvRecentRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentRecords == null) {
        break missingId;
      }

      id = R.id.Tl;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.im;
      AppCompatTextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = R.id.Nn;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // All ten views are non-null at this point, but the cast to FrameLayout still throws
      // ClassCastException for a root of another class.
      return new ActivityWorkScanBinding((FrameLayout) rootView, clTopBar, ivBack, ivFlashlight,
          ivMore, previewView, recyclerView, tvRecentRecords, tvTitle, tvWorkTitle, viewfinderView);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
