/*
 * Binds a layout with a FrameLayout root holding a tab strip, a ViewPager2, a plain View called
 * line, a watermark view, a title-bar container and a back image. inflate creates the hierarchy
 * and hands it to bind. bind resolves six ids in a fixed order and throws on the first one it
 * cannot find.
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

public final class ActivityWorkNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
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

  private ActivityWorkNoticeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityWorkNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done by addView
    // below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run in order. The first null breaks out with id still naming it, and the
    // code after the block builds the message from that id.
    missingId: {
      id = R.id.R8;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.Ha;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.Rb;
      WaterMarkView mWaterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      // The tab strip and pager are only looked up here; this code does not connect one to the
      // other.
      id = R.id.Gi;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.cj;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.Mn;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another class throws
      // ClassCastException even when all six ids resolve.
      return new ActivityWorkNoticeBinding((FrameLayout) rootView, ivBack, line, mWaterMarkView,
          tabLayout, titleBarContainer, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
