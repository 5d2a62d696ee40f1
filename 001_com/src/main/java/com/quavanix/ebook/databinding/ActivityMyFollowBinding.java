/*
 * Binds the activity_my_follow layout. It pairs a header, wrapped in its own
 * ActivityDefaultHeadBinding, with a RecyclerView, a SmartRefreshLayout and a StateSwitchLayout.
 * inflate inflates the layout and delegates to bind. bind resolves the ids in a fixed order and
 * builds the header's binding as soon as that view is found. It throws on the first id that is
 * missing, so a returned binding always has every field set.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the header view, giving typed access to the views inside it rather than
   * just its root.
   */
  @NonNull
  public final ActivityDefaultHeadBinding activityDefaultHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  /**
   * Called only from bind after every lookup succeeded, so no argument is null.
   */
  private ActivityMyFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityDefaultHeadBinding activityDefaultHead, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.activityDefaultHead = activityDefaultHead;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params during inflation; attaching is done by addView afterwards, so
   * attachToParent true with a null parent fails there.
   */
  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_default_head;
      // Only the header's root is found here; the views inside it are resolved by the nested
      // binding on the next line.
      View activityDefaultHead = ViewBindings.findChildViewById(rootView, id);
      if (activityDefaultHead == null) {
        break missingId;
      }
      // Evaluated before the later ids, so any exception from the header's bind appears before a
      // missing list or refresh layout is detected.
      ActivityDefaultHeadBinding binding_activityDefaultHead = ActivityDefaultHeadBinding.bind(activityDefaultHead);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This id is camel case, unlike recycler_view and smart_refresh_layout, and must match the
      // layout's spelling exactly.
      id = R.id.stateSwitchLayout;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      return new ActivityMyFollowBinding((LinearLayout) rootView, binding_activityDefaultHead,
          recyclerView, smartRefreshLayout, stateSwitchLayout);
    }
    // Converts the failing id to its resource name, for instance one ending in id/recycler_view,
    // and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
