/*
 * Binds R.layout.Y0, whose root is a StateSwitchLayout, to a BetterRecyclerView and a
 * SmartRefreshLayout found beneath it. The root is exposed twice, through getRoot and through the
 * stateSwitchLayout field, and both point to the same object. bind checks the two children in
 * order and throws with the first missing id. The root itself can never be reported missing, since
 * it is the argument.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.BetterRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;

public final class FragmentActBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final BetterRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentActBinding(@NonNull StateSwitchLayout rootView,
      @NonNull BetterRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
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
  public static FragmentActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Y0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Zf;
      BetterRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.eg;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The state layout is the root, not a child, so it is cast instead of looked up.
      // findChildViewById searches only inside rootView and would not match the root's own id.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      // rootView and stateSwitchLayout are the same reference, and both casts need the root to be
      // a StateSwitchLayout.
      return new FragmentActBinding((StateSwitchLayout) rootView, recyclerView, refreshLayout,
          stateSwitchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
