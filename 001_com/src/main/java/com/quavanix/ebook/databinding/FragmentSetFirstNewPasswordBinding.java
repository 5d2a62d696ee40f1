/*
 * Holds six required views of one inflated layout under a LinearLayout root: a Button, an
 * EditText, three TextViews and a nested LinearLayout. inflate produces the tree and hands it to
 * bind. bind resolves the six ids in order and either returns a complete binding or throws, naming
 * the first absent view.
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

public final class FragmentSetFirstNewPasswordBinding implements ViewBinding {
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

  @NonNull
  public final TextView title;

  private FragmentSetFirstNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirm, @NonNull TextView inputHint, @NonNull EditText inputPassword,
      @NonNull TextView skip, @NonNull LinearLayout skipContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputHint = inputHint;
    this.inputPassword = inputPassword;
    this.skip = skip;
    this.skipContainer = skipContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetFirstNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetFirstNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind casts,
    // while still using the parent for layout params. Manual attaching then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.t2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetFirstNewPasswordBinding bind(@NonNull View rootView) {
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
      // The EditText type is enforced by the cast at this assignment, so the view under this id
      // must be an EditText or a subclass of it.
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

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even though
      // all six children were found.
      return new FragmentSetFirstNewPasswordBinding((LinearLayout) rootView, confirm, inputHint,
          inputPassword, skip, skipContainer, title);
    }
    // id holds the failed lookup. For example, if every view up to w8 resolves but Ch does not,
    // the exception text ends with the resource name of R.id.Ch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
