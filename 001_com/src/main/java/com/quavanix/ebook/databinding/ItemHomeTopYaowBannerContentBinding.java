/*
 * Gives typed fields for the R.layout.P4 content, whose root is itself a BannerHomeTopYaowLayout
 * holding an indicator and a titles pager. The inflate overloads build the tree and pass it to
 * bind. bind casts the root, then finds the two children by ID, throwing a NullPointerException
 * that names the first one absent. rootView and bannerLayout are assigned the same object.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.HorizontallyBannerViewPager;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.banner.BannerHomeTopYaowLayout;
import com.quavanix.ebook.widget.banner.indicator.BannerHomeTopCommonIndicator;

public final class ItemHomeTopYaowBannerContentBinding implements ViewBinding {
  @NonNull
  private final BannerHomeTopYaowLayout rootView;

  @NonNull
  public final BannerHomeTopYaowLayout bannerLayout;

  @NonNull
  public final BannerHomeTopCommonIndicator pagerIndicator;

  @NonNull
  public final HorizontallyBannerViewPager titlesPager;

  private ItemHomeTopYaowBannerContentBinding(@NonNull BannerHomeTopYaowLayout rootView,
      @NonNull BannerHomeTopYaowLayout bannerLayout,
      @NonNull BannerHomeTopCommonIndicator pagerIndicator,
      @NonNull HorizontallyBannerViewPager titlesPager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.pagerIndicator = pagerIndicator;
    this.titlesPager = titlesPager;
  }

  @Override
  @NonNull
  public BannerHomeTopYaowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopYaowBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopYaowBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent set layout params without adding the view; the add happens
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.P4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopYaowBannerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any ID is checked.
      BannerHomeTopYaowLayout bannerLayout = (BannerHomeTopYaowLayout) rootView;

      id = R.id.Rd;
      BannerHomeTopCommonIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // Checked after Rd, so if both views are absent only Rd is named in the error.
      id = R.id.hj;
      HorizontallyBannerViewPager titlesPager = ViewBindings.findChildViewById(rootView, id);
      if (titlesPager == null) {
        break missingId;
      }

      return new ItemHomeTopYaowBannerContentBinding((BannerHomeTopYaowLayout) rootView, bannerLayout,
          pagerIndicator, titlesPager);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the readable name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
