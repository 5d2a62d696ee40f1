/*
 * Binds the views of a user info panel whose root is a LinearLayout, including a NormalFollowView
 * from the app's widget package. Inflation happens detached, optionally followed by adding the
 * root to a parent. bind then finds six children by id in field order and throws a
 * NullPointerException naming the first one missing. After a successful bind the fields never
 * change.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.follow.NormalFollowView;

public final class LayoutPersonalHomeTopUserInfoMainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final TextView userEdit;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userIntroduction;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final NormalFollowView userOrder;

  /**
   * Private, so only bind creates instances, after it has checked each view.
   */
  private LayoutPersonalHomeTopUserInfoMainViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconVip, @NonNull TextView userEdit,
      @NonNull ShapeableImageView userIcon, @NonNull TextView userIntroduction,
      @NonNull AppCompatTextView userName, @NonNull NormalFollowView userOrder) {
    this.rootView = rootView;
    this.iconVip = iconVip;
    this.userEdit = userEdit;
    this.userIcon = userIcon;
    this.userIntroduction = userIntroduction;
    this.userName = userName;
    this.userOrder = userOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout parameters are left to the container it is later
   * added to.
   */
  @NonNull
  public static LayoutPersonalHomeTopUserInfoMainViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalHomeTopUserInfoMainViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is always the
    // layout root. The add happens on the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.e7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is typed by assignment. A child whose class does not match its field, such as a
   * view under userOrder's id that is not a NormalFollowView, fails with ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public static LayoutPersonalHomeTopUserInfoMainViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.d7;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.Fm;
      TextView userEdit = ViewBindings.findChildViewById(rootView, id);
      if (userEdit == null) {
        break missingId;
      }

      id = R.id.Hm;
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.Om;
      TextView userIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (userIntroduction == null) {
        break missingId;
      }

      id = R.id.Pm;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.Sm;
      NormalFollowView userOrder = ViewBindings.findChildViewById(rootView, id);
      if (userOrder == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a missing child is reported
      // before a wrong root type.
      return new LayoutPersonalHomeTopUserInfoMainViewBinding((LinearLayout) rootView, iconVip,
          userEdit, userIcon, userIntroduction, userName, userOrder);
    }
    // id holds the lookup that failed, so the message names exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
