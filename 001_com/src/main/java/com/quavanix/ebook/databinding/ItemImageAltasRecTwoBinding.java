/*
 * Gives typed fields for the R.layout.S4 row, which has left and right text and images under a
 * LinearLayout root. It looks up the same ID names as ItemImageAltasRecThreeBinding except V3 and
 * M7. inflate builds the tree and passes it to bind. bind checks the four IDs in order and throws
 * a NullPointerException naming the first absent one. itemImageTwo is the root itself.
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

public final class ItemImageAltasRecTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descLeft;

  @NonNull
  public final TextView descRight;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout itemImageTwo;

  private ItemImageAltasRecTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descLeft, @NonNull TextView descRight, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull LinearLayout itemImageTwo) {
    this.rootView = rootView;
    this.descLeft = descLeft;
    this.descRight = descRight;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.itemImageTwo = itemImageTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAltasRecTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAltasRecTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.S4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAltasRecTwoBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error after the labeled block names exactly the child
    // that was not found.
    int id;
    missingId: {
      // Text views are checked before images, so if U3 and L7 are both absent the message names
      // U3.
      id = R.id.U3;
      TextView descLeft = ViewBindings.findChildViewById(rootView, id);
      if (descLeft == null) {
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

      id = R.id.O7;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so itemImageTwo and rootView are the same
      // object.
      LinearLayout itemImageTwo = (LinearLayout) rootView;

      return new ItemImageAltasRecTwoBinding((LinearLayout) rootView, descLeft, descRight,
          imageLeft, imageRight, itemImageTwo);
    }
    // The message carries the full resource name from getResourceName rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
