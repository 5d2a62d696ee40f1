/*
 * Binds the set-new-password layout's views to typed final fields, so callers reach a confirm
 * button, a hint text, a password input and the skip controls without lookups of their own.
 * Callers start at either inflate method, which loads the layout and passes its root to bind, or
 * they call bind directly on a view that is already inflated. bind looks up each required child in
 * a fixed order and then either builds the holder or throws. The constructor is private, so bind
 * is the only way to make a holder.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class FragmentSetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView inputHint;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final TextView skip;

  @NonNull
  public final LinearLayout skipContainer;

  private FragmentSetNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull TextView inputHint, @NonNull EditText inputPassword, @NonNull TextView skip,
      @NonNull LinearLayout skipContainer) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputHint = inputHint;
    this.inputPassword = inputPassword;
    this.skip = skip;
    this.skipContainer = skipContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. The parent still supplies
    // layout params, while bind receives the layout's own root rather than the parent that an
    // attaching inflate would return. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.u2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.j3;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.u8;
      TextView inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.w8;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.Ch;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.Dh;
      LinearLayout skipContainer = ViewBindings.findChildViewById(rootView, id);
      if (skipContainer == null) {
        break missingId;
      }

      return new FragmentSetNewPasswordBinding((LinearLayout) rootView, confirm, inputHint,
          inputPassword, skip, skipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
