/*
 * Wraps the views of R.layout.b7, rooted at a LinearLayout, in a binding with one field per view.
 * Either inflate overload inflates the tree and passes its root to bind. bind resolves six child
 * ids one after another (R.id.Jd, Kd, Ld, Md, Nd, uf). It returns the binding only if every one is
 * present and otherwise throws a NullPointerException naming the first absent id. The root also
 * appears as cardLayout.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutOrderItemPersonHomeTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind with the cast root view, not with a child found by id, so it and getRoot() are
   * one object.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderTxt;

  @NonNull
  public final TextView orderedEachotherTxt;

  @NonNull
  public final ImageView orderedIcon;

  @NonNull
  public final TextView orderedTxt;

  @NonNull
  public final ProgressBar progressbar;

  private LayoutOrderItemPersonHomeTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull ImageView orderIcon, @NonNull TextView orderTxt,
      @NonNull TextView orderedEachotherTxt, @NonNull ImageView orderedIcon,
      @NonNull TextView orderedTxt, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.orderIcon = orderIcon;
    this.orderTxt = orderTxt;
    this.orderedEachotherTxt = orderedEachotherTxt;
    this.orderedIcon = orderedIcon;
    this.orderedTxt = orderedTxt;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderItemPersonHomeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: without a parent, no container layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemPersonHomeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent, which bind
    // needs; the attaching is then done separately.
    View root = inflater.inflate(R.layout.b7, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemPersonHomeTopViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break out of the labeled block leaves it on the missing view's
    // id; the message is built from this id.
    int id;
    missingId: {
      // Casts the root for cardLayout; a root of another type throws ClassCastException here,
      // before any id is checked.
      LinearLayout cardLayout = (LinearLayout) rootView;

      id = R.id.Jd;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.Kd;
      TextView orderTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTxt == null) {
        break missingId;
      }

      id = R.id.Ld;
      TextView orderedEachotherTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderedEachotherTxt == null) {
        break missingId;
      }

      id = R.id.Md;
      ImageView orderedIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderedIcon == null) {
        break missingId;
      }

      id = R.id.Nd;
      TextView orderedTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderedTxt == null) {
        break missingId;
      }

      id = R.id.uf;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new LayoutOrderItemPersonHomeTopViewBinding((LinearLayout) rootView, cardLayout,
          orderIcon, orderTxt, orderedEachotherTxt, orderedIcon, orderedTxt, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
