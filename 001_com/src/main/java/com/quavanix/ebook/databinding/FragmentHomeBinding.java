/*
 * Binds a layout whose root is a StateSwitchLayout and whose children are two GrayFrameLayout
 * containers, an image, a LinearLayout tab row, a TabLayout and a ViewPager2. inflate inflates the
 * layout and passes its root to bind. bind looks up each child in a fixed order and throws on the
 * first one absent. The stateSwitchLayout field is not looked up by id: bind takes it from the
 * root itself, so it and getRoot() always return the same object.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jsheng.exttablayout.widget.TabLayout;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.gray.GrayFrameLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the hierarchy; the same instance is also public as stateSwitchLayout.
   */
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final GrayFrameLayout dividingContainer;

  @NonNull
  public final ImageView homeMore;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GrayFrameLayout tabLayoutContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentHomeBinding(@NonNull StateSwitchLayout rootView,
      @NonNull GrayFrameLayout dividingContainer, @NonNull ImageView homeMore,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull LinearLayout tabContainer,
      @NonNull TabLayout tabLayout, @NonNull GrayFrameLayout tabLayoutContainer,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dividingContainer = dividingContainer;
    this.homeMore = homeMore;
    this.stateSwitchLayout = stateSwitchLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager2 = viewPager2;
  }

  /**
   * Return type narrowed to StateSwitchLayout, so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the StateSwitchLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.x1, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still holding that view's id; the root cast in
    // the middle of the block has no id and cannot break.
    missingId: {
      id = R.id.g4;
      GrayFrameLayout dividingContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividingContainer == null) {
        break missingId;
      }

      id = R.id.Q6;
      ImageView homeMore = ViewBindings.findChildViewById(rootView, id);
      if (homeMore == null) {
        break missingId;
      }

      // The root is used directly, so this step needs no null check, but a root of any other class
      // gives a ClassCastException.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      id = R.id.Ci;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Same id constant as the TabLayout in FragmentHistoryBinding.
      id = R.id.Gi;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.Hi;
      GrayFrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.Mn;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument, so rootView and
      // stateSwitchLayout end up as the same reference.
      return new FragmentHomeBinding((StateSwitchLayout) rootView, dividingContainer, homeMore,
          stateSwitchLayout, tabContainer, tabLayout, tabLayoutContainer, viewPager2);
    }
    // Reports the resource name of the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
