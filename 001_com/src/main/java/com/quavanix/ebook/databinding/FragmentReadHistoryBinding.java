/*
 * Binds the views of one layout whose root is a StateSwitchLayout holding a FeedRootRecyclerView
 * and a BetterSmartRefreshLayout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the two children by id and builds the binding, or throws naming the first id it
 * could not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.FeedRootRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

public final class FragmentReadHistoryBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentReadHistoryBinding(@NonNull StateSwitchLayout rootView,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params for the root. Attaching is done next, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.i2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the error names the recycler
      // view's id.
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

      // findChildViewById searches only below the root, so the root is cast instead of looked up;
      // a root of another type throws ClassCastException here, after both lookups succeed.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      return new FragmentReadHistoryBinding((StateSwitchLayout) rootView, recyclerView,
          refreshLayout, stateSwitchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
