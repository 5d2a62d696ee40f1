/*
 * Binds a FrameLayout-rooted item from layout P3 to six children: an inner FrameLayout container,
 * description and name texts, an icon, a ShapeableImageView avatar and a ShapeImageView avatar
 * mark. Inflation feeds bind, which resolves the children in declaration order and constructs the
 * binding only when all six are present. Otherwise the NullPointerException carries the resource
 * name of the first id that failed.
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

import cn.bratetia.android.widget.shape.view.ShapeImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;

public final class ItemCard112Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a separate FrameLayout from the root, which is reachable only through getRoot.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView personalAvatar;

  @NonNull
  public final ShapeImageView personalAvatarMark;

  private ItemCard112Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView desc, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull ShapeableImageView personalAvatar, @NonNull ShapeImageView personalAvatarMark) {
    this.rootView = rootView;
    this.container = container;
    this.desc = desc;
    this.icon = icon;
    this.name = name;
    this.personalAvatar = personalAvatar;
    this.personalAvatarMark = personalAvatarMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard112Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard112Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are applied during inflation. The root joins the parent
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.P3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard112Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p3;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.P3;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.Z6;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.fd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Trace for a layout whose avatar lacks id ee: p3, P3, Z6 and fd succeed, then id is ee when
      // the break fires. The message therefore ends with the resource name for ee, and fe is never
      // looked up.
      id = R.id.ee;
      ShapeableImageView personalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatar == null) {
        break missingId;
      }

      id = R.id.fe;
      ShapeImageView personalAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatarMark == null) {
        break missingId;
      }

      // The root cast happens last, so a non-FrameLayout root with every child present still fails
      // here with ClassCastException.
      return new ItemCard112Binding((FrameLayout) rootView, container, desc, icon, name,
          personalAvatar, personalAvatarMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
