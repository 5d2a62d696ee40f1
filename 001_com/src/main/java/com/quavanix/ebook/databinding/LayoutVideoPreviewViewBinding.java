/*
 * Wraps a layout whose FrameLayout root holds an ImageView and a PaperVideoViewPreview, both
 * required. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * both children by id, the ImageView first, and either returns the binding or throws if one is
 * absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.PaperVideoViewPreview;

public final class LayoutVideoPreviewViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vpvPreviewBack;

  @NonNull
  public final PaperVideoViewPreview vpvPreviewVideo;

  private LayoutVideoPreviewViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vpvPreviewBack, @NonNull PaperVideoViewPreview vpvPreviewVideo) {
    this.rootView = rootView;
    this.vpvPreviewBack = vpvPreviewBack;
    this.vpvPreviewVideo = vpvPreviewVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root belongs to no view hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.B7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPreviewViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself, and returns null when nothing matches, which is what triggers the break.
      id = R.id.ao;
      ImageView vpvPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (vpvPreviewBack == null) {
        break missingId;
      }

      id = R.id.bo;
      PaperVideoViewPreview vpvPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpvPreviewVideo == null) {
        break missingId;
      }

      // Reaching this line means both children were found, so the constructor never receives null.
      // The FrameLayout cast is still checked at runtime.
      return new LayoutVideoPreviewViewBinding((FrameLayout) rootView, vpvPreviewBack,
          vpvPreviewVideo);
    }
    // id is the lookup that failed: ao if the back image is absent, otherwise bo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
