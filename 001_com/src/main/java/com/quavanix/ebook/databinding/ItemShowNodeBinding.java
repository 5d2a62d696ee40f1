/*
 * Holds the views of one node item: a root FrameLayout with an ImageView icon and a ShapeTextView
 * name. Both inflate overloads and direct calls on an existing hierarchy end in bind, which looks
 * up icon then name and returns a binding only if both exist. It uses the same two ids, Z6 and fd,
 * as the icon and name of ItemSearchHotWordsBinding, but resolves name as a ShapeTextView rather
 * than a TextView.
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

public final class ItemShowNodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeTextView name;

  private ItemShowNodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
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
  public static ItemShowNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.W5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowNodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root cast requires the layout's root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new ItemShowNodeBinding((FrameLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
