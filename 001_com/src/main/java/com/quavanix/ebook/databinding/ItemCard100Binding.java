/*
 * Binds R.layout.s3, a LinearLayout root holding a BannerMarqueeView and a view exposed as
 * cardLayout. inflate builds the views, attaches them on request, then calls bind. bind looks up
 * y0 then I1 and stops at the first absent one, throwing a NullPointerException that names it. A
 * returned binding therefore always has both children.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.holder.BannerMarqueeView;

public final class ItemCard100Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerMarqueeView bannerMarqueeView;

  @NonNull
  public final View cardLayout;

  private ItemCard100Binding(@NonNull LinearLayout rootView,
      @NonNull BannerMarqueeView bannerMarqueeView, @NonNull View cardLayout) {
    this.rootView = rootView;
    this.bannerMarqueeView = bannerMarqueeView;
    this.cardLayout = cardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.s3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard100Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.y0;
      // A view under this id of another class fails with ClassCastException on this assignment,
      // not with the missing-view error.
      BannerMarqueeView bannerMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerMarqueeView == null) {
        break missingId;
      }

      id = R.id.I1;
      // cardLayout is typed as plain View, so any view with id I1 passes; only its absence fails.
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      return new ItemCard100Binding((LinearLayout) rootView, bannerMarqueeView, cardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
