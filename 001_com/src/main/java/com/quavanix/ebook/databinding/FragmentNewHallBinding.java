/*
 * Binds a fragment layout whose root is a StateSwitchLayout wrapping a feed recycler and a refresh
 * layout. inflate inflates the layout and passes it to bind, which finds the two children by id
 * and reuses the root as the state switch layout. A binding is returned only when both lookups
 * succeed; otherwise bind throws with the missing id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.FeedRootRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

public final class FragmentNewHallBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentNewHallBinding(@NonNull StateSwitchLayout rootView,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.V1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler first, then refresh layout; a break keeps the id of the failing one for
    // the message.
    missingId: {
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

      // The root is the state switch layout itself, so the root and stateSwitchLayout fields hold
      // one object. It is cast instead of looked up, and any other root type throws
      // ClassCastException.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      return new FragmentNewHallBinding((StateSwitchLayout) rootView, recyclerView, refreshLayout,
          stateSwitchLayout);
    }
    // Only a failed lookup gets here; the int id is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
