/*
 * Binds a fragment layout whose root is a LinearLayout, which the binding exposes as
 * detailsContentLayout, holding a feed recycler, a refresh layout and a state switch layout.
 * inflate inflates the layout and hands it to bind. bind first takes the root as the content
 * layout and then finds the three children by id in a fixed order. The binding is built only when
 * all three are found, and the first one missing makes bind throw with its id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.FeedRootRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

public final class FragmentNewsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the same object as rootView, so reading it is the same as calling getRoot.
   */
  @NonNull
  public final LinearLayout detailsContentLayout;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentNewsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContentLayout, @NonNull FeedRootRecyclerView recyclerView,
      @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.detailsContentLayout = detailsContentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. attachToParent true
    // with a null parent cannot reach addView.
    View root = inflater.inflate(R.layout.Y1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content layout is taken from the root by a cast before any lookup, because
      // findChildViewById searches only below the root. A root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout detailsContentLayout = (LinearLayout) rootView;

      // The lookups run in order recycler, refresh layout, state switch layout; a break keeps the
      // id of the first one missing.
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

      // The root appears twice, once as rootView and once as detailsContentLayout.
      return new FragmentNewsCommentBinding((LinearLayout) rootView, detailsContentLayout,
          recyclerView, refreshLayout, stateSwitchLayout);
    }
    // Only a break reaches this point, and the message names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
