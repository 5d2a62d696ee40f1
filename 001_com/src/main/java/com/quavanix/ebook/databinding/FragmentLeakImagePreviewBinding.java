/*
 * Binds the image preview layout, whose root is a RelativeLayout, to a holder for its one
 * HackyViewPager child. Both inflate overloads end in bind, which finds the pager by id and throws
 * if it is absent, so a returned binding always holds a pager.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.HackyViewPager;

import com.quavanix.ebook.R;

/**
 * View binding for the {@code fragment_leak_image_preview} layout.
 * This class provides easy access to the views in the layout.
 */
public final class FragmentLeakImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view object that represents the ViewPager.
   */
  @NonNull
  public final HackyViewPager viewPager;

  private FragmentLeakImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeakImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeakImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if given, only supplies layout params; the view is
    // added to it below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.I1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeakImagePreviewBinding bind(@NonNull View rootView) {
    int id = R.id.Ln;
    HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      // Turns the numeric id into its resource name so the exception message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast only succeeds when the layout's root is a RelativeLayout; any other root type
    // throws ClassCastException.
    return new FragmentLeakImagePreviewBinding((RelativeLayout) rootView, viewPager);
  }
}
