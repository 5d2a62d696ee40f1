/*
 * Gives typed access to the views of an activity layout whose root is a StateSwitchLayout. inflate
 * builds the layout and hands its root to bind, which looks up each required child by id in a
 * fixed order and then passes them all to the private constructor. The first missing child stops
 * the lookup and becomes a NullPointerException that names the resource of that id. stateView is
 * not looked up at all but is the root itself.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.NormalToolbar;

public final class ActivityActDetailBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llBottomContainer;

  @NonNull
  public final LinearLayoutCompat llDeadline;

  /**
   * Same object as the root; bind assigns it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final StateSwitchLayout stateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final TextView tvDeadlineText;

  @NonNull
  public final TextView tvDeadlineTime;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Receives views that bind has already checked for null; being private, it can only be reached
   * through bind.
   */
  private ActivityActDetailBinding(@NonNull StateSwitchLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivCover,
      @NonNull LinearLayoutCompat llBottomContainer, @NonNull LinearLayoutCompat llDeadline,
      @NonNull StateSwitchLayout stateView, @NonNull TabLayout tabLayout,
      @NonNull NormalToolbar toolbar, @NonNull TextView tvDeadlineText,
      @NonNull TextView tvDeadlineTime, @NonNull TextView tvUpload, @NonNull View vStatus,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivCover = ivCover;
    this.llBottomContainer = llBottomContainer;
    this.llDeadline = llDeadline;
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDeadlineText = tvDeadlineText;
    this.tvDeadlineTime = tvDeadlineTime;
    this.tvUpload = tvUpload;
    this.vStatus = vStatus;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params; the explicit addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just tried, so the
    // code after the block knows which view was missing. Only a full pass reaches the return
    // inside.
    missingId: {
      id = R.id.M;
      // findChildViewById searches the root's descendants; null here means the layout has no view
      // with this id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.W8;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.Ra;
      LinearLayoutCompat llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.Za;
      LinearLayoutCompat llDeadline = ViewBindings.findChildViewById(rootView, id);
      if (llDeadline == null) {
        break missingId;
      }

      // Needs no check because rootView is non-null; a root that is not a StateSwitchLayout throws
      // ClassCastException here rather than the missing-view error.
      StateSwitchLayout stateView = (StateSwitchLayout) rootView;

      id = R.id.Gi;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.nj;
      NormalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.qk;
      TextView tvDeadlineText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineText == null) {
        break missingId;
      }

      id = R.id.rk;
      TextView tvDeadlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineTime == null) {
        break missingId;
      }

      id = R.id.Zl;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.en;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.Mn;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as stateView.
      return new ActivityActDetailBinding((StateSwitchLayout) rootView, appBarLayout, ivCover,
          llBottomContainer, llDeadline, stateView, tabLayout, toolbar, tvDeadlineText,
          tvDeadlineTime, tvUpload, vStatus, viewPager2);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
