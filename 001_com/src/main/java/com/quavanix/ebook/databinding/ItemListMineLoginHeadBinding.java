/*
 * Binds R.layout.h5, a FrameLayout root with an ImageView, a LinearLayout, a ShapeableImageView, a
 * SongYaTextView and a TextView, into typed fields. ItemListMineLoginBinding reaches this class by
 * calling bind on its child with id Eb, while inflate serves callers that build the layout on its
 * own. bind checks the five children in order and either returns the binding or throws naming the
 * first absent id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemListMineLoginHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ShapeableImageView mineHeadImage;

  @NonNull
  public final SongYaTextView mineName;

  @NonNull
  public final TextView tvRepresentative;

  /**
   * Only bind calls this, after all five lookups succeed, so every public field is non-null.
   */
  private ItemListMineLoginHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgV,
      @NonNull LinearLayout item, @NonNull ShapeableImageView mineHeadImage,
      @NonNull SongYaTextView mineName, @NonNull TextView tvRepresentative) {
    this.rootView = rootView;
    this.imgV = imgV;
    this.item = item;
    this.mineHeadImage = mineHeadImage;
    this.mineName = mineName;
    this.tvRepresentative = tvRepresentative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineLoginHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and only borrows parent for layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineLoginHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // A null lookup breaks here past the return and id then names that child; a root with a8 and
    // B8 but no Ic reports Ic.
    missingId: {
      id = R.id.a8;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.B8;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.Ic;
      ShapeableImageView mineHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadImage == null) {
        break missingId;
      }

      id = R.id.Jc;
      SongYaTextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView tvRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (tvRepresentative == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other type throws ClassCastException here,
      // after all lookups succeed.
      return new ItemListMineLoginHeadBinding((FrameLayout) rootView, imgV, item, mineHeadImage,
          mineName, tvRepresentative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
