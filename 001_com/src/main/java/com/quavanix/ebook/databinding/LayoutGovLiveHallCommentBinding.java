/*
 * Binds a panel layout: a LinearLayout root with an expand ImageView, a Space, a TextView, a
 * TabLayout and a BetterViewPager. inflate either returns the view detached or adds it to a
 * parent, then calls bind. bind resolves the five children by ID in field order and throws on the
 * first one that is absent. Nothing is cached statically, so each bind call does a fresh lookup.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.BetterViewPager;

import com.jsheng.exttablayout.widget.TabLayout;
import com.quavanix.ebook.R;

/**
 * 布局
 */
public final class LayoutGovLiveHallCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final Space expandDiver;

  @NonNull
  public final TextView expandText;

  /**
   * Only bound here. No setup such as pairing these tabs with viewPager happens in this class, so
   * the caller must do it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BetterViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutGovLiveHallCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expand, @NonNull Space expandDiver, @NonNull TextView expandText,
      @NonNull TabLayout tabLayout, @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.expand = expand;
    this.expandDiver = expandDiver;
    this.expandText = expandText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGovLiveHallCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGovLiveHallCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gov_live_hall_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGovLiveHallCommentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Lookup order is expand, expand_diver, expand_text, tab_layout, view_pager. For example, if
    // only tab_layout and view_pager are absent, the error names tab_layout.
    missingId: {
      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.expand_diver;
      Space expandDiver = ViewBindings.findChildViewById(rootView, id);
      if (expandDiver == null) {
        break missingId;
      }

      id = R.id.expand_text;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-ID error if bind is given a
      // root that is not a LinearLayout.
      return new LayoutGovLiveHallCommentBinding((LinearLayout) rootView, expand, expandDiver,
          expandText, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
