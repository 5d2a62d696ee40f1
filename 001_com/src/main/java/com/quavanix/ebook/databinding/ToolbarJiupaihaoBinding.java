/*
 * Builds a holder for one inflated layout whose root is a FrameLayout. inflate creates the view
 * tree and hands it to bind, which looks up a search ImageView and a TabLayout by id and stores
 * them in final fields. topBarContainer is the root object itself, so it and getRoot return one
 * view. If either child is absent, bind throws a NullPointerException naming the missing id's
 * resource.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.exttablayout.widget.TabLayout;
import com.quavanix.ebook.R;

public final class ToolbarJiupaihaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView jiupaihaoSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout topBarContainer;

  private ToolbarJiupaihaoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView jiupaihaoSearch, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout topBarContainer) {
    this.rootView = rootView;
    this.jiupaihaoSearch = jiupaihaoSearch;
    this.tabLayout = tabLayout;
    this.topBarContainer = topBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarJiupaihaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarJiupaihaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and inflate returns the
    // layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.W8, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarJiupaihaoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and the first absent id leaves the block with id still holding
    // it, so later ids are not checked.
    missingId: {
      id = R.id.P9;
      ImageView jiupaihaoSearch = ViewBindings.findChildViewById(rootView, id);
      if (jiupaihaoSearch == null) {
        break missingId;
      }

      id = R.id.Gi;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root's own id maps to this field, so it is taken by casting the root, not by a child
      // lookup; a root of another type throws ClassCastException here.
      FrameLayout topBarContainer = (FrameLayout) rootView;

      return new ToolbarJiupaihaoBinding((FrameLayout) rootView, jiupaihaoSearch, tabLayout,
          topBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
