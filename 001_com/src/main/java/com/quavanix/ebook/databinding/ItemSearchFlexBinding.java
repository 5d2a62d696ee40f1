/*
 * Binds item_search_flex: a FrameLayout root wrapping one ShapeTextView with the name id. Because
 * name is a child and not the root, bind must search for it. It throws a NullPointerException
 * naming the id when that child is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.quavanix.ebook.R;

public final class ItemSearchFlexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView name;

  private ItemSearchFlexBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the returned
    // binding wraps the inflated root.
    View root = inflater.inflate(R.layout.item_search_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFlexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      // A child with the id name whose class is not ShapeTextView throws ClassCastException here
      // instead of reaching the missing-id path.
      ShapeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemSearchFlexBinding((FrameLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
