/*
 * Exposes the views of R.layout.a7 as typed fields, with a LinearLayout as root. inflate builds
 * the tree and hands its root to bind. bind walks six ids in a set order (R.id.Jd, Kd, Ld, Md, Nd,
 * uf) and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id. cardLayout and getRoot() refer to the same view.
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

public final class LayoutOrderItemPersonHomeBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here after casting it, so this is the
   * same object getRoot() returns.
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

  private LayoutOrderItemPersonHomeBottomViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutOrderItemPersonHomeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemPersonHomeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than parent, so bind
    // works on the right view; the optional attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.a7, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemPersonHomeBottomViewBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so after an early break it names the first view
    // missing, for the exception below.
    int id;
    missingId: {
      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before any
      // lookup.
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

      return new LayoutOrderItemPersonHomeBottomViewBinding((LinearLayout) rootView, cardLayout,
          orderIcon, orderTxt, orderedEachotherTxt, orderedIcon, orderedTxt, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
