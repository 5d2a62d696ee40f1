/*
 * Binds a layout with a single required child, the RecyclerView rvPlate. The binding only finds
 * it; setting its layout manager and adapter is left to the caller.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * Binds the card holding a horizontal strip of child cards, under a LinearLayout root.
 */
public final class ItemCard121Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlate;

  private ItemCard121Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPlate) {
    this.rootView = rootView;
    this.rvPlate = rvPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard121Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard121Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root parent-based layout parameters. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.d4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard121Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a thrown exception always names R.id.rv_plate.
      id = R.id.rv_plate;
      RecyclerView rvPlate = ViewBindings.findChildViewById(rootView, id);
      if (rvPlate == null) {
        break missingId;
      }

      return new ItemCard121Binding((LinearLayout) rootView, rvPlate);
    }
    // getResourceName renders the int id in its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
