/*
 * Binds one banner item view: a ConstraintLayout root with an ad mark image and a card image.
 * inflate builds the layout, attaches it only when attachToParent is true, and passes the root to
 * bind. bind finds the two images in order and throws a NullPointerException naming the first
 * missing one, then wraps everything in a new binding.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemHomeRecBroadcastBannerItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adMark;

  /**
   * Both images are searched only among the root's descendants, so an image placed as the root
   * itself would not be found.
   */
  @NonNull
  public final ImageView cardImage;

  /**
   * Same object as rootView, filled by casting the root.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  private ItemHomeRecBroadcastBannerItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adMark, @NonNull ImageView cardImage,
      @NonNull ConstraintLayout cardLayout) {
    this.rootView = rootView;
    this.adMark = adMark;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecBroadcastBannerItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecBroadcastBannerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the view is not attached yet; parent only shapes its layout
    // params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.M4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecBroadcastBannerItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the catch-all throw below report the exact
      // view that was missing.
      id = R.id.m;
      ImageView adMark = ViewBindings.findChildViewById(rootView, id);
      if (adMark == null) {
        break missingId;
      }

      id = R.id.F1;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The cast happens only after both images are found, so a root of the wrong type surfaces as
      // ClassCastException rather than a missing id.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      return new ItemHomeRecBroadcastBannerItemViewBinding((ConstraintLayout) rootView, adMark,
          cardImage, cardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
