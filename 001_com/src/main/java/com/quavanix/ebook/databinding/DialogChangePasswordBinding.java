/*
 * Binds a dialog layout with three text views, cancel, sure and willSendVerificationCode, to typed
 * fields. Either inflate overload loads layout o0 and hands its root to bind. bind finds x1, yi
 * and yo in turn and builds the binding only when all are present; otherwise it throws, naming the
 * first missing id.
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

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView willSendVerificationCode;

  private DialogChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView sure, @NonNull TextView willSendVerificationCode) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
    this.willSendVerificationCode = willSendVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. A given parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.yi;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.yo;
      TextView willSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (willSendVerificationCode == null) {
        break missingId;
      }

      // All three fields are non-null here, and the cast requires a LinearLayout root.
      return new DialogChangePasswordBinding((LinearLayout) rootView, cancel, sure,
          willSendVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the numeric id, of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
