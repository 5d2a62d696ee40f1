/*
 * Binds layout R.layout.o1, whose root is the state switcher itself. bind finds the list under
 * R.id.Zf and the SmartRefreshLayout under R.id.eg, then reuses the root for stateSwitchLayout.
 * inflate creates the tree and routes it through bind, so both entry points share the same checks.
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

/**
 * Binds layout R.layout.o1, whose root is a StateSwitchLayout that wraps the refresh layout and
 * the list.
 */
public final class FragmentDuKuBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  /**
   * Typed as BetterRecyclerView, so the view under R.id.Zf in this layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BetterRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentDuKuBinding(@NonNull StateSwitchLayout rootView,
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
  public static FragmentDuKuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first: if both lookups would fail, the error names R.id.Zf, not R.id.eg.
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

      // The root needs no lookup. The cast throws ClassCastException if the layout's root is not a
      // StateSwitchLayout; otherwise stateSwitchLayout and getRoot return the same object.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      return new FragmentDuKuBinding((StateSwitchLayout) rootView, recyclerView, refreshLayout,
          stateSwitchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDuKuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuKuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params, while bind still
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.o1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
