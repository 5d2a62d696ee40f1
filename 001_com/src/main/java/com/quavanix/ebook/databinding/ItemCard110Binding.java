/*
 * Binds a FrameLayout-rooted item from layout M3 to five typed children: a ShapeConstraintLayout
 * container, an icon, an introduction text, a line image and a name text. Inflation goes through
 * bind, which resolves each child by id in a fixed order. It then either returns a binding holding
 * all five or throws if any is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeConstraintLayout;

import com.quavanix.ebook.R;

public final class ItemCard110Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView name;

  private ItemCard110Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull ImageView icon,
      @NonNull TextView introduction, @NonNull ImageView line, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.introduction = introduction;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard110Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached because LayoutInflater returns the parent rather than the new
    // root when attaching, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.M3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard110Binding bind(@NonNull View rootView) {
    int id;
    // The checks are ordered p3, Z6, z8, Ha, fd, and when several are missing the error reports
    // only the earliest; for example, a layout lacking both z8 and fd reports z8.
    missingId: {
      id = R.id.p3;
      // The result type is inferred from the variable, so a view with this id that is not a
      // ShapeConstraintLayout raises ClassCastException here rather than returning null.
      ShapeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Z6;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.z8;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.Ha;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.fd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemCard110Binding((FrameLayout) rootView, container, icon, introduction, line,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
