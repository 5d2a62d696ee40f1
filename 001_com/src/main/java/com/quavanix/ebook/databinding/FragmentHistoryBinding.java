/*
 * Binds a screen with a LinearLayout root holding a back image, a top-bar frame, a TabLayout and a
 * BetterViewPager. inflate inflates the layout and passes its root to bind, which finds the four
 * children in a fixed order and throws on the first one absent. Otherwise bind builds the binding,
 * so every field is non-null. The tab layout id is the same constant FragmentHomeBinding uses for
 * its TabLayout, so changing that id touches both bindings.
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
import androidx.viewpager.widget.BetterViewPager;

import com.jsheng.exttablayout.widget.TabLayout;
import com.quavanix.ebook.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flTopbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BetterViewPager viewPager;

  /**
   * Private so that instances exist only after bind has checked every view.
   */
  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flTopbar, @NonNull TabLayout tabLayout,
      @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.flTopbar = flTopbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater does not attach, so the layout's own
    // root comes back.
    View root = inflater.inflate(R.layout.w1, parent, false);
    // The caller must pass a non-null parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.s0;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.y5;
      FrameLayout flTopbar = ViewBindings.findChildViewById(rootView, id);
      if (flTopbar == null) {
        break missingId;
      }

      // Same id constant as the TabLayout looked up in FragmentHomeBinding.
      id = R.id.Gi;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.Ln;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentHistoryBinding((LinearLayout) rootView, back, flTopbar, tabLayout,
          viewPager);
    }
    // Only reached by a break; the exception names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
