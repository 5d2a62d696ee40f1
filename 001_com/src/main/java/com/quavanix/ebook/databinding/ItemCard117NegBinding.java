/*
 * Inflates or wraps the statement row layout and looks up its two text views, failing at once when
 * one of them is missing. inflate always inflates without attaching, adds the root to parent
 * itself when asked, and then hands the view to bind. bind checks each child in turn and records
 * the ID it is looking for, so the error can name the first view not found.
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
 * Binds the statement row: its name and publish time, under a LinearLayout root.
 */
public final class ItemCard117NegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pubTime;

  private ItemCard117NegBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView pubTime) {
    this.rootView = rootView;
    this.name = name;
    this.pubTime = pubTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard117NegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard117NegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_117_neg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard117NegBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error below, with id still
    // holding the missing view's ID.
    missingId: {
      id = R.id.fd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.xf;
      TextView pubTime = ViewBindings.findChildViewById(rootView, id);
      if (pubTime == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ItemCard117NegBinding((LinearLayout) rootView, name, pubTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
