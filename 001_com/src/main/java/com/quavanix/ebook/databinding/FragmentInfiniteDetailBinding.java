package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.NoScrollVerticalViewPager;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

/**
 * View binding for the {@code fragment_infinite_detail} layout.
 * This class provides easy access to the views in the layout.
 */
public final class FragmentInfiniteDetailBinding implements ViewBinding {
  /**
   * The root is a StateSwitchLayout and is exposed again as stateSwitchLayout; both refer to the
   * same object.
   */
  @NonNull
  private final StateSwitchLayout rootView;

  /**
   * The view object that represents the refresh layout.
   */
  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  /**
   * The view object that represents the state switch layout.
   */
  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  /**
   * The view object that represents the view pager.
   */
  @NonNull
  public final NoScrollVerticalViewPager viewPager;

  private FragmentInfiniteDetailBinding(@NonNull StateSwitchLayout rootView,
      @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull NoScrollVerticalViewPager viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no container layout params.
   */
  @NonNull
  public static FragmentInfiniteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentInfiniteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.G1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing refresh layout or view pager; throws
   * ClassCastException if rootView is not a StateSwitchLayout.
   */
  @NonNull
  public static FragmentInfiniteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.eg;
      BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast happens between lookups, so a wrong root type fails only after the refresh layout
      // lookup has succeeded.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      id = R.id.Ln;
      NoScrollVerticalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentInfiniteDetailBinding((StateSwitchLayout) rootView, refreshLayout,
          stateSwitchLayout, viewPager);
    }
    // id holds whichever of the two looked-up ids failed; the root cast never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
