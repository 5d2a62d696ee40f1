/*
 * Binds the views of layout R.layout.T3 to typed, final fields so callers can reach each one
 * without further lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up ten views by ID in a fixed order and calls the private constructor only when every
 * one is found. The first absent ID ends the lookups and raises a NullPointerException carrying
 * that ID's resource name, and getRoot returns the FrameLayout root the views were found under.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeConstraintLayout;
import cn.bratetia.android.widget.shape.view.ShapeImageView;
import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;

public final class ItemCard115Binding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives; a root of another type passes
   * all lookups and then fails on that cast with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final ShapeTextView introduction;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeTextView participate;

  @NonNull
  public final ShapeableImageView personalAvatar;

  @NonNull
  public final ShapeImageView personalAvatarMark;

  @NonNull
  public final LinearLayout personalContainer;

  @NonNull
  public final TextView personalName;

  @NonNull
  public final TextView personalNameDesc;

  /**
   * Private, so bind is the sole caller and every reference stored here has already been checked
   * for null.
   */
  private ItemCard115Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull View dividingLine,
      @NonNull ShapeTextView introduction, @NonNull TextView name,
      @NonNull ShapeTextView participate, @NonNull ShapeableImageView personalAvatar,
      @NonNull ShapeImageView personalAvatarMark, @NonNull LinearLayout personalContainer,
      @NonNull TextView personalName, @NonNull TextView personalNameDesc) {
    this.rootView = rootView;
    this.container = container;
    this.dividingLine = dividingLine;
    this.introduction = introduction;
    this.name = name;
    this.participate = participate;
    this.personalAvatar = personalAvatar;
    this.personalAvatarMark = personalAvatarMark;
    this.personalContainer = personalContainer;
    this.personalName = personalName;
    this.personalNameDesc = personalNameDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard115Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard115Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing in parent but attachToRoot false lets the inflater take layout parameters from
    // parent while still returning the layout's own root, which bind needs; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.T3, parent, false);
    // With attachToParent true the parent may not be null, since addView would then be called on
    // null and throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard115Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.p3;
      // Worked case: if R.id.p3 resolves but R.id.h4 does not, the break at the R.id.h4 check
      // leaves id equal to R.id.h4 and the message names that resource.
      ShapeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.h4;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.z8;
      ShapeTextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.fd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.fe;
      ShapeImageView personalAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatarMark == null) {
        break missingId;
      }

      id = R.id.ge;
      LinearLayout personalContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalContainer == null) {
        break missingId;
      }

      id = R.id.he;
      TextView personalName = ViewBindings.findChildViewById(rootView, id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.ie;
      TextView personalNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (personalNameDesc == null) {
        break missingId;
      }

      return new ItemCard115Binding((FrameLayout) rootView, container, dividingLine, introduction,
          name, participate, personalAvatar, personalAvatarMark, personalContainer, personalName,
          personalNameDesc);
    }
    // Resource names make the message readable; when several views are absent only the first in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
