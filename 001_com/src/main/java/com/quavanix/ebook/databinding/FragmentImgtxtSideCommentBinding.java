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
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

/**
 * View binding for the {@code fragment_imgtxt_side_comment} layout.
 * This class provides easy access to the views in the layout.
 */
public final class FragmentImgtxtSideCommentBinding implements ViewBinding {
  /**
   * The root LinearLayout is also exposed as detailsContentLayout; both fields hold the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view object that represents the details content layout.
   */
  @NonNull
  public final LinearLayout detailsContentLayout;

  /**
   * The view object that represents the fake statues bar.
   */
  @NonNull
  public final View fakeStatuesBar;

  /**
   * The view object that represents the hovering advertise image.
   */
  @NonNull
  public final ImageView hoveringAdvertise;

  /**
   * The view object that represents the hovering advertise layout.
   */
  @NonNull
  public final FrameLayout hoveringAdvertiseLayout;

  /**
   * The view object that represents the image delete button.
   */
  @NonNull
  public final ImageView imageDelete;

  /**
   * The view object that represents the recycler view.
   */
  @NonNull
  public final FeedRootRecyclerView recyclerView;

  /**
   * The view object that represents the refresh layout.
   */
  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  /**
   * The view object that represents the state switch layout.
   */
  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  /**
   * Private; bind is the only path and guarantees every argument is non-null.
   */
  private FragmentImgtxtSideCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContentLayout, @NonNull View fakeStatuesBar,
      @NonNull ImageView hoveringAdvertise, @NonNull FrameLayout hoveringAdvertiseLayout,
      @NonNull ImageView imageDelete, @NonNull FeedRootRecyclerView recyclerView,
      @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.detailsContentLayout = detailsContentLayout;
    this.fakeStatuesBar = fakeStatuesBar;
    this.hoveringAdvertise = hoveringAdvertise;
    this.hoveringAdvertiseLayout = hoveringAdvertiseLayout;
    this.imageDelete = imageDelete;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static FragmentImgtxtSideCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentImgtxtSideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, which bind requires.
    View root = inflater.inflate(R.layout.F1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, or ClassCastException if rootView
   * is not a LinearLayout.
   */
  @NonNull
  public static FragmentImgtxtSideCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself with no lookup, so id is not yet set here and this step can
      // never trigger the missing-view path.
      LinearLayout detailsContentLayout = (LinearLayout) rootView;

      // From here on, each failed lookup leaves its own id in id for the error message.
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

      // Uses the same id name as the recycler view in FragmentJishiDetailBinding; lookups are
      // scoped to this rootView.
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

      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      return new FragmentImgtxtSideCommentBinding((LinearLayout) rootView, detailsContentLayout,
          fakeStatuesBar, hoveringAdvertise, hoveringAdvertiseLayout, imageDelete, recyclerView,
          refreshLayout, stateSwitchLayout);
    }
    // Only reachable through a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
