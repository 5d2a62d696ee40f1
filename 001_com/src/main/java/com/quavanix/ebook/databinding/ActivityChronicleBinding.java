/*
 * Binds an activity layout with a LinearLayout root that holds an included header, a RecyclerView,
 * a SmartRefreshLayout and a StateSwitchLayout. bind checks the four ids in order and wraps the
 * included header view in its own ActivityDefaultHeadBinding before moving on. The first id not
 * found becomes a NullPointerException naming its resource. inflate only creates the tree and
 * delegates to bind.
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

public final class ActivityChronicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included header layout, created from the view found under the include's id.
   */
  @NonNull
  public final ActivityDefaultHeadBinding activityDefaultHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private ActivityChronicleBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityDefaultHeadBinding activityDefaultHead,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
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
  public static ActivityChronicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChronicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added through addView,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChronicleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.f;
      // Fetched as a plain View because an include's id lands on the root of the included layout,
      // which the nested binding then interprets.
      View activityDefaultHead = ViewBindings.findChildViewById(rootView, id);
      if (activityDefaultHead == null) {
        break missingId;
      }
      // Binds the header at once, before the list, refresh and state views are checked.
      ActivityDefaultHeadBinding binding_activityDefaultHead = ActivityDefaultHeadBinding.bind(activityDefaultHead);

      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Rh;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.Yh;
      // Unlike layouts rooted at a StateSwitchLayout, here the state view is a child found by id.
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      return new ActivityChronicleBinding((LinearLayout) rootView, binding_activityDefaultHead,
          recyclerView, smartRefreshLayout, stateSwitchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
