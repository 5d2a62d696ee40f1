/*
 * Wraps the root BetterNestedScrollView of layout R.layout.p1 without any child lookups. inflate
 * builds the tree, optionally adds it to a parent, and hands the root to bind, which only checks
 * for null and casts.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.BetterNestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

/**
 * Layout R.layout.p1 has no child views with ids, so this binding holds only the root.
 */
public final class FragmentEmptyContBinding implements ViewBinding {
  @NonNull
  private final BetterNestedScrollView rootView;

  private FragmentEmptyContBinding(@NonNull BetterNestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BetterNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyContBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is what stops a null root; it
    // throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BetterNestedScrollView fails here with ClassCastException.
    return new FragmentEmptyContBinding((BetterNestedScrollView) rootView);
  }

  @NonNull
  public static FragmentEmptyContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent only supplies layout params; attaching happens below, so bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
