/*
 * Gives typed access to the views of layout R.layout.B2, whose root is a LinearLayout, covering
 * seven children. Two image views come from different libraries: ShapeableImageView from Material
 * Components and ShapeImageView from the shape widget package. Inflation through either overload
 * ends in bind, which checks each id in order and builds the instance only when all are found.
 * Otherwise it throws with the missing id's name.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;

public final class FragmentUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llSex holds the LinearLayout while tvSex is a separate TextView, and userNickName holds a
   * LinearLayout distinct from userNickNameText, so text is set on the TextView fields.
   */
  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final ShapeableImageView userHeadPic;

  @NonNull
  public final LinearLayout userNickName;

  @NonNull
  public final TextView userNickNameText;

  @NonNull
  public final TextView userSname;

  @NonNull
  public final ShapeImageView userUpdateHead;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private FragmentUserinfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSex,
      @NonNull TextView tvSex, @NonNull ShapeableImageView userHeadPic,
      @NonNull LinearLayout userNickName, @NonNull TextView userNickNameText,
      @NonNull TextView userSname, @NonNull ShapeImageView userUpdateHead) {
    this.rootView = rootView;
    this.llSex = llSex;
    this.tvSex = tvSex;
    this.userHeadPic = userHeadPic;
    this.userNickName = userNickName;
    this.userNickNameText = userNickNameText;
    this.userSname = userSname;
    this.userUpdateHead = userUpdateHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps root as the layout's top view. Attaching afterwards
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.B2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a failed check leaves the missing view's id in
    // place. For example, a layout without R.id.Rm reports R.id.Rm after four successful lookups.
    missingId: {
      id = R.id.mb;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.Al;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.Gm;
      // The generic result is cast on assignment, so R.id.Gm must resolve to a ShapeableImageView,
      // and R.id.Wm below to a ShapeImageView. Otherwise a ClassCastException is thrown here.
      ShapeableImageView userHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (userHeadPic == null) {
        break missingId;
      }

      id = R.id.Qm;
      LinearLayout userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.Rm;
      TextView userNickNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameText == null) {
        break missingId;
      }

      id = R.id.Vm;
      TextView userSname = ViewBindings.findChildViewById(rootView, id);
      if (userSname == null) {
        break missingId;
      }

      id = R.id.Wm;
      ShapeImageView userUpdateHead = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateHead == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new FragmentUserinfoBinding((LinearLayout) rootView, llSex, tvSex, userHeadPic,
          userNickName, userNickNameText, userSname, userUpdateHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
