/*
 * Binds layout H3, a ConstraintLayout root with seven required children: three TextViews (desc,
 * recomend, title), an ImageView, a ShapeableImageView, a LinearLayout and a NewWaterMarkCardView.
 * bind looks them up one by one and constructs the binding only after all seven are found. The
 * inflate overloads create the tree and route it through bind. The fields are final and set once
 * in the private constructor, so a binding always points at the tree it was built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.NewWaterMarkCardView;

public final class ItemCard108ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView personalAvatar;

  @NonNull
  public final TextView recomend;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final NewWaterMarkCardView waterMark;

  private ItemCard108ChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull ShapeableImageView personalAvatar,
      @NonNull TextView recomend, @NonNull LinearLayout tagContainer, @NonNull TextView title,
      @NonNull NewWaterMarkCardView waterMark) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.personalAvatar = personalAvatar;
    this.recomend = recomend;
    this.tagContainer = tagContainer;
    this.title = title;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard108ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard108ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.H3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard108ChildBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // Lookup order is P3, w7, ee, Vf, Ji, Zi, lo. If P3 and w7 are found but ee is not, the block
    // breaks with id equal to R.id.ee and the four later lookups are skipped. Fixing one missing
    // view can therefore reveal the next one.
    missingId: {
      id = R.id.P3;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.w7;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ee;
      ShapeableImageView personalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatar == null) {
        break missingId;
      }

      id = R.id.Vf;
      TextView recomend = ViewBindings.findChildViewById(rootView, id);
      if (recomend == null) {
        break missingId;
      }

      id = R.id.Ji;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.lo;
      NewWaterMarkCardView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. desc, recomend and title
      // are all TextViews, so swapping two of them would still compile.
      return new ItemCard108ChildBinding((ConstraintLayout) rootView, desc, image, personalAvatar,
          recomend, tagContainer, title, waterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
