/*
 * Binds layout C3, a ConstraintLayout root that holds three required children: a
 * ShapeableImageView, a nested ConstraintLayout and a NewWaterMarkCardView. inflate builds the
 * tree and defers to bind. bind looks each child up in a fixed order and either returns a filled
 * instance or throws, naming the first id it could not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.NewWaterMarkCardView;

public final class ItemCard106Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ShapeableImageView cover;

  /**
   * Despite its name, this is not the root returned by getRoot but the child found under R.id.Mg.
   * The root itself is kept in rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewWaterMarkCardView waterMark;

  private ItemCard106Binding(@NonNull ConstraintLayout rootView_,
      @NonNull ShapeableImageView cover, @NonNull ConstraintLayout rootView,
      @NonNull NewWaterMarkCardView waterMark) {
    this.rootView_ = rootView_;
    this.cover = cover;
    this.rootView = rootView;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCard106Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard106Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.C3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard106Binding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // Lookups run in the order B3, Mg, lo. If B3 is present but Mg is missing, id still holds
    // R.id.Mg when the break lands, so the exception names Mg and lo is never searched.
    missingId: {
      id = R.id.B3;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.Mg;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lo;
      NewWaterMarkCardView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new ItemCard106Binding((ConstraintLayout) rootView, cover, container, waterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
