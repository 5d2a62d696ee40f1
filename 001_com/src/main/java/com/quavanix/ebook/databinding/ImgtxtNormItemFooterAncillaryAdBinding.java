/*
 * Holds typed references to an item layout with a ConstraintLayout root containing two ImageViews,
 * ancillaryAdMark and footerAncillaryAd. footerAncillaryAdLayout is not looked up; it is the root
 * view cast again, so it and getRoot refer to the same object. Callers obtain an instance by
 * inflating the layout or by calling bind on a view they already hold, and bind throws if either
 * image id is missing from the tree.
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

public final class ImgtxtNormItemFooterAncillaryAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ancillaryAdMark;

  @NonNull
  public final ImageView footerAncillaryAd;

  @NonNull
  public final ConstraintLayout footerAncillaryAdLayout;

  private ImgtxtNormItemFooterAncillaryAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ancillaryAdMark, @NonNull ImageView footerAncillaryAd,
      @NonNull ConstraintLayout footerAncillaryAdLayout) {
    this.rootView = rootView;
    this.ancillaryAdMark = ancillaryAdMark;
    this.footerAncillaryAd = footerAncillaryAd;
    this.footerAncillaryAdLayout = footerAncillaryAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemFooterAncillaryAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterAncillaryAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached explicitly below, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.W2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterAncillaryAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before each search, so a failed lookup leaves the exact missing id for
      // the error message; ancillaryAdMark is tried before footerAncillaryAd.
      id = R.id.I;
      ImageView ancillaryAdMark = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryAdMark == null) {
        break missingId;
      }

      id = R.id.N5;
      ImageView footerAncillaryAd = ViewBindings.findChildViewById(rootView, id);
      if (footerAncillaryAd == null) {
        break missingId;
      }

      // This cast happens only after both lookups succeed, so a missing image is reported before a
      // wrong root type could cause ClassCastException.
      ConstraintLayout footerAncillaryAdLayout = (ConstraintLayout) rootView;

      return new ImgtxtNormItemFooterAncillaryAdBinding((ConstraintLayout) rootView,
          ancillaryAdMark, footerAncillaryAd, footerAncillaryAdLayout);
    }
    // The id is turned into its resource name for the message; if the id has no name,
    // getResourceName throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
