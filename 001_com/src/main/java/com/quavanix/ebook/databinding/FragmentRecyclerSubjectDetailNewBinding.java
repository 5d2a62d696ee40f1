/*
 * Binds a layout whose LinearLayout root holds app bar, coordinator, toolbar, tab, flow, list,
 * state and pager views. inflate inflates the layout and passes its root to bind. bind resolves
 * sixteen descendants by id in a fixed order and stores them all, or throws a NullPointerException
 * naming the first id not found. The root is exposed only through getRoot; no other field refers
 * to it.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.BetterViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jsheng.exttablayout.widget.TabLayout;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.PassTouchToolbar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentRecyclerSubjectDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is required: bind builds no binding unless all sixteen lookups succeed.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout arrowContainerDown;

  @NonNull
  public final LinearLayout arrowContainerUp;

  @NonNull
  public final TagFlowLayout columnFlow;

  /**
   * A plain RecyclerView, unlike the FeedRootRecyclerView held by the other recycler bindings.
   */
  @NonNull
  public final RecyclerView contRecyclerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * fakeArrowContainerUp, fakeColumnFlow and fakeTabContainer are views distinct from
   * arrowContainerUp, columnFlow and the tab containers, each resolved under its own id.
   */
  @NonNull
  public final LinearLayout fakeArrowContainerUp;

  @NonNull
  public final TagFlowLayout fakeColumnFlow;

  @NonNull
  public final LinearLayout fakeTabContainer;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final LinearLayout tabContainer1;

  @NonNull
  public final LinearLayout tabContainer2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PassTouchToolbar toolbar;

  /**
   * Declared as plain View, so any view class under this id binds.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final BetterViewPager viewPager;

  private FragmentRecyclerSubjectDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout arrowContainerDown,
      @NonNull LinearLayout arrowContainerUp, @NonNull TagFlowLayout columnFlow,
      @NonNull RecyclerView contRecyclerView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout fakeArrowContainerUp, @NonNull TagFlowLayout fakeColumnFlow,
      @NonNull LinearLayout fakeTabContainer, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull LinearLayout tabContainer1, @NonNull LinearLayout tabContainer2,
      @NonNull TabLayout tabLayout, @NonNull PassTouchToolbar toolbar, @NonNull View vStatus,
      @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrowContainerDown = arrowContainerDown;
    this.arrowContainerUp = arrowContainerUp;
    this.columnFlow = columnFlow;
    this.contRecyclerView = contRecyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.fakeArrowContainerUp = fakeArrowContainerUp;
    this.fakeColumnFlow = fakeColumnFlow;
    this.fakeTabContainer = fakeTabContainer;
    this.stateSwitchLayout = stateSwitchLayout;
    this.tabContainer1 = tabContainer1;
    this.tabContainer2 = tabContainer2;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vStatus = vStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerSubjectDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerSubjectDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params without attaching it. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.m2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerSubjectDetailNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each so a break carries the failing one
      // to the error. If the toolbar and the view pager were both missing, only the toolbar's id
      // would be named, since it is checked first.
      id = R.id.M;
      // The generic result is cast to the declared type at assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.P;
      LinearLayout arrowContainerDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainerDown == null) {
        break missingId;
      }

      id = R.id.Q;
      LinearLayout arrowContainerUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainerUp == null) {
        break missingId;
      }

      id = R.id.D2;
      TagFlowLayout columnFlow = ViewBindings.findChildViewById(rootView, id);
      if (columnFlow == null) {
        break missingId;
      }

      id = R.id.n3;
      RecyclerView contRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contRecyclerView == null) {
        break missingId;
      }

      id = R.id.w3;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.O4;
      LinearLayout fakeArrowContainerUp = ViewBindings.findChildViewById(rootView, id);
      if (fakeArrowContainerUp == null) {
        break missingId;
      }

      id = R.id.Q4;
      TagFlowLayout fakeColumnFlow = ViewBindings.findChildViewById(rootView, id);
      if (fakeColumnFlow == null) {
        break missingId;
      }

      id = R.id.S4;
      LinearLayout fakeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeTabContainer == null) {
        break missingId;
      }

      id = R.id.ai;
      // Found by id here, as this layout's root is a LinearLayout rather than the
      // StateSwitchLayout.
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.Di;
      LinearLayout tabContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer1 == null) {
        break missingId;
      }

      id = R.id.Ei;
      LinearLayout tabContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer2 == null) {
        break missingId;
      }

      id = R.id.Gi;
      // This TabLayout is the com.jsheng.exttablayout class, not the Material one, so the view
      // under this id must be of that class.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.nj;
      PassTouchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.en;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.Ln;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout
      // surfaces as ClassCastException only once every child was found.
      return new FragmentRecyclerSubjectDetailNewBinding((LinearLayout) rootView, appBarLayout,
          arrowContainerDown, arrowContainerUp, columnFlow, contRecyclerView, coordinatorLayout,
          fakeArrowContainerUp, fakeColumnFlow, fakeTabContainer, stateSwitchLayout, tabContainer1,
          tabContainer2, tabLayout, toolbar, vStatus, viewPager);
    }
    // id still holds the last value assigned, the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
