/*
 * Binds the two-view child layout. bind looks up the cover image and then the name text, returns
 * both with the LinearLayout root, and throws naming the first id not found. It shares R.id.W8 for
 * the cover with ItemCard120Binding and R.id.fd for the name with ItemCard118NegBinding.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * Binds one child of card 121: cover and name, under a LinearLayout root.
 */
public final class ItemCard121ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView name;

  private ItemCard121ChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard121ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard121ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false. The root then gets no parent-based
    // layout parameters and stays detached.
    View root = inflater.inflate(R.layout.item_card_121_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard121ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the cover is missing, the name is never looked up and the message names R.id.W8.
      id = R.id.W8;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.fd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemCard121ChildBinding((LinearLayout) rootView, ivCover, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
