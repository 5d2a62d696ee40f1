/*
 * Gives typed access to the eight required children of the fragment_video_norm layout, whose root
 * is a FrameLayout. inflate creates the tree and delegates to bind, which finds each child by id
 * in a fixed order. bind stops at the first missing child and throws; otherwise it passes all of
 * them to the private constructor. The fields are final, so a binding always reflects the views
 * found at bind time, and re-inflating needs a new binding.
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
import com.quavanix.ebook.lib.video.PaperVideoViewNext;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

public final class FragmentVideoNormBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; getRoot returns this narrower type.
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

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  /**
   * Typed as PaperVideoViewNext, so the view declared with id video_player must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PaperVideoViewNext videoPlayer;

  private FragmentVideoNormBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomBarVideo, @NonNull ImageView hoveringAdvertise,
      @NonNull FrameLayout hoveringAdvertiseLayout, @NonNull ImageView imageDelete,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull PaperVideoViewNext videoPlayer) {
    this.rootView = rootView;
    this.bottomBarVideo = bottomBarVideo;
    this.hoveringAdvertise = hoveringAdvertise;
    this.hoveringAdvertiseLayout = hoveringAdvertiseLayout;
    this.imageDelete = imageDelete;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoNormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root receives no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while attachToRoot
    // false keeps the returned View as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_video_norm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoNormBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.bottom_bar_video;
      LinearLayout bottomBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarVideo == null) {
        break missingId;
      }

      id = R.id.hovering_advertise;
      ImageView hoveringAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (hoveringAdvertise == null) {
        break missingId;
      }

      id = R.id.hovering_advertise_layout;
      FrameLayout hoveringAdvertiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoveringAdvertiseLayout == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_switch_layout;
      // Unlike the video and visual bindings, stateSwitchLayout here is a child looked up by id,
      // not the root.
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      PaperVideoViewNext videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a FrameLayout or a subclass of
      // it.
      return new FragmentVideoNormBinding((FrameLayout) rootView, bottomBarVideo, hoveringAdvertise,
          hoveringAdvertiseLayout, imageDelete, recyclerView, refreshLayout, stateSwitchLayout,
          videoPlayer);
    }
    // Example: if every view is present except image_delete, the first three lookups pass, id is
    // R.id.image_delete, and the NullPointerException message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
