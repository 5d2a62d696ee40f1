/*
 * Binds a ConstraintLayout-rooted layout to three children: a GrayFrameLayout, a BottomBar and a
 * FrameLayout. inflate builds the tree and calls bind. bind finds the three children in that order
 * and either constructs the binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.BottomBar;
import com.quavanix.ebook.widget.gray.GrayFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its type. Where a name could be a variable or a type, Java
   * picks the variable, so GrayFrameLayout.x inside this class refers to the field, while in
   * declarations the name still means the class.
   */
  @NonNull
  public final GrayFrameLayout GrayFrameLayout;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout container;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull GrayFrameLayout grayFrameLayout, @NonNull BottomBar bottomBar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    // The lowercase parameter name avoids a further clash with the type and is stored into the
    // capitalized field.
    this.GrayFrameLayout = grayFrameLayout;
    this.bottomBar = bottomBar;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, narrowed from the View return type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.a;
      GrayFrameLayout grayFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (grayFrameLayout == null) {
        break missingId;
      }

      id = R.id.P0;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.p3;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, grayFrameLayout, bottomBar,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
