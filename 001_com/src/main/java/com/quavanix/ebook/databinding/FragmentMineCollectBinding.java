/*
 * Binds one fragment layout whose root is a LinearLayout holding a TextView, a second
 * LinearLayout, a feed recycler, a refresh layout and a state switch layout. Both inflate
 * overloads inflate the layout and pass the tree to bind, and bind can also be called directly on
 * a tree that is already inflated. bind looks up the five children by id in a fixed order and
 * builds the binding only when it finds all of them. The first one missing stops the lookup with
 * an exception that names its id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.FeedRootRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

/**
 * Instances are created only by bind, so every public field of a returned binding is non-null.
 */
public final class FragmentMineCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCollect;

  @NonNull
  public final LinearLayout myCollectBottomEdit;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final BetterSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentMineCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCollect, @NonNull LinearLayout myCollectBottomEdit,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.cancelCollect = cancelCollect;
    this.myCollectBottomEdit = myCollectBottomEdit;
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
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and the inflater never
    // attaches. Attaching is done by hand below; passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.R1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // If several views are missing, only the first one in lookup order is reported.
    missingId: {
      id = R.id.y1;
      TextView cancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollect == null) {
        break missingId;
      }

      id = R.id.ad;
      LinearLayout myCollectBottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (myCollectBottomEdit == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentMineCollectBinding((LinearLayout) rootView, cancelCollect,
          myCollectBottomEdit, recyclerView, refreshLayout, stateSwitchLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
