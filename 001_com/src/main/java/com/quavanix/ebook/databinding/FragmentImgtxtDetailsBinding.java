/*
 * Binds layout D1 to public final fields. Its FrameLayout root holds a BetterSmartRefreshLayout, a
 * FontSizeNestedScrollView, a FeedRootRecyclerView, a StateSwitchLayout, a MediaSuspendView and
 * several ImageViews and FrameLayouts. inflate builds the tree and passes it to bind. bind casts
 * the root first, then fetches ten children by id in a fixed order. The root has no lookup of its
 * own: it fills both the getRoot value and detailsContentLayout. Any child not found ends the
 * search with a NullPointerException naming its id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.FontSizeNestedScrollView;
import androidx.recyclerview.widget.FeedRootRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;
import com.quavanix.ebook.ui.post.news.base.media.MediaSuspendView;

public final class FragmentImgtxtDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * detailsContentLayout is the root FrameLayout itself, not a separate child, because bind passes
   * the same object for both.
   */
  @NonNull
  public final FrameLayout detailsContentLayout;

  /**
   * fakeStatuesBar is a plain View, so id R4 matches a view of any class.
   */
  @NonNull
  public final View fakeStatuesBar;

  @NonNull
  public final ImageView hoveringAdvertise;

  @NonNull
  public final FrameLayout hoveringAdvertiseLayout;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final MediaSuspendView mediaSuspendView;

  @NonNull
  public final FontSizeNestedScrollView nestedScrollView;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rewardListLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentImgtxtDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailsContentLayout, @NonNull View fakeStatuesBar,
      @NonNull ImageView hoveringAdvertise, @NonNull FrameLayout hoveringAdvertiseLayout,
      @NonNull ImageView imageDelete, @NonNull MediaSuspendView mediaSuspendView,
      @NonNull FontSizeNestedScrollView nestedScrollView,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull FrameLayout rewardListLayout, @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.detailsContentLayout = detailsContentLayout;
    this.fakeStatuesBar = fakeStatuesBar;
    this.hoveringAdvertise = hoveringAdvertise;
    this.hoveringAdvertiseLayout = hoveringAdvertiseLayout;
    this.imageDelete = imageDelete;
    this.mediaSuspendView = mediaSuspendView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rewardListLayout = rewardListLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgtxtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgtxtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root. With attachToParent true, addView is called
    // on it, so it must be non-null then.
    View root = inflater.inflate(R.layout.D1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgtxtDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists. The cast value later serves as both root
      // and detailsContentLayout, which is why it is never searched for by id.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.R4;
      View fakeStatuesBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatuesBar == null) {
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

      id = R.id.zc;
      MediaSuspendView mediaSuspendView = ViewBindings.findChildViewById(rootView, id);
      if (mediaSuspendView == null) {
        break missingId;
      }

      id = R.id.jd;
      FontSizeNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Zf is also the recycler id in the image atlas list binding. Here the view found must be a
      // FeedRootRecyclerView, or the assignment throws ClassCastException.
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

      id = R.id.xg;
      FrameLayout rewardListLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardListLayout == null) {
        break missingId;
      }

      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // rootView2 appears twice, once as the binding root and once as detailsContentLayout, so
      // changes made through either field act on the same view.
      return new FragmentImgtxtDetailsBinding(rootView2, rootView2, fakeStatuesBar, hoveringAdvertise, hoveringAdvertiseLayout, imageDelete, mediaSuspendView, nestedScrollView, recyclerView, refreshLayout, rewardListLayout, stateSwitchLayout);
    }
    // If several ids are missing, id still holds the first one tried. For example, with both U6
    // and zc absent, the message names U6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
