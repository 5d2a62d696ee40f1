/*
 * Holds typed references to the five views in R.layout.W0: a SongYaTextView, two TextViews and two
 * EditTexts under a LinearLayout root. inflate builds the view tree and hands the root to bind,
 * and bind can also be called on a root inflated elsewhere. Lookups run in declaration order and
 * stop at the first absent id, so an instance exists only when all five views are present.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class FragmentAccountPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SongYaTextView confirm;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView title;

  private FragmentAccountPasswordLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SongYaTextView confirm, @NonNull TextView forgetPassword,
      @NonNull EditText inputPassword, @NonNull EditText inputPhone, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.forgetPassword = forgetPassword;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.W0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, and
    // the message below is built from it.
    missingId: {
      id = R.id.j3;
      SongYaTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.P5;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.w8;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.x8;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentAccountPasswordLoginBinding((LinearLayout) rootView, confirm,
          forgetPassword, inputPassword, inputPhone, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error points at
    // the missing view's name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
