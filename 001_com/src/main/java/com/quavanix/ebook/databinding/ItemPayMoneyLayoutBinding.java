/*
 * Binds a pay-amount item whose root is a FrameLayout, exposing the edit row, its EditText and the
 * select label as final fields. bind resolves three child IDs in order and throws a
 * NullPointerException naming the first one it cannot find. The inflate methods build R.layout.B5
 * and route the result through bind, so every instance holds non-null views.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemPayMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout payEdit;

  @NonNull
  public final EditText payEditText;

  @NonNull
  public final TextView paySelect;

  private ItemPayMoneyLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout payEdit, @NonNull EditText payEditText, @NonNull TextView paySelect) {
    this.rootView = rootView;
    this.container = container;
    this.payEdit = payEdit;
    this.payEditText = payEditText;
    this.paySelect = paySelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMoneyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-ID error. container and getRoot() are the
      // same view.
      FrameLayout container = (FrameLayout) rootView;
      // id is reassigned before each lookup so that, after a break, it still holds the ID that
      // returned null.
      id = R.id.Ud;
      LinearLayout payEdit = ViewBindings.findChildViewById(rootView, id);
      if (payEdit == null) {
        break missingId;
      }

      id = R.id.Vd;
      EditText payEditText = ViewBindings.findChildViewById(rootView, id);
      if (payEditText == null) {
        break missingId;
      }

      id = R.id.Yd;
      TextView paySelect = ViewBindings.findChildViewById(rootView, id);
      if (paySelect == null) {
        break missingId;
      }

      return new ItemPayMoneyLayoutBinding((FrameLayout) rootView, container, payEdit, payEditText,
          paySelect);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPayMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.B5, parent, false);
    // Adding the view by hand after inflating keeps root pointing at the item view rather than at
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
