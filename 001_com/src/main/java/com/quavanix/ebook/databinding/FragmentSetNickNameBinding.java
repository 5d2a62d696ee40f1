/*
 * Holds typed references to the six views of the set-nickname layout: a confirm button, a nickname
 * input, a skip text and its container, a title and a user prompt. The inflate overloads load the
 * layout and hand its root to bind, and bind is the only path to the private constructor. bind
 * checks each child in turn and fails on the first one that is absent, so any holder that exists
 * has every field non-null.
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

public final class FragmentSetNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText inputNickName;

  @NonNull
  public final TextView skip;

  @NonNull
  public final LinearLayout skipContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userPrompt;

  private FragmentSetNickNameBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull EditText inputNickName, @NonNull TextView skip,
      @NonNull LinearLayout skipContainer, @NonNull TextView title, @NonNull TextView userPrompt) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputNickName = inputNickName;
    this.skip = skip;
    this.skipContainer = skipContainer;
    this.title = title;
    this.userPrompt = userPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNickNameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and breaks out of this
    // block, id still names the view that was missing. For example, if inputNickName is absent, id
    // is R.id.v8 and the exception names that resource.
    missingId: {
      id = R.id.j3;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.v8;
      EditText inputNickName = ViewBindings.findChildViewById(rootView, id);
      if (inputNickName == null) {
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

      id = R.id.Um;
      TextView userPrompt = ViewBindings.findChildViewById(rootView, id);
      if (userPrompt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type raises
      // ClassCastException here, even though every child was found.
      return new FragmentSetNickNameBinding((LinearLayout) rootView, confirm, inputNickName, skip,
          skipContainer, title, userPrompt);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
