/*
 * Binds the ConstraintLayout root of layout S3 to five children: a ShapeTextView btnRead, the
 * desc, name and time texts, and a readState image. inflate produces the tree and delegates to
 * bind, which resolves l1, P3, fd, Uf and Xi in that order. It builds the binding only if all five
 * are found.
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

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.quavanix.ebook.R;

public final class ItemCard114NegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnRead;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView readState;

  @NonNull
  public final TextView time;

  private ItemCard114NegBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnRead, @NonNull TextView desc, @NonNull TextView name,
      @NonNull ImageView readState, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnRead = btnRead;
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
  public static ItemCard114NegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard114NegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, not by the inflater, so true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.S3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard114NegBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with every view except readState passes l1, P3 and fd, then breaks with id
    // equal to R.id.Uf. The message reads "Missing required view with ID: " followed by Uf's full
    // resource name, and Xi is never checked.
    missingId: {
      id = R.id.l1;
      ShapeTextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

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

      // Reached only after all five lookups succeed, so none of the public fields is ever null.
      return new ItemCard114NegBinding((ConstraintLayout) rootView, btnRead, desc, name, readState,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
