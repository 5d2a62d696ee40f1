/*
 * Binds the search page layout R.layout.F into final fields. These are a search bar with an input
 * field and clean and close icons, areas with titles, RecyclerViews and ConstraintLayout Groups,
 * and a TabLayout above a ViewPager2. inflate creates the tree and passes its root to bind. bind
 * resolves nineteen children by id one after another and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first absent id. Instances come
 * only from bind, and getRoot returns the LinearLayout root.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.shape.layout.ShapeLinearLayout;
import cn.bratetia.android.widget.shape.view.ShapeImageView;

import com.google.android.material.tabs.TabLayout;
import com.quavanix.ebook.R;

/**
 * 搜索页面
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root given to bind and cast to LinearLayout there; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clean;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout defaultContainer;

  /**
   * Typed as a plain LinearLayout, so it has no flexbox behaviour of its own; the other
   * flexbox-named view, rvFlexbox, is a RecyclerView.
   */
  @NonNull
  public final LinearLayout flexboxLayout;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHighSearch;

  /**
   * A ShapeImageView here, while ActivityScanBinding binds the same id R.id.f9 as a plain
   * ImageView; the field type in each binding decides the cast.
   */
  @NonNull
  public final ShapeImageView ivMore;

  /**
   * Bound as a bare View, so only View methods such as setVisibility work on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides a whole set of views.
   */
  @NonNull
  public final Group mGroup2;

  /**
   * Same Group behaviour as mGroup2, for its own set of referenced views.
   */
  @NonNull
  public final Group mGroupHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvFlexbox;

  @NonNull
  public final ShapeLinearLayout searchContainer;

  @NonNull
  public final TextView searchHistoryTitle;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This class never links tabLayout and viewPager2, so syncing tabs with pages and setting an
   * adapter fall to the code that uses the binding.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private and called only from bind once every lookup has succeeded, so all nineteen fields are
   * non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView clean,
      @NonNull ImageView close, @NonNull LinearLayout container,
      @NonNull ConstraintLayout defaultContainer, @NonNull LinearLayout flexboxLayout,
      @NonNull TextView hotTitle, @NonNull ImageView ivBack, @NonNull ImageView ivHighSearch,
      @NonNull ShapeImageView ivMore, @NonNull View line, @NonNull Group mGroup2,
      @NonNull Group mGroupHistory, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvFlexbox, @NonNull ShapeLinearLayout searchContainer,
      @NonNull TextView searchHistoryTitle, @NonNull EditText searchInput,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clean = clean;
    this.close = close;
    this.container = container;
    this.defaultContainer = defaultContainer;
    this.flexboxLayout = flexboxLayout;
    this.hotTitle = hotTitle;
    this.ivBack = ivBack;
    this.ivHighSearch = ivHighSearch;
    this.ivMore = ivMore;
    this.line = line;
    this.mGroup2 = mGroup2;
    this.mGroupHistory = mGroupHistory;
    this.recyclerView = recyclerView;
    this.rvFlexbox = rvFlexbox;
    this.searchContainer = searchContainer;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchInput = searchInput;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout root rather than the
    // parent; bind relies on getting that root.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call with id still set to the id
    // being searched, so the error names that view.
    missingId: {
      id = R.id.o2;
      ImageView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.q2;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.p3;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.L3;
      ConstraintLayout defaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultContainer == null) {
        break missingId;
      }

      id = R.id.z5;
      LinearLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.S6;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      // R.id.R8 is also used by ActivityScanBinding; the search is limited to this rootView, so
      // the other layout's view of that id is never matched.
      id = R.id.R8;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.b9;
      ImageView ivHighSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHighSearch == null) {
        break missingId;
      }

      id = R.id.f9;
      // The generic lookup casts to ShapeImageView, so a plain ImageView under R.id.f9 in this
      // layout throws ClassCastException rather than the missing-view error.
      ShapeImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.Ha;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.Ob;
      // Groups are views in the hierarchy, so they are found by id like any other child and are
      // required just the same.
      Group mGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (mGroup2 == null) {
        break missingId;
      }

      id = R.id.Pb;
      Group mGroupHistory = ViewBindings.findChildViewById(rootView, id);
      if (mGroupHistory == null) {
        break missingId;
      }

      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Ng;
      RecyclerView rvFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (rvFlexbox == null) {
        break missingId;
      }

      id = R.id.Yg;
      ShapeLinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.Zg;
      TextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.ah;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.Gi;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.Mn;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the cast requires the root of R.layout.F
      // to be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, clean, close, container,
          defaultContainer, flexboxLayout, hotTitle, ivBack, ivHighSearch, ivMore, line, mGroup2,
          mGroupHistory, recyclerView, rvFlexbox, searchContainer, searchHistoryTitle, searchInput,
          tabLayout, viewPager2);
    }
    // For example, if R.id.ah is the first missing id, this yields its full resource name, and the
    // exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
