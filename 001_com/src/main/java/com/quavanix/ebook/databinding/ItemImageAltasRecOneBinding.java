/*
 * Gives typed access to the two children, a text view and an image view, of the R.layout.Q4 row
 * with a LinearLayout root. inflate builds the tree and hands it to bind. bind finds descBig and
 * then imageBig by ID, and throws a NullPointerException naming whichever is absent first.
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

public final class ItemImageAltasRecOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descBig;

  @NonNull
  public final ImageView imageBig;

  private ItemImageAltasRecOneBinding(@NonNull LinearLayout rootView, @NonNull TextView descBig,
      @NonNull ImageView imageBig) {
    this.rootView = rootView;
    this.descBig = descBig;
    this.imageBig = imageBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAltasRecOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAltasRecOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.Q4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAltasRecOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if R3 and A7 are both absent, only R3 is
      // named.
      id = R.id.R3;
      TextView descBig = ViewBindings.findChildViewById(rootView, id);
      if (descBig == null) {
        break missingId;
      }

      id = R.id.A7;
      ImageView imageBig = ViewBindings.findChildViewById(rootView, id);
      if (imageBig == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemImageAltasRecOneBinding((LinearLayout) rootView, descBig, imageBig);
    }
    // Runs only after a break, using the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
