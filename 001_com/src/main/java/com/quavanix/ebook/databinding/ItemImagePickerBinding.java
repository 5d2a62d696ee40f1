/*
 * Gives typed fields for the R.layout.U4 picker cell: an image, a shade view over it, a selected
 * label and the label's container, under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind finds the four children by ID in order and builds the holder only if each
 * is present. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iipImage;

  @NonNull
  public final View iipImageShade;

  @NonNull
  public final TextView iipSelected;

  @NonNull
  public final LinearLayout iipSelectedLayout;

  private ItemImagePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iipImage,
      @NonNull View iipImageShade, @NonNull TextView iipSelected,
      @NonNull LinearLayout iipSelectedLayout) {
    this.rootView = rootView;
    this.iipImage = iipImage;
    this.iipImageShade = iipImageShade;
    this.iipSelected = iipSelected;
    this.iipSelectedLayout = iipSelectedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation. Attaching happens below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.U4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.k7;
      ImageView iipImage = ViewBindings.findChildViewById(rootView, id);
      if (iipImage == null) {
        break missingId;
      }

      // Typed as a plain View, so any kind of view with ID l7 satisfies the lookup; only its
      // presence is checked.
      id = R.id.l7;
      View iipImageShade = ViewBindings.findChildViewById(rootView, id);
      if (iipImageShade == null) {
        break missingId;
      }

      id = R.id.m7;
      TextView iipSelected = ViewBindings.findChildViewById(rootView, id);
      if (iipSelected == null) {
        break missingId;
      }

      id = R.id.n7;
      LinearLayout iipSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (iipSelectedLayout == null) {
        break missingId;
      }

      // Every child was found at this point, but the cast can still throw ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemImagePickerBinding((ConstraintLayout) rootView, iipImage, iipImageShade,
          iipSelected, iipSelectedLayout);
    }
    // id is the lookup that failed, e.g. R.id.m7 when the image and shade exist but the selected
    // label does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
