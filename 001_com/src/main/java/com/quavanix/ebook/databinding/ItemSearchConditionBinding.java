/*
 * Binds item_search_condition, whose root is a single ShapeTextView exposed both through getRoot()
 * and as name. bind has no children to look up, so it only rejects a null view and casts.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.quavanix.ebook.R;

public final class ItemSearchConditionBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ShapeTextView name;

  private ItemSearchConditionBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchConditionBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a binding with a null
    // root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShapeTextView throws ClassCastException here.
    ShapeTextView name = (ShapeTextView) rootView;

    return new ItemSearchConditionBinding((ShapeTextView) rootView, name);
  }
}
