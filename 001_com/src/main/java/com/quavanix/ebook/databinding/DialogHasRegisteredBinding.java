/*
 * Gives typed access to the LinearLayout root of one layout and its four TextView children.
 * inflate creates the views and always finishes through bind, while bind can also be applied to a
 * view tree built elsewhere. bind checks the children in declaration order and builds the binding
 * only when all four exist. Otherwise it throws with the resource name of the first missing ID.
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

import com.quavanix.ebook.R;

public final class DialogHasRegisteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cellphoneHasRegistered;

  @NonNull
  public final TextView giveUpOriginalAccount;

  @NonNull
  public final TextView loginOriginalAccount;

  /**
   * Private; bind is the only caller, so the fields are set only after every view was found.
   */
  private DialogHasRegisteredBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView cellphoneHasRegistered, @NonNull TextView giveUpOriginalAccount,
      @NonNull TextView loginOriginalAccount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cellphoneHasRegistered = cellphoneHasRegistered;
    this.giveUpOriginalAccount = giveUpOriginalAccount;
    this.loginOriginalAccount = loginOriginalAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHasRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHasRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's root rather than the parent; a
    // parent passed in only contributes layout params.
    View root = inflater.inflate(R.layout.A0, parent, false);
    // Requires a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHasRegisteredBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Lookups run in this order and stop at the first failure. With R.id.x1 and R.id.Q1 present
    // but R.id.h6 absent, id holds R.id.h6 on the break and R.id.Gb is never checked.
    missingId: {
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.Q1;
      TextView cellphoneHasRegistered = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneHasRegistered == null) {
        break missingId;
      }

      id = R.id.h6;
      TextView giveUpOriginalAccount = ViewBindings.findChildViewById(rootView, id);
      if (giveUpOriginalAccount == null) {
        break missingId;
      }

      id = R.id.Gb;
      TextView loginOriginalAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginOriginalAccount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new DialogHasRegisteredBinding((LinearLayout) rootView, cancel, cellphoneHasRegistered,
          giveUpOriginalAccount, loginOriginalAccount);
    }
    // Resolves id to its resource name, so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
