/*
 * Wraps a dialog layout whose root is a LinearLayout and exposes its askName and askTip labels,
 * its cancel and ok views and a plain View named viewLine as final fields. inflate builds the view
 * tree, attaches it to a parent only on request, and passes it to bind. bind looks up each child
 * by id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find, so a binding never exists with a missing child.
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

public final class DialogPoliticsAskCareOfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askName;

  @NonNull
  public final TextView askTip;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final View viewLine;

  private DialogPoliticsAskCareOfBinding(@NonNull LinearLayout rootView, @NonNull TextView askName,
      @NonNull TextView askTip, @NonNull TextView cancel, @NonNull TextView ok,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.askName = askName;
    this.askTip = askTip;
    this.cancel = cancel;
    this.ok = ok;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoliticsAskCareOfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoliticsAskCareOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while parent can still supply its
    // layout params; any attachment is done by hand just below.
    View root = inflater.inflate(R.layout.M0, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoliticsAskCareOfBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.Z;
      TextView askName = ViewBindings.findChildViewById(rootView, id);
      if (askName == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView askTip = ViewBindings.findChildViewById(rootView, id);
      if (askTip == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.zd;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.Kn;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all five children were found.
      return new DialogPoliticsAskCareOfBinding((LinearLayout) rootView, askName, askTip, cancel,
          ok, viewLine);
    }
    // id still holds the value assigned just before the break, so if askName and askTip are found
    // but cancel is not, the message names the resource for R.id.x1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
