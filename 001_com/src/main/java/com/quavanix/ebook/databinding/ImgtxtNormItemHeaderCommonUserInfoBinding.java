/*
 * Binds the root LinearLayout of R.layout.d3 plus six descendant views: another LinearLayout, two
 * TextViews, a ShapeableImageView, an ImageView and a FollowGoneShapeView. bind resolves them in a
 * fixed order and throws on the first absent ID. The inflate overloads build the tree before
 * calling bind. ImgtxtNormItemHeaderViewBinding also calls bind on a subview it finds under
 * R.id.k8, so this binding can also describe an included part of a larger layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.follow.FollowGoneShapeView;

public final class ImgtxtNormItemHeaderCommonUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonOrderContainer;

  /**
   * Holds the same object as rootView rather than a separate child, so changes made through either
   * reference reach the same view.
   */
  @NonNull
  public final LinearLayout commonOrderLayout;

  @NonNull
  public final TextView commonUserDesc;

  @NonNull
  public final ShapeableImageView commonUserIcon;

  @NonNull
  public final ImageView commonUserIconVip;

  @NonNull
  public final TextView commonUserName;

  @NonNull
  public final FollowGoneShapeView participate;

  private ImgtxtNormItemHeaderCommonUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonOrderContainer, @NonNull LinearLayout commonOrderLayout,
      @NonNull TextView commonUserDesc, @NonNull ShapeableImageView commonUserIcon,
      @NonNull ImageView commonUserIconVip, @NonNull TextView commonUserName,
      @NonNull FollowGoneShapeView participate) {
    this.rootView = rootView;
    this.commonOrderContainer = commonOrderContainer;
    this.commonOrderLayout = commonOrderLayout;
    this.commonUserDesc = commonUserDesc;
    this.commonUserIcon = commonUserIcon;
    this.commonUserIconVip = commonUserIconVip;
    this.commonUserName = commonUserName;
    this.participate = participate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemHeaderCommonUserInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemHeaderCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.d3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemHeaderCommonUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each result is assigned to a typed local. A view found under the right ID but of another
      // class throws ClassCastException here instead of breaking out.
      id = R.id.b3;
      LinearLayout commonOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderContainer == null) {
        break missingId;
      }

      // Taken from the root without any lookup, so this step cannot fail. id keeps R.id.b3 until
      // the next assignment, and no break can occur in between.
      LinearLayout commonOrderLayout = (LinearLayout) rootView;

      id = R.id.d3;
      TextView commonUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (commonUserDesc == null) {
        break missingId;
      }

      id = R.id.e3;
      ShapeableImageView commonUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonUserIcon == null) {
        break missingId;
      }

      id = R.id.f3;
      ImageView commonUserIconVip = ViewBindings.findChildViewById(rootView, id);
      if (commonUserIconVip == null) {
        break missingId;
      }

      id = R.id.g3;
      TextView commonUserName = ViewBindings.findChildViewById(rootView, id);
      if (commonUserName == null) {
        break missingId;
      }

      id = R.id.Sd;
      FollowGoneShapeView participate = ViewBindings.findChildViewById(rootView, id);
      if (participate == null) {
        break missingId;
      }

      return new ImgtxtNormItemHeaderCommonUserInfoBinding((LinearLayout) rootView,
          commonOrderContainer, commonOrderLayout, commonUserDesc, commonUserIcon,
          commonUserIconVip, commonUserName, participate);
    }
    // Reached only through a break, with id still naming the lookup that returned null. If every
    // view up to the name text resolves but R.id.Sd does not, the message carries the resource
    // name for R.id.Sd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
