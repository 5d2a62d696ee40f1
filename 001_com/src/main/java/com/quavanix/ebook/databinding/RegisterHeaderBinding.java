/*
 * Binds a header layout with a FrameLayout root to final fields: a back image and its container, a
 * second LinearLayout, a plain View, a RelativeLayout, a title text and the root again as
 * titleBarFrame. inflate creates the tree and passes it to bind, which looks up six children in a
 * fixed order and casts the root between lookups. The first absent child ends bind with a
 * NullPointerException naming it, so the constructor sees only non-null views.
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

import com.quavanix.ebook.R;

public final class RegisterHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final LinearLayout linearItem;

  /**
   * Declared as plain View, so any view type found under Bd is accepted without a cast failure.
   */
  @NonNull
  public final View oneLine;

  /**
   * The same object as getRoot returns, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout titleBarFrame;

  @NonNull
  public final RelativeLayout toolBarContainer;

  @NonNull
  public final TextView topTitle;

  private RegisterHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout backContainer, @NonNull LinearLayout linearItem, @NonNull View oneLine,
      @NonNull FrameLayout titleBarFrame, @NonNull RelativeLayout toolBarContainer,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.backContainer = backContainer;
    this.linearItem = linearItem;
    this.oneLine = oneLine;
    this.titleBarFrame = titleBarFrame;
    this.toolBarContainer = toolBarContainer;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the header root is returned detached and its own layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off gives the root matching layout params; attachToParent true
    // with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.I8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Checks run as s0, t0, Na, Bd, mj, Oj; if linearItem and topTitle are both missing, bind
    // breaks at Na and only Na is reported.
    missingId: {
      id = R.id.s0;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.t0;
      LinearLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.Na;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.Bd;
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id, so a root that is not a FrameLayout
      // throws ClassCastException once the first four children are found.
      FrameLayout titleBarFrame = (FrameLayout) rootView;

      id = R.id.mj;
      RelativeLayout toolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }

      id = R.id.Oj;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The root is cast again for the root field; this cannot fail once the titleBarFrame cast
      // above has succeeded.
      return new RegisterHeaderBinding((FrameLayout) rootView, back, backContainer, linearItem,
          oneLine, titleBarFrame, toolBarContainer, topTitle);
    }
    // id holds the id of the lookup that failed, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
