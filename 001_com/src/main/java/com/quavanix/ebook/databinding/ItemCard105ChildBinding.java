/*
 * Keeps typed references to the FrameLayout root of layout A3 and five of its descendants: two
 * text views, a FollowShapeView, a ShapeableImageView and a ShapeImageView. inflate creates the
 * tree and passes its root to bind. bind finds each view by id in a fixed order and constructs the
 * instance only if all five exist, otherwise it throws naming the missing id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.follow.FollowShapeView;

public final class ItemCard105ChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final FollowShapeView participate;

  @NonNull
  public final ShapeableImageView personalAvatar;

  /**
   * Typed as ShapeImageView from the cn.bratetia.android.widget.shape.view package, distinct from
   * ShapeableImageView above; a layout with another view type at R.id.fe fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ShapeImageView personalAvatarMark;

  private ItemCard105ChildBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull TextView name, @NonNull FollowShapeView participate,
      @NonNull ShapeableImageView personalAvatar, @NonNull ShapeImageView personalAvatarMark) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.participate = participate;
    this.personalAvatar = personalAvatar;
    this.personalAvatarMark = personalAvatarMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard105ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard105ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding the view to it is done
    // after, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.A3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard105ChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is desc, name, participate, personalAvatar, personalAvatarMark; for
    // example, with the first three present and R.id.ee absent, id stays R.id.ee and R.id.fe is
    // never searched.
    missingId: {
      id = R.id.P3;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.Sd;
      FollowShapeView participate = ViewBindings.findChildViewById(rootView, id);
      if (participate == null) {
        break missingId;
      }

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

      // Casting the root to FrameLayout comes last, after every lookup has succeeded, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view message.
      return new ItemCard105ChildBinding((FrameLayout) rootView, desc, name, participate,
          personalAvatar, personalAvatarMark);
    }
    // Only reached by a break; the message carries the resource name of the first view not found,
    // and the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
