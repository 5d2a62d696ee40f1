/*
 * Binds an activity layout rooted at a StateSwitchLayout that holds two included layouts, a bottom
 * bar and a top bar, plus a RecyclerView and a SmartRefreshLayout. bind finds each required child
 * by id in a fixed order and wraps both includes in their own binding classes. It reuses the root
 * as the state view. The first id not found is reported through a NullPointerException carrying
 * its resource name.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;

public final class ActivityCitizensCallBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final LayoutCitizensCallBottomBarBinding includedBottom;

  @NonNull
  public final LayoutTopBarBinding includedToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Same object as rootView; bind does not look it up by id.
   */
  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private ActivityCitizensCallBinding(@NonNull StateSwitchLayout rootView,
      @NonNull LayoutCitizensCallBottomBarBinding includedBottom,
      @NonNull LayoutTopBarBinding includedToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.includedBottom = includedBottom;
    this.includedToolbar = includedToolbar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitizensCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitizensCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added explicitly, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitizensCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each break leaves id set to the lookup that just failed, and the code after the block turns
    // it into the error message.
    missingId: {
      id = R.id.d8;
      // The include's id resolves to the root of the included layout, found as a plain View and
      // then passed to that layout's binding.
      View includedBottom = ViewBindings.findChildViewById(rootView, id);
      if (includedBottom == null) {
        break missingId;
      }
      LayoutCitizensCallBottomBarBinding binding_includedBottom = LayoutCitizensCallBottomBarBinding.bind(includedBottom);

      id = R.id.i8;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_includedToolbar = LayoutTopBarBinding.bind(includedToolbar);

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

      // No check is needed because the root is non-null; a root of another type fails this cast
      // with ClassCastException rather than the missing-view error.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      return new ActivityCitizensCallBinding((StateSwitchLayout) rootView, binding_includedBottom,
          binding_includedToolbar, recyclerView, smartRefreshLayout, stateSwitchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
