/*
 * Gives typed access to the R.layout.T4 folder row: a count and a name text view, an image and a
 * selection image, under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the four children in a fixed order and throws a NullPointerException naming the first
 * ID it cannot find.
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

public final class ItemImageFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iifCount;

  @NonNull
  public final ImageView iifImage;

  @NonNull
  public final TextView iifName;

  @NonNull
  public final ImageView iifSelected;

  private ItemImageFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView iifCount,
      @NonNull ImageView iifImage, @NonNull TextView iifName, @NonNull ImageView iifSelected) {
    this.rootView = rootView;
    this.iifCount = iifCount;
    this.iifImage = iifImage;
    this.iifName = iifName;
    this.iifSelected = iifSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.T4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageFolderBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error below can report the one that returned null.
    int id;
    missingId: {
      // Checked in the order g7, h7, i7, j7. If h7 and j7 are both absent, h7 is the one named.
      id = R.id.g7;
      TextView iifCount = ViewBindings.findChildViewById(rootView, id);
      if (iifCount == null) {
        break missingId;
      }

      id = R.id.h7;
      ImageView iifImage = ViewBindings.findChildViewById(rootView, id);
      if (iifImage == null) {
        break missingId;
      }

      id = R.id.i7;
      TextView iifName = ViewBindings.findChildViewById(rootView, id);
      if (iifName == null) {
        break missingId;
      }

      id = R.id.j7;
      ImageView iifSelected = ViewBindings.findChildViewById(rootView, id);
      if (iifSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemImageFolderBinding((LinearLayout) rootView, iifCount, iifImage, iifName,
          iifSelected);
    }
    // Runs only after a break out of the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
