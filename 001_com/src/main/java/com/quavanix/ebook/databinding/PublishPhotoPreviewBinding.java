/*
 * Binds a photo preview layout with a ConstraintLayout root to a Banner, a close image, a delete
 * image and an indicator text. Both inflate methods end in bind, which looks up the four children
 * in a fixed order, casts the root and returns a holder of final fields. The first absent child
 * makes bind throw a NullPointerException naming its resource, and no binding is created in that
 * case.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;

import com.quavanix.ebook.R;

public final class PublishPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the imported Banner class, so the view under z0 must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final Banner bannerPreview;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView indicator;

  private PublishPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerPreview, @NonNull ImageView close, @NonNull ImageView delete,
      @NonNull TextView indicator) {
    this.rootView = rootView;
    this.bannerPreview = bannerPreview;
    this.close = close;
    this.delete = delete;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the preview root is returned detached and its
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is a separate addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.D8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPhotoPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Checks run as z0, q2, O3, n8, so with both the banner and the indicator missing, only z0
    // appears in the exception.
    missingId: {
      id = R.id.z0;
      Banner bannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (bannerPreview == null) {
        break missingId;
      }

      // q2 is also the close id in other bindings, but each lookup stays inside this rootView's
      // tree, so it resolves to this layout's own view.
      id = R.id.q2;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.O3;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.n8;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PublishPhotoPreviewBinding((ConstraintLayout) rootView, bannerPreview, close,
          delete, indicator);
    }
    // The message ends with the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
