/*
 * Gives typed fields for the R.layout.R4 row: three text views and three image views, in left,
 * middle and right positions, under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind checks the six IDs in order, all text views first and then all images, and builds the
 * holder only if each one is found. Otherwise it throws a NullPointerException naming the first
 * missing ID. itemImageTwo is the root itself, so it and rootView refer to the same view.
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

public final class ItemImageAltasRecThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descLeft;

  @NonNull
  public final TextView descMiddle;

  @NonNull
  public final TextView descRight;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMiddle;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout itemImageTwo;

  private ItemImageAltasRecThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descLeft, @NonNull TextView descMiddle, @NonNull TextView descRight,
      @NonNull ImageView imageLeft, @NonNull ImageView imageMiddle, @NonNull ImageView imageRight,
      @NonNull LinearLayout itemImageTwo) {
    this.rootView = rootView;
    this.descLeft = descLeft;
    this.descMiddle = descMiddle;
    this.descRight = descRight;
    this.imageLeft = imageLeft;
    this.imageMiddle = imageMiddle;
    this.imageRight = imageRight;
    this.itemImageTwo = itemImageTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAltasRecThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAltasRecThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The add is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.R4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAltasRecThreeBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the message after the block can name the view that failed.
    int id;
    missingId: {
      // Order matters for errors: if both V3 and M7 are absent, only V3 is reported, because the
      // text views are checked first.
      id = R.id.U3;
      TextView descLeft = ViewBindings.findChildViewById(rootView, id);
      if (descLeft == null) {
        break missingId;
      }

      id = R.id.V3;
      TextView descMiddle = ViewBindings.findChildViewById(rootView, id);
      if (descMiddle == null) {
        break missingId;
      }

      id = R.id.W3;
      TextView descRight = ViewBindings.findChildViewById(rootView, id);
      if (descRight == null) {
        break missingId;
      }

      id = R.id.L7;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.M7;
      ImageView imageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imageMiddle == null) {
        break missingId;
      }

      id = R.id.O7;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // Not looked up by ID, because this field is the root view itself.
      LinearLayout itemImageTwo = (LinearLayout) rootView;

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new ItemImageAltasRecThreeBinding((LinearLayout) rootView, descLeft, descMiddle,
          descRight, imageLeft, imageMiddle, imageRight, itemImageTwo);
    }
    // Reached only through a break; id still holds the failing lookup, e.g. R.id.O7 if only the
    // right image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
