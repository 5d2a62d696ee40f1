/*
 * Wraps the ad card item layout: inflate loads it and bind checks that the advertise_view child
 * exists, storing it next to the root, which also serves as adCardLayout. Callers either inflate a
 * new tree or bind one that already exists, then read the public fields. A missing child stops
 * construction with a NullPointerException that names the resource.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.advertise.view.AdvertiseCardView;

public final class ItemHomeCommmonAdCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adCardLayout;

  @NonNull
  public final AdvertiseCardView advertiseView;

  private ItemHomeCommmonAdCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adCardLayout, @NonNull AdvertiseCardView advertiseView) {
    this.rootView = rootView;
    this.adCardLayout = adCardLayout;
    this.advertiseView = advertiseView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommmonAdCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommmonAdCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_commmon_ad_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommmonAdCardViewBinding bind(@NonNull View rootView) {
    // The root itself is the card layout, and findChildViewById searches only the root's
    // descendants, so the root is cast instead; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout adCardLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.advertise_view;
      AdvertiseCardView advertiseView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseView == null) {
        break missingId;
      }

      return new ItemHomeCommmonAdCardViewBinding((FrameLayout) rootView, adCardLayout,
          advertiseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
