/*
 * Wraps one inflated layout and exposes its LinearLayout root plus four required descendant views
 * as final fields. Callers either inflate the layout through one of the two inflate methods, which
 * hand the new root to bind, or call bind directly on a view they already hold. In both paths bind
 * looks up every child once and either returns a fully populated instance or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quavanix.ebook.R;

public final class FragmentRenDaHaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View toolBarContainer;

  private FragmentRenDaHaoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView iconSearch, @NonNull TabLayout tabLayout, @NonNull View toolBarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.iconSearch = iconSearch;
    this.tabLayout = tabLayout;
    this.toolBarContainer = toolBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenDaHaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenDaHaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the root's layout params while making
    // inflate return the layout's own root, which bind needs for its cast. Attaching is then done
    // by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.o2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenDaHaoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if p3 and c7 resolve but Gi does not, control leaves the block with id
    // equal to R.id.Gi and the message names that resource.
    missingId: {
      id = R.id.p3;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.c7;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.Gi;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mj;
      View toolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentRenDaHaoBinding((LinearLayout) rootView, container, iconSearch, tabLayout,
          toolBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
