/*
 * Binds layout I0, a ShapeFrameLayout root around a single RecyclerView, to typed fields. With
 * only one child to find, bind skips the labelled-block pattern of the multi-view bindings and
 * throws directly when that lookup fails.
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

import cn.bratetia.android.widget.shape.layout.ShapeFrameLayout;

import com.quavanix.ebook.R;

public final class DialogNewsFeedbackBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogNewsFeedbackBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsFeedbackBinding bind(@NonNull View rootView) {
    // If the RecyclerView with id Zf is absent, the message ends with its full resource name as
    // returned by getResourceName, in package:type/entry form.
    int id = R.id.Zf;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root's type is not checked before this cast, so any root other than a ShapeFrameLayout
    // throws ClassCastException here.
    return new DialogNewsFeedbackBinding((ShapeFrameLayout) rootView, recyclerView);
  }
}
