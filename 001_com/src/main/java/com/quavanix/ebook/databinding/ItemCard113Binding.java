/*
 * Binds the ConstraintLayout root of layout Q3 to a single RoundImageView child, cover, found by
 * id B3. inflate creates the tree and calls bind, which returns the binding or throws
 * NullPointerException naming B3 when that child is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.image.RoundImageView;

public final class ItemCard113Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView cover;

  private ItemCard113Binding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard113Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard113Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned View is the item root, which bind needs; bind is
    // reached whether or not the root is then attached.
    View root = inflater.inflate(R.layout.Q3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard113Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.B3;
      // The type comes from the variable, so a B3 view of another class fails with
      // ClassCastException rather than yielding null.
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new ItemCard113Binding((ConstraintLayout) rootView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
