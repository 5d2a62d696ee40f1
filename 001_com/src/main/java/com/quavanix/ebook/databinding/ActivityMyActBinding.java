/*
 * Binds the activity_my_act layout, exposing a BetterRecyclerView, a SmartRefreshLayout, a
 * StateSwitchLayout, a NormalToolbar and a ShapeTextView as typed fields. inflate produces the
 * root and passes it to bind. bind resolves the five child ids in order and builds the binding
 * only when all are present. Otherwise it throws, naming the first missing id. The root itself is
 * held privately and returned by getRoot.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.BetterRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.NormalToolbar;

public final class ActivityMyActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BetterRecyclerView, so the view declared under recycler_view must be that class or a
   * subclass for the generic lookup to assign it without a ClassCastException.
   */
  @NonNull
  public final BetterRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final ShapeTextView tvActMore;

  /**
   * Private; bind is the only caller and has already confirmed all five views exist.
   */
  private ActivityMyActBinding(@NonNull LinearLayout rootView,
      @NonNull BetterRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull NormalToolbar toolbar,
      @NonNull ShapeTextView tvActMore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
    this.toolbar = toolbar;
    this.tvActMore = tvActMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only sizes the root, then attaches explicitly when
   * asked; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityMyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before testing the result, so when the block is left early id
    // still holds the view that was not found.
    missingId: {
      id = R.id.recycler_view;
      BetterRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_switch_layout;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NormalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_act_more;
      ShapeTextView tvActMore = ViewBindings.findChildViewById(rootView, id);
      if (tvActMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here even
      // after every child lookup succeeded.
      return new ActivityMyActBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          stateSwitchLayout, toolbar, tvActMore);
    }
    // Reports the earliest missing view in lookup order: if toolbar and tv_act_more are both
    // absent, the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
