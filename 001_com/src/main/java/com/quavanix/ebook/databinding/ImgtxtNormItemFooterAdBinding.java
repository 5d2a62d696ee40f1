/*
 * Binds an item layout with a ConstraintLayout root that holds two ImageViews, adMark and
 * footerAd. footerAdLayout is the root itself rather than a separate child, so getRoot and
 * footerAdLayout return the same view. Instances come from inflate, which creates the view and
 * passes it to bind, or from bind on an existing view; bind throws if either image id is absent.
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

public final class ImgtxtNormItemFooterAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adMark;

  @NonNull
  public final ImageView footerAd;

  @NonNull
  public final ConstraintLayout footerAdLayout;

  private ImgtxtNormItemFooterAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adMark, @NonNull ImageView footerAd,
      @NonNull ConstraintLayout footerAdLayout) {
    this.rootView = rootView;
    this.adMark = adMark;
    this.footerAd = footerAd;
    this.footerAdLayout = footerAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemFooterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.V2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adMark is checked before footerAd, so when both are absent the exception names only the
      // adMark id.
      id = R.id.m;
      ImageView adMark = ViewBindings.findChildViewById(rootView, id);
      if (adMark == null) {
        break missingId;
      }

      id = R.id.L5;
      ImageView footerAd = ViewBindings.findChildViewById(rootView, id);
      if (footerAd == null) {
        break missingId;
      }

      // No lookup is needed because footerAdLayout is the root view; this cast runs only after
      // both images have been found.
      ConstraintLayout footerAdLayout = (ConstraintLayout) rootView;

      return new ImgtxtNormItemFooterAdBinding((ConstraintLayout) rootView, adMark, footerAd,
          footerAdLayout);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
