/*
 * Binds a layout whose root is a StateSwitchLayout to a refresh layout and a vertical pager, so
 * callers get both as typed final fields. inflate creates the tree and passes its root to bind.
 * bind finds the two children by ID, reuses the root as stateLayout, and builds the binding
 * through the private constructor. A missing child makes bind throw with that child's resource
 * name.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.BetterVerticalViewPager;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

public final class ActivityVertivalVideoBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView; bind casts the root instead of looking it up, so getRoot() and
   * stateLayout are interchangeable.
   */
  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final BetterVerticalViewPager viewPager;

  private ActivityVertivalVideoBinding(@NonNull StateSwitchLayout rootView,
      @NonNull BetterSmartRefreshLayout refreshLayout, @NonNull StateSwitchLayout stateLayout,
      @NonNull BetterVerticalViewPager viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVertivalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVertivalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root for bind. A true attachToParent needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVertivalVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Only two lookups run. If R.id.eg is absent, the break happens before the root cast and the
    // R.id.Hn lookup.
    missingId: {
      id = R.id.eg;
      BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a StateSwitchLayout fails here with ClassCastException rather than
      // being reported as a missing ID.
      StateSwitchLayout stateLayout = (StateSwitchLayout) rootView;

      id = R.id.Hn;
      BetterVerticalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVertivalVideoBinding((StateSwitchLayout) rootView, refreshLayout,
          stateLayout, viewPager);
    }
    // id holds whichever of R.id.eg or R.id.Hn failed, and that is the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
