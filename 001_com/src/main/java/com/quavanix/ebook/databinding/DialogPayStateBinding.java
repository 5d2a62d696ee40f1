/*
 * Gives typed access to layout K0: a LinearLayout root holding two button TextViews, a divider
 * View, an ImageView and three TextViews. Both inflate overloads hand the tree to bind. bind fills
 * container straight from the root and looks up the seven other children by id. It returns a
 * complete binding or throws a NullPointerException for the first id not found.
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

import com.quavanix.ebook.R;

public final class DialogPayStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final View buttonLine;

  /**
   * Not a separate child: bind assigns the root itself here, so container and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgPayState;

  @NonNull
  public final TextView txtPayMessage;

  @NonNull
  public final TextView txtPayMoney;

  @NonNull
  public final TextView txtPayState;

  /**
   * Takes rootView and container as separate parameters even though bind passes the same object
   * for both.
   */
  private DialogPayStateBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull View buttonLine, @NonNull LinearLayout container,
      @NonNull ImageView imgPayState, @NonNull TextView txtPayMessage,
      @NonNull TextView txtPayMoney, @NonNull TextView txtPayState) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLine = buttonLine;
    this.container = container;
    this.imgPayState = imgPayState;
    this.txtPayMessage = txtPayMessage;
    this.txtPayMoney = txtPayMoney;
    this.txtPayState = txtPayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root at this point. Attachment
    // is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.K0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayStateBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in 'id'.
    int id;
    missingId: {
      id = R.id.q1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.r1;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.t1;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      // A cast of the root itself, so it cannot be missing. A root of another type fails here with
      // ClassCastException before imgPayState is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.Z7;
      ImageView imgPayState = ViewBindings.findChildViewById(rootView, id);
      if (imgPayState == null) {
        break missingId;
      }

      id = R.id.pm;
      TextView txtPayMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMessage == null) {
        break missingId;
      }

      id = R.id.qm;
      TextView txtPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMoney == null) {
        break missingId;
      }

      id = R.id.rm;
      TextView txtPayState = ViewBindings.findChildViewById(rootView, id);
      if (txtPayState == null) {
        break missingId;
      }

      return new DialogPayStateBinding((LinearLayout) rootView, button1, button2, buttonLine,
          container, imgPayState, txtPayMessage, txtPayMoney, txtPayState);
    }
    // Example: if only txtPayMoney's lookup fails, the buttons, line, image and message have
    // already passed, so id holds qm and the message names qm's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
