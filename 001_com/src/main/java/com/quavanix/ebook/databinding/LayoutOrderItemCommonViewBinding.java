/*
 * Gives typed access to the views of R.layout.Z6, whose root is a LinearLayout. inflate creates
 * the tree and passes its root to bind. bind checks six child ids in order (R.id.Jd, Kd, Ld, Md,
 * Nd, uf) and either returns a binding holding all of them or throws a NullPointerException naming
 * the first id not found. The root is exposed twice, through getRoot() and through cardLayout.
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

public final class LayoutOrderItemCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root view here instead of looking up a child,
   * so anything done through cardLayout also affects getRoot().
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

  private LayoutOrderItemCommonViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutOrderItemCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout's own root. With true and a
    // parent, it would return parent and bind would be handed the wrong view; attaching is done
    // below instead.
    View root = inflater.inflate(R.layout.Z6, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemCommonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any id is
      // checked.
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

      return new LayoutOrderItemCommonViewBinding((LinearLayout) rootView, cardLayout, orderIcon,
          orderTxt, orderedEachotherTxt, orderedIcon, orderedTxt, progressbar);
    }
    // For example, if R.id.Jd through R.id.Md are found but R.id.Nd is not, id still holds R.id.Nd
    // here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
