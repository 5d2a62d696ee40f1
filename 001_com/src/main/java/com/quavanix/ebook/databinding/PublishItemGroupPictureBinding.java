/*
 * Binds a picture item layout with a FrameLayout root to six child views: an add image and its
 * container, a close image, a cover image and its ConstraintLayout, and an UploadStateMaskView.
 * inflate creates the tree and calls bind. bind resolves the six children in a fixed order and
 * only then casts the root and builds the holder. The first missing child stops binding with a
 * NullPointerException, so a caller gets either every view or an exception.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.publish.view.grouppicture.UploadStateMaskView;

public final class PublishItemGroupPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final LinearLayout addRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout coverRoot;

  /**
   * Declared as UploadStateMaskView, so the view found under vc must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UploadStateMaskView maskRoot;

  private PublishItemGroupPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView addImg,
      @NonNull LinearLayout addRoot, @NonNull ImageView close, @NonNull ImageView cover,
      @NonNull ConstraintLayout coverRoot, @NonNull UploadStateMaskView maskRoot) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addRoot = addRoot;
    this.close = close;
    this.cover = cover;
    this.coverRoot = coverRoot;
    this.maskRoot = maskRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishItemGroupPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params taken from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishItemGroupPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root matching layout params;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.C8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishItemGroupPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Checks run as u, v, q2, B3, C3, vc; if addImg and addRoot exist but close and cover are both
    // missing, the break comes at q2 and only q2 is reported.
    missingId: {
      id = R.id.u;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.v;
      LinearLayout addRoot = ViewBindings.findChildViewById(rootView, id);
      if (addRoot == null) {
        break missingId;
      }

      id = R.id.q2;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.B3;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.C3;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a view of another type under C3 throws ClassCastException instead of taking the
      // missing-view path.
      ConstraintLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.vc;
      UploadStateMaskView maskRoot = ViewBindings.findChildViewById(rootView, id);
      if (maskRoot == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a FrameLayout
      // surfaces as ClassCastException here rather than as a missing-view error.
      return new PublishItemGroupPictureBinding((FrameLayout) rootView, addImg, addRoot, close,
          cover, coverRoot, maskRoot);
    }
    // id holds the last id tried, which is the one that failed, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
