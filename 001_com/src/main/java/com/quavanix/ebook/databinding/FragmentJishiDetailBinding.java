package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.FeedRootRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;
import com.quavanix.ebook.widget.PassTouchToolbar;

/**
 * View binding for the {@code fragment_jishi_detail} layout.
 * This class provides easy access to the views in the layout.
 */
public final class FragmentJishiDetailBinding implements ViewBinding {
  /**
   * Six required descendants under a LinearLayout root; the state switch layout here is a child
   * looked up by id, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view object that represents the app bar layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The view object that represents the coordinator layout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The view object that represents the recycler view.
   */
  @NonNull
  public final FeedRootRecyclerView recyclerView;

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
   * The view object that represents the toolbar.
   */
  @NonNull
  public final PassTouchToolbar toolbar;

  private FragmentJishiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull PassTouchToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply.
   */
  @NonNull
  public static FragmentJishiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentJishiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.H1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view in field order, or
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentJishiDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup, so the message names that view.
    missingId: {
      id = R.id.M;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.w3;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.Zf;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.eg;
      BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // Last lookup; the toolbar is checked only after every earlier view was found.
      id = R.id.nj;
      PassTouchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument has been null-checked above, matching the non-null fields.
      return new FragmentJishiDetailBinding((LinearLayout) rootView, appBarLayout,
          coordinatorLayout, recyclerView, refreshLayout, stateSwitchLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
