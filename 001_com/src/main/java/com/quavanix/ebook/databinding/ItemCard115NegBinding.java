/*
 * Binds the four views of layout R.layout.U3 to typed fields on an instance whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves the views in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemCard115NegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView readState;

  @NonNull
  public final TextView time;

  private ItemCard115NegBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView name, @NonNull ImageView readState, @NonNull TextView time) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.readState = readState;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard115NegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard115NegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters; false keeps the inflater from returning parent,
    // so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.U3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard115NegBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id first, so a break here or below leaves id on the view that was
      // absent.
      id = R.id.P3;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.Uf;
      ImageView readState = ViewBindings.findChildViewById(rootView, id);
      if (readState == null) {
        break missingId;
      }

      id = R.id.Xi;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root of R.layout.U3 to be a ConstraintLayout; otherwise a
      // ClassCastException follows even though every child was found.
      return new ItemCard115NegBinding((ConstraintLayout) rootView, desc, name, readState, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
