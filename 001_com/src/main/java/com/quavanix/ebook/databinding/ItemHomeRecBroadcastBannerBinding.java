/*
 * Binds a broadcast banner card: a LinearLayout root holding a banner broadcast layout and a
 * banner view pager. inflate builds the layout, attaches it only when asked, and hands it to bind.
 * bind looks up the banner layout, then the pager. It throws a NullPointerException naming the
 * first one missing, and builds the binding only if both are found.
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
import androidx.viewpager.widget.HorizontallyBannerViewPager;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.banner.BannerBroadcastLayout;

public final class ItemHomeRecBroadcastBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerBroadcastLayout bannerLayout;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child for it.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final HorizontallyBannerViewPager viewPager;

  private ItemHomeRecBroadcastBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerBroadcastLayout bannerLayout, @NonNull LinearLayout cardLayout,
      @NonNull HorizontallyBannerViewPager viewPager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.cardLayout = cardLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecBroadcastBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecBroadcastBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, with parent used only for layout params; addView follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.L4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecBroadcastBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor argument order, so when both children are absent the message
      // names this first id, not the pager's.
      id = R.id.x0;
      BannerBroadcastLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // The root is the card layout; a root that is not a LinearLayout throws ClassCastException
      // after the banner lookup has already succeeded.
      LinearLayout cardLayout = (LinearLayout) rootView;

      id = R.id.Ln;
      HorizontallyBannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemHomeRecBroadcastBannerBinding((LinearLayout) rootView, bannerLayout,
          cardLayout, viewPager);
    }
    // id holds whichever of the two lookup ids was assigned last before the break, giving the name
    // of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
