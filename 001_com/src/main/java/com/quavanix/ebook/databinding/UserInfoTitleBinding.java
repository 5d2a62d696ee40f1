/*
 * Builds a holder for a FrameLayout-rooted title bar with eight bound views: ImageViews back and
 * create, a Button, a LinearLayout, a plain View oneLine, a title TextView and a RelativeLayout
 * container. titleBarFrame is the root object itself. inflate creates the tree and passes it to
 * bind, which looks up seven child ids in field order. The holder is returned only if all are
 * found; otherwise a NullPointerException names the first missing id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class UserInfoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final ImageView create;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final View oneLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBarFrame;

  @NonNull
  public final RelativeLayout toolBarContainer;

  /**
   * Private; bind is its only caller and passes non-null views, so all nine fields are set from
   * one tree.
   */
  private UserInfoTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull Button buttonEdit, @NonNull ImageView create, @NonNull LinearLayout linearItem,
      @NonNull View oneLine, @NonNull TextView title, @NonNull FrameLayout titleBarFrame,
      @NonNull RelativeLayout toolBarContainer) {
    this.rootView = rootView;
    this.back = back;
    this.buttonEdit = buttonEdit;
    this.create = create;
    this.linearItem = linearItem;
    this.oneLine = oneLine;
    this.title = title;
    this.titleBarFrame = titleBarFrame;
    this.toolBarContainer = toolBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the returned binding's root is the inflated view;
    // with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.d9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Example: if s0, s1 and F3 are found but Na is absent, id holds R.id.Na when the block is
    // left, the message names it, and Bd, Zi and mj are never looked up.
    missingId: {
      id = R.id.s0;
      // findChildViewById is generic, so a view with this id of another type makes this assignment
      // throw ClassCastException instead of the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.s1;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.F3;
      ImageView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.Na;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.Bd;
      // Typed as plain View, so any view kind carrying this id satisfies the lookup.
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast between lookups: a non-FrameLayout root throws ClassCastException only
      // after six children are found and before toolBarContainer is checked.
      FrameLayout titleBarFrame = (FrameLayout) rootView;

      id = R.id.mj;
      RelativeLayout toolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }

      return new UserInfoTitleBinding((FrameLayout) rootView, back, buttonEdit, create, linearItem,
          oneLine, title, titleBarFrame, toolBarContainer);
    }
    // Reached only through a break, so id names the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
