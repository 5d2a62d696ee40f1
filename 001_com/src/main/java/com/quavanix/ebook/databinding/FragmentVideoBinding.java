/*
 * Binds the fragment_video layout, whose root is a StateSwitchLayout, to typed fields. inflate
 * builds the tree and bind fills the fields, throwing on the first required child it cannot find.
 * The root is used twice, as the value of getRoot and as the stateSwitchLayout field, so both
 * refer to the same object.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.gray.GrayFrameLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final GrayFrameLayout dividingContainer;

  @NonNull
  public final View line;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentVideoBinding(@NonNull StateSwitchLayout rootView,
      @NonNull GrayFrameLayout dividingContainer, @NonNull View line,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull LinearLayout tabContainer,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dividingContainer = dividingContainer;
    this.line = line;
    this.stateSwitchLayout = stateSwitchLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind always receives the layout's own root; the optional
    // add to parent happens after inflation and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.dividing_container;
      GrayFrameLayout dividingContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividingContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root's own id would
      // never match. The root is cast instead, which needs no null check and leaves id unchanged
      // at R.id.line.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentVideoBinding((StateSwitchLayout) rootView, dividingContainer, line,
          stateSwitchLayout, tabContainer, tabLayout, viewPager2);
    }
    // getResourceName turns the stored id into the package:id/name form. For example, if
    // dividing_container, line and tab_container are found but tab_layout is missing, the message
    // ends in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
