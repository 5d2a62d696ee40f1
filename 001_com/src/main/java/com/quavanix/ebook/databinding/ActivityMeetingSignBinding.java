/*
 * Binds the activity_meeting_sign layout to typed fields, so callers reach its back icon, divider,
 * watermark view, tab bar, title bar container and pager without repeated lookups. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each required child by id,
 * in field order, and builds the binding only when all six are found. The fields are final and set
 * once by the private constructor, so one binding always refers to the single view tree it was
 * built from.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.library.watermark.WaterMarkView;

import com.google.android.material.tabs.TabLayout;
import com.quavanix.ebook.R;

public final class ActivityMeetingSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final WaterMarkView mWaterMarkView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMeetingSignBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull View line, @NonNull WaterMarkView mWaterMarkView, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout titleBarContainer, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.mWaterMarkView = mWaterMarkView;
    this.tabLayout = tabLayout;
    this.titleBarContainer = titleBarContainer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout params, then adds the
   * root by hand; passing true with a null parent therefore fails at addView.
   */
  @NonNull
  public static ActivityMeetingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meeting_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, so only the first absent view is reported: if both line
    // and tab_layout are missing, the message names line.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mWaterMarkView;
      WaterMarkView mWaterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with ClassCastException even when every child was found.
      return new ActivityMeetingSignBinding((FrameLayout) rootView, ivBack, line, mWaterMarkView,
          tabLayout, titleBarContainer, viewPager2);
    }
    // Turns the numeric id into its full resource name, so a missing tab bar is reported by a name
    // ending in id/tab_layout rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
