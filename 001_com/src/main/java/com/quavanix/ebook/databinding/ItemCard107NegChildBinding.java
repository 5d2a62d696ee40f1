/*
 * Binds layout F3, a ConstraintLayout root with a TextView under R.id.fd, a ShapeableImageView
 * under R.id.ee and a ShapeImageView under R.id.fe. Callers get an instance through either inflate
 * overload or through bind on an existing tree. Every path ends in bind, which verifies all three
 * children before building the instance, so a returned binding never holds a null view.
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

public final class ItemCard107NegChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView personalAvatar;

  /**
   * This field uses ShapeImageView from the cn.bratetia package, a different type from the
   * material ShapeableImageView held in personalAvatar.
   */
  @NonNull
  public final ShapeImageView personalAvatarMark;

  private ItemCard107NegChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ShapeableImageView personalAvatar, @NonNull ShapeImageView personalAvatarMark) {
    this.rootView = rootView;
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
  public static ItemCard107NegChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard107NegChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.F3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard107NegChildBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself. An id set on the root view would therefore not satisfy these lookups.
    missingId: {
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

      return new ItemCard107NegChildBinding((ConstraintLayout) rootView, name, personalAvatar,
          personalAvatarMark);
    }
    // Only the first missing id reaches here, and any later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
