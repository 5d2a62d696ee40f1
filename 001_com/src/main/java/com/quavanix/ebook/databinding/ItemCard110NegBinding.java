/*
 * Binds the FrameLayout root of layout N3 to seven typed children, among them a ShapeLinearLayout
 * container, a ShapeTextView, a ShapeableImageView and a plain View used as a divider. inflate
 * creates the tree and always finishes in bind, which resolves the children one by one. The
 * private constructor is called only after every lookup succeeds, so a returned binding never
 * holds a null field.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeLinearLayout;
import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;

public final class ItemCard110NegBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final TextView delegation;

  /**
   * Typed only as View, so a view of any class carrying id h4 satisfies this field.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final ShapeTextView participate;

  @NonNull
  public final ShapeableImageView personalAvatar;

  @NonNull
  public final TextView personalName;

  @NonNull
  public final TextView serialNumber;

  private ItemCard110NegBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout container, @NonNull TextView delegation,
      @NonNull View dividingLine, @NonNull ShapeTextView participate,
      @NonNull ShapeableImageView personalAvatar, @NonNull TextView personalName,
      @NonNull TextView serialNumber) {
    this.rootView = rootView;
    this.container = container;
    this.delegation = delegation;
    this.dividingLine = dividingLine;
    this.participate = participate;
    this.personalAvatar = personalAvatar;
    this.personalName = personalName;
    this.serialNumber = serialNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard110NegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard110NegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the root itself. Letting the inflater attach
    // would return the parent instead, and bind would then look up and cast the wrong view.
    View root = inflater.inflate(R.layout.N3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard110NegBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the id just tried, so getResourceName below
    // turns that id into the resource's full name for the message. Seven ids are checked, from p3
    // through fh.
    missingId: {
      id = R.id.p3;
      ShapeLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.M3;
      TextView delegation = ViewBindings.findChildViewById(rootView, id);
      if (delegation == null) {
        break missingId;
      }

      id = R.id.h4;
      // The null check is still needed for a plain View, since findChildViewById returns null when
      // no view carrying h4 is found.
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.Sd;
      ShapeTextView participate = ViewBindings.findChildViewById(rootView, id);
      if (participate == null) {
        break missingId;
      }

      id = R.id.ee;
      ShapeableImageView personalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatar == null) {
        break missingId;
      }

      id = R.id.he;
      TextView personalName = ViewBindings.findChildViewById(rootView, id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.fh;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      return new ItemCard110NegBinding((FrameLayout) rootView, container, delegation, dividingLine,
          participate, personalAvatar, personalName, serialNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
