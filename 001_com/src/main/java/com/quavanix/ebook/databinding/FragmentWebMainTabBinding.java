/*
 * Binds the fragment_web_main_tab layout, whose LinearLayout root holds a StateSwitchLayout and a
 * FrameLayout web container. It follows the same inflate-then-bind path as the full-ad binding,
 * differing only in the root type that bind casts to and getRoot returns.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

public final class FragmentWebMainTabBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final FrameLayout webContainer;

  private FragmentWebMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.stateSwitchLayout = stateSwitchLayout;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_web_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebMainTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.state_switch_layout;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentWebMainTabBinding((LinearLayout) rootView, stateSwitchLayout,
          webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
