/*
 * Binds a layout whose FrameLayout root holds an included top bar, a watermark view, a
 * RecyclerView, a SmartRefreshLayout and a state-switch container. inflate hands the new root to
 * bind, which checks five ids in order. bind wraps the included top bar with LayoutTopBarBinding
 * as soon as it is found, and throws naming the first missing id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.watermark.WaterMarkView;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;

public final class ActivityWorkbenchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included layout rather than a View; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTopBarBinding includedToolbar;

  @NonNull
  public final WaterMarkView mWaterMarkView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private ActivityWorkbenchBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTopBarBinding includedToolbar, @NonNull WaterMarkView mWaterMarkView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.mWaterMarkView = mWaterMarkView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned, and parent only shapes its layout
    // params. addView attaches it when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkbenchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The included toolbar is checked first, so a failure inside its own bind is raised before the
    // other four ids are looked up.
    missingId: {
      id = R.id.i8;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_includedToolbar = LayoutTopBarBinding.bind(includedToolbar);

      id = R.id.Rb;
      WaterMarkView mWaterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.eg;
      // Read as SmartRefreshLayout, while another binding reads R.id.eg as
      // BetterSmartRefreshLayout; each layout must hold a view assignable to its own field type.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of another class, even when
      // every id resolves.
      return new ActivityWorkbenchBinding((FrameLayout) rootView, binding_includedToolbar,
          mWaterMarkView, recyclerView, refreshLayout, stateSwitchLayout);
    }
    // Only a break reaches here, leaving id at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
