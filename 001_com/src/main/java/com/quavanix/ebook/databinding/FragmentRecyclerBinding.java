/*
 * Holds typed references to the views of a layout whose root is a StateSwitchLayout wrapping a
 * FeedRootRecyclerView and a BetterSmartRefreshLayout. inflate inflates that layout and hands the
 * root to bind. bind resolves the two children by id and either returns the binding or throws a
 * NullPointerException with the resource name of the first missing id.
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

public final class FragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  /**
   * Points at the root, the same view getRoot returns.
   */
  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentRecyclerBinding(@NonNull StateSwitchLayout rootView,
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
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root yet gives
    // it parent's layout params. The addView below then throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.k2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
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

      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      return new FragmentRecyclerBinding((StateSwitchLayout) rootView, recyclerView, refreshLayout,
          stateSwitchLayout);
    }
    // Only reached by a break, with id still set to the lookup that returned null; for example, a
    // missing refresh layout leaves id at the refresh layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
