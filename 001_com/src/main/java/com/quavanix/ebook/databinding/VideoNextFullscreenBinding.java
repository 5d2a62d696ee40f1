/*
 * Binds the views of a full-screen video layout. The inflate overloads build the view tree from a
 * layout resource and pass it to bind, which finds each required child by id and wraps the root
 * and ten views in one holder whose fields are all final. Callers read the public fields directly;
 * getRoot returns the outer RelativeLayout, which is also exposed as ppContainer. Binding throws
 * at the first child id it cannot find, so the layout and this class must stay in step.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.quavanix.ebook.R;

public final class VideoNextFullscreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it is the same object as ppContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView lvvShare;

  @NonNull
  public final RelativeLayout ppContainer;

  @NonNull
  public final ProgressBar ppLoading;

  @NonNull
  public final ProgressBar ppProgressMini;

  @NonNull
  public final View ppShade33;

  @NonNull
  public final View ppShadeAll;

  @NonNull
  public final ImageView ppStart;

  @NonNull
  public final FrameLayout ppSurfaceContainer;

  @NonNull
  public final PPImageView ppThumb;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of these fields is ever null.
   */
  private VideoNextFullscreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView lvvShare, @NonNull RelativeLayout ppContainer,
      @NonNull ProgressBar ppLoading, @NonNull ProgressBar ppProgressMini, @NonNull View ppShade33,
      @NonNull View ppShadeAll, @NonNull ImageView ppStart,
      @NonNull FrameLayout ppSurfaceContainer, @NonNull PPImageView ppThumb) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lvvShare = lvvShare;
    this.ppContainer = ppContainer;
    this.ppLoading = ppLoading;
    this.ppProgressMini = ppProgressMini;
    this.ppShade33 = ppShade33;
    this.ppShadeAll = ppShadeAll;
    this.ppStart = ppStart;
    this.ppSurfaceContainer = ppSurfaceContainer;
    this.ppThumb = ppThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNextFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false and the root is added by hand afterwards, so the result is the
   * root rather than the parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static VideoNextFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNextFullscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id tried last, so leaving the block reports exactly the view that
    // failed. The lookups run in a fixed order and stop at the first miss: if U8 resolves but Lb
    // does not, id is R.id.Lb and the later ids are never searched.
    missingId: {
      id = R.id.U8;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.Lb;
      ImageView lvvShare = ViewBindings.findChildViewById(rootView, id);
      if (lvvShare == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for among the
      // children. A root that is not a RelativeLayout throws ClassCastException here, after the
      // first two lookups have succeeded.
      RelativeLayout ppContainer = (RelativeLayout) rootView;

      id = R.id.Ue;
      ProgressBar ppLoading = ViewBindings.findChildViewById(rootView, id);
      if (ppLoading == null) {
        break missingId;
      }

      id = R.id.Xe;
      ProgressBar ppProgressMini = ViewBindings.findChildViewById(rootView, id);
      if (ppProgressMini == null) {
        break missingId;
      }

      id = R.id.Ye;
      View ppShade33 = ViewBindings.findChildViewById(rootView, id);
      if (ppShade33 == null) {
        break missingId;
      }

      id = R.id.Ze;
      View ppShadeAll = ViewBindings.findChildViewById(rootView, id);
      if (ppShadeAll == null) {
        break missingId;
      }

      id = R.id.bf;
      ImageView ppStart = ViewBindings.findChildViewById(rootView, id);
      if (ppStart == null) {
        break missingId;
      }

      id = R.id.cf;
      FrameLayout ppSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.ef;
      PPImageView ppThumb = ViewBindings.findChildViewById(rootView, id);
      if (ppThumb == null) {
        break missingId;
      }

      return new VideoNextFullscreenBinding((RelativeLayout) rootView, ivClose, lvvShare,
          ppContainer, ppLoading, ppProgressMini, ppShade33, ppShadeAll, ppStart,
          ppSurfaceContainer, ppThumb);
    }
    // Reached only through one of the breaks above; it turns the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
