/*
 * Binds a fragment layout whose root is a StateSwitchLayout holding a BetterViewPager and a
 * TabLayout. inflate inflates the layout and calls bind, and bind finds the pager and the tab
 * layout by id. The root itself serves as the state switch layout, so the rootView and
 * stateSwitchLayout fields point to the same object.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.BetterViewPager;

import com.jsheng.exttablayout.widget.TabLayout;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

public final class FragmentMyguanzBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final BetterViewPager homePager;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMyguanzBinding(@NonNull StateSwitchLayout rootView,
      @NonNull BetterViewPager homePager, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.homePager = homePager;
    this.stateSwitchLayout = stateSwitchLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyguanzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyguanzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the parent only supplies layout params. When
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.U1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyguanzBinding bind(@NonNull View rootView) {
    int id;
    // The pager is checked first and the tab layout second; a break carries the id of the one that
    // failed.
    missingId: {
      id = R.id.R6;
      BetterViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      // The state switch layout is taken from the root by a cast, because findChildViewById
      // searches only the root's descendants. A root of any other type throws ClassCastException
      // here.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      id = R.id.Gi;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentMyguanzBinding((StateSwitchLayout) rootView, homePager, stateSwitchLayout,
          tabLayout);
    }
    // Reports the resource name of the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
