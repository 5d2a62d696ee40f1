/*
 * Binds a LinearLayout root that wraps one TextView, so callers can set that view's text or
 * listeners directly. bind requires only that child. inflate builds the tree and defers to bind,
 * so both entry points fail the same way when the child is absent.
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

public final class OtherMethodLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView otherMethodLogin;

  private OtherMethodLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otherMethodLogin) {
    this.rootView = rootView;
    this.otherMethodLogin = otherMethodLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherMethodLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherMethodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.V7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherMethodLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Only descendants are searched, so the root itself is not matched against this id.
      id = R.id.Pd;
      TextView otherMethodLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherMethodLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OtherMethodLoginBinding((LinearLayout) rootView, otherMethodLogin);
    }
    // The failed id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
