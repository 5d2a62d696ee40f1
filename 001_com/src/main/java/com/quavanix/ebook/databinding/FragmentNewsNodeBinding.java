/*
 * Turns the view tree of R.layout.Z1 into typed references for a news list screen. inflate builds
 * the tree and passes it to bind, which looks up the recycler, refresh and state-switch children
 * by id. bind returns a binding only when all three exist; otherwise it throws a
 * NullPointerException that names the first id not found.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.gray.GrayFrameLayout;

/**
 * View binding for the R.layout.Z1 layout; the root GrayFrameLayout is exposed both as getRoot()
 * and as mGrayFrameLayout, so both fields refer to the same view.
 */
public final class FragmentNewsNodeBinding implements ViewBinding {
  @NonNull
  private final GrayFrameLayout rootView;

  @NonNull
  public final GrayFrameLayout mGrayFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentNewsNodeBinding(@NonNull GrayFrameLayout rootView,
      @NonNull GrayFrameLayout mGrayFrameLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.mGrayFrameLayout = mGrayFrameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public GrayFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // attaching the view; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.Z1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsNodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still holds
    // the id that was not found, and the code after the block turns it into a resource name for
    // the message.
    missingId: {
      // This cast runs before any lookup, so a root that is not a GrayFrameLayout fails with
      // ClassCastException rather than the missing-id exception.
      GrayFrameLayout mGrayFrameLayout = (GrayFrameLayout) rootView;
      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.eg;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      return new FragmentNewsNodeBinding((GrayFrameLayout) rootView, mGrayFrameLayout, recyclerView,
          refreshLayout, stateSwitchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
