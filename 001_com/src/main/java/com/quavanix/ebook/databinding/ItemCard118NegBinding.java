/*
 * Wraps one inflated item layout so callers reach its four TextViews as fields. Both inflate
 * overloads build the view tree and hand it to bind, which finds every child and throws at once if
 * one is missing. The constructor is private, so bind is the only way an instance is made, and
 * every field is set from a non-null lookup.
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

/**
 * Binds the sign-in record: meeting name, time, state and organiser, under a LinearLayout root.
 */
public final class ItemCard118NegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  private ItemCard118NegBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView organization, @NonNull TextView state, @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.organization = organization;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard118NegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard118NegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root's layout parameters be read against
    // parent. The view is attached afterwards, so bind sees the same tree whether or not it was
    // added.
    View root = inflater.inflate(R.layout.a4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard118NegBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so that after a break it still holds the lookup that
    // failed. For example, with no R.id.state child the message names that id, and the time lookup
    // never runs.
    int id;
    missingId: {
      id = R.id.fd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.Xi;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemCard118NegBinding((LinearLayout) rootView, name, organization, state, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
