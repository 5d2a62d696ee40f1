/*
 * Gives typed access to the views of a top bar layout whose root is a FrameLayout. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand the root to bind.
 * bind resolves eleven children by id in field order, reuses the root itself as topBarContainer,
 * and throws a NullPointerException naming the first id it cannot find. Once built, the binding's
 * fields never change.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;

public final class LayoutPersonalHomeDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeaderAvatar;

  @NonNull
  public final ImageView ivHeaderVip;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareBlack;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final View topBarBackground;

  /**
   * Not looked up by id. bind assigns the root view here, which is why this field equals
   * getRoot().
   */
  @NonNull
  public final FrameLayout topBarContainer;

  @NonNull
  public final ImageView topBlackBack;

  @NonNull
  public final RelativeLayout topBlackLayout;

  @NonNull
  public final ImageView topWhiteBack;

  @NonNull
  public final LinearLayout topWhiteLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private LayoutPersonalHomeDetailTopViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivHeaderAvatar, @NonNull ImageView ivHeaderVip,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareBlack, @NonNull LinearLayout llUser,
      @NonNull View topBarBackground, @NonNull FrameLayout topBarContainer,
      @NonNull ImageView topBlackBack, @NonNull RelativeLayout topBlackLayout,
      @NonNull ImageView topWhiteBack, @NonNull LinearLayout topWhiteLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeaderAvatar = ivHeaderAvatar;
    this.ivHeaderVip = ivHeaderVip;
    this.ivShare = ivShare;
    this.ivShareBlack = ivShareBlack;
    this.llUser = llUser;
    this.topBarBackground = topBarBackground;
    this.topBarContainer = topBarContainer;
    this.topBlackBack = topBlackBack;
    this.topBlackLayout = topBlackLayout;
    this.topWhiteBack = topWhiteBack;
    this.topWhiteLayout = topWhiteLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until a
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutPersonalHomeDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutPersonalHomeDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters of the
    // parent's type for the root, while the add is left to the step below. bind therefore always
    // receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.d7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, and all eleven ids must be present among its descendants. The
   * lookups run in field order and stop at the first failure.
   */
  @NonNull
  public static LayoutPersonalHomeDetailTopViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.Z8;
      ShapeableImageView ivHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.a9;
      ImageView ivHeaderVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderVip == null) {
        break missingId;
      }

      id = R.id.o9;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.p9;
      ImageView ivShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBlack == null) {
        break missingId;
      }

      id = R.id.qb;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tj;
      View topBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBarBackground == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type throws ClassCastException here, but
      // only if the first six ids were all found; otherwise the earlier missing id is reported
      // instead.
      FrameLayout topBarContainer = (FrameLayout) rootView;

      id = R.id.vj;
      ImageView topBlackBack = ViewBindings.findChildViewById(rootView, id);
      if (topBlackBack == null) {
        break missingId;
      }

      id = R.id.wj;
      RelativeLayout topBlackLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBlackLayout == null) {
        break missingId;
      }

      id = R.id.Sj;
      ImageView topWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteBack == null) {
        break missingId;
      }

      id = R.id.Tj;
      LinearLayout topWhiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteLayout == null) {
        break missingId;
      }

      id = R.id.Sk;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup succeeded, so each @NonNull field gets a real view. The root is cast again
      // for the typed rootView field.
      return new LayoutPersonalHomeDetailTopViewBinding((FrameLayout) rootView, ivHeaderAvatar,
          ivHeaderVip, ivShare, ivShareBlack, llUser, topBarBackground, topBarContainer,
          topBlackBack, topBlackLayout, topWhiteBack, topWhiteLayout, tvName);
    }
    // id still holds the lookup that failed. For example, if only tvName is missing, every earlier
    // lookup passed, id is left at tvName's id, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
