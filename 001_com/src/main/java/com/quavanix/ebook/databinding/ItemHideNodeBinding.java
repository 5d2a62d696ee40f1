/*
 * Binds the R.layout.B4 layout's FrameLayout root to two child views found by id, an ImageView
 * icon and a ShapeTextView name. inflate builds the tree and passes it to bind, which looks up
 * icon first and then name. If either is absent, bind throws a NullPointerException naming that
 * id.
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

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.quavanix.ebook.R;

public final class ItemHideNodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeTextView name;

  /**
   * Private; bind constructs the binding only after both lookups succeed.
   */
  private ItemHideNodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ShapeTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHideNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHideNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the new root is returned; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.B4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHideNodeBinding bind(@NonNull View rootView) {
    // Left at the id being looked up, so it identifies which of the two views was missing.
    int id;
    missingId: {
      // Looked up first: if both views are absent, the error names R.id.Z6.
      id = R.id.Z6;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.fd;
      ShapeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemHideNodeBinding((FrameLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
