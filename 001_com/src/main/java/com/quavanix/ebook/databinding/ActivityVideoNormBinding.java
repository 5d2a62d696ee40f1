/*
 * Wraps the views of one inflated layout in a typed holder, so callers can reach a video player, a
 * refreshable feed list, two state-switch containers, a hovering image layer and three included
 * sub-layouts without doing their own lookups. Both inflate overloads end in bind. bind checks
 * each required id in a fixed order and either builds the holder or throws, naming the first
 * absent id. The holder keeps only final references, so a new one must be built for each newly
 * inflated hierarchy.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.FeedRootRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.NewVideoViewNext;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

public final class ActivityVideoNormBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as FrameLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBarVideo;

  @NonNull
  public final ImageView hoveringAdvertise;

  @NonNull
  public final FrameLayout hoveringAdvertiseLayout;

  @NonNull
  public final ImageView imageDelete;

  /**
   * Holds a nested binding, not a View: bind wraps the included sub-layout's root with
   * PostBottomBarBinding.bind, so that sub-layout's child views are reached through this object.
   */
  @NonNull
  public final PostBottomBarBinding includedBottom;

  @NonNull
  public final FakeStatusBarBlackViewBinding includedFake;

  @NonNull
  public final PostTopBarVideoBinding includedToolbar;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayoutTrans;

  @NonNull
  public final NewVideoViewNext videoPlayer;

  /**
   * Private, so bind is the only way to build a holder; it stores each argument as given and
   * checks nothing.
   */
  private ActivityVideoNormBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomBarVideo, @NonNull ImageView hoveringAdvertise,
      @NonNull FrameLayout hoveringAdvertiseLayout, @NonNull ImageView imageDelete,
      @NonNull PostBottomBarBinding includedBottom,
      @NonNull FakeStatusBarBlackViewBinding includedFake,
      @NonNull PostTopBarVideoBinding includedToolbar, @NonNull FeedRootRecyclerView recyclerView,
      @NonNull BetterSmartRefreshLayout refreshLayout, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull StateSwitchLayout stateSwitchLayoutTrans, @NonNull NewVideoViewNext videoPlayer) {
    this.rootView = rootView;
    this.bottomBarVideo = bottomBarVideo;
    this.hoveringAdvertise = hoveringAdvertise;
    this.hoveringAdvertiseLayout = hoveringAdvertiseLayout;
    this.imageDelete = imageDelete;
    this.includedBottom = includedBottom;
    this.includedFake = includedFake;
    this.includedToolbar = includedToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
    this.stateSwitchLayoutTrans = stateSwitchLayoutTrans;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no layout params from a container.
   */
  @NonNull
  public static ActivityVideoNormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only builds the root's layout params. Adding the
    // view by hand keeps the returned value the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a FrameLayout holding every id
   * checked below; ViewBindings.findChildViewById searches beneath rootView.
   */
  @NonNull
  public static ActivityVideoNormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the failed one. The code after
    // the block is reached only that way, since a full set of views returns from inside.
    missingId: {
      id = R.id.S0;
      LinearLayout bottomBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarVideo == null) {
        break missingId;
      }

      id = R.id.U6;
      ImageView hoveringAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (hoveringAdvertise == null) {
        break missingId;
      }

      id = R.id.V6;
      FrameLayout hoveringAdvertiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoveringAdvertiseLayout == null) {
        break missingId;
      }

      id = R.id.G7;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.d8;
      View includedBottom = ViewBindings.findChildViewById(rootView, id);
      if (includedBottom == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, so a view missing inside it
      // throws from that nested bind before the lookups after it run.
      PostBottomBarBinding binding_includedBottom = PostBottomBarBinding.bind(includedBottom);

      id = R.id.f8;
      View includedFake = ViewBindings.findChildViewById(rootView, id);
      if (includedFake == null) {
        break missingId;
      }
      FakeStatusBarBlackViewBinding binding_includedFake = FakeStatusBarBlackViewBinding.bind(includedFake);

      id = R.id.i8;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      PostTopBarVideoBinding binding_includedToolbar = PostTopBarVideoBinding.bind(includedToolbar);

      id = R.id.Zf;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.eg;
      BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Two separate ids are looked up for the same StateSwitchLayout type, so swapping them in
      // the layout would not fail here but would swap the two fields.
      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.bi;
      StateSwitchLayout stateSwitchLayoutTrans = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayoutTrans == null) {
        break missingId;
      }

      id = R.id.vn;
      NewVideoViewNext videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout; a root of another class throws ClassCastException here even
      // when every id is present.
      return new ActivityVideoNormBinding((FrameLayout) rootView, bottomBarVideo, hoveringAdvertise,
          hoveringAdvertiseLayout, imageDelete, binding_includedBottom, binding_includedFake,
          binding_includedToolbar, recyclerView, refreshLayout, stateSwitchLayout,
          stateSwitchLayoutTrans, videoPlayer);
    }
    // Turns the numeric id into its resource name. For example, a lookup failing at R.id.G7 puts
    // that entry's package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
