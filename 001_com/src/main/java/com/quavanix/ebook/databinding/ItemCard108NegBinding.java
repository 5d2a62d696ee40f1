/*
 * Binds layout I3: a ConstraintLayout root holding a FollowShapeView under R.id.b1, two TextViews
 * under R.id.P3 and R.id.fd, a ShapeableImageView under R.id.ee and a ShapeImageView under
 * R.id.fe. bind resolves these five in that order and returns a binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id. Both inflate
 * overloads produce the tree and then defer to bind.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.follow.FollowShapeView;

public final class ItemCard108NegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as FollowShapeView, so the view under R.id.b1 must be of that class or a
   * subclass. Otherwise the assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final FollowShapeView btn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView personalAvatar;

  @NonNull
  public final ShapeImageView personalAvatarMark;

  private ItemCard108NegBinding(@NonNull ConstraintLayout rootView, @NonNull FollowShapeView btn,
      @NonNull TextView desc, @NonNull TextView name,
      @NonNull ShapeableImageView personalAvatar, @NonNull ShapeImageView personalAvatarMark) {
    this.rootView = rootView;
    this.btn = btn;
    this.desc = desc;
    this.name = name;
    this.personalAvatar = personalAvatar;
    this.personalAvatarMark = personalAvatarMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard108NegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard108NegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.I3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard108NegBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // desc and name share the TextView type and differ only by id, P3 versus fd, so the ids, not
    // the types, decide which text view each field receives.
    missingId: {
      id = R.id.b1;
      FollowShapeView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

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

      return new ItemCard108NegBinding((ConstraintLayout) rootView, btn, desc, name,
          personalAvatar, personalAvatarMark);
    }
    // The thrown NullPointerException is unchecked, so callers of bind or inflate get no
    // compile-time prompt to handle a layout that lacks one of these views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
