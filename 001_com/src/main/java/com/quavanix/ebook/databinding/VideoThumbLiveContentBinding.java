/*
 * Binds R.layout.u9, a LinearLayout root holding a spacer, an annotation text, a thumbnail image,
 * a ConstraintLayout and a WaterMarkBigView. inflate builds the view tree and hands it to bind,
 * which looks up each child by id in a fixed order. bind then either builds the binding or throws
 * naming the first id it could not find. The fields are final and set once, so a binding always
 * refers to the views of a single inflation.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.WaterMarkBigView;

public final class VideoThumbLiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomMargin;

  @NonNull
  public final TextView tlcAnnotation;

  @NonNull
  public final ImageView vtvVideoThumb;

  @NonNull
  public final ConstraintLayout vtvVideoThumbLayout;

  @NonNull
  public final WaterMarkBigView vtvWatermark;

  private VideoThumbLiveContentBinding(@NonNull LinearLayout rootView,
      @NonNull Space bottomMargin, @NonNull TextView tlcAnnotation,
      @NonNull ImageView vtvVideoThumb, @NonNull ConstraintLayout vtvVideoThumbLayout,
      @NonNull WaterMarkBigView vtvWatermark) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.tlcAnnotation = tlcAnnotation;
    this.vtvVideoThumb = vtvVideoThumb;
    this.vtvVideoThumbLayout = vtvVideoThumbLayout;
    this.vtvWatermark = vtvWatermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoThumbLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoThumbLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params while the
    // method still returns the inflated root.
    View root = inflater.inflate(R.layout.u9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoThumbLiveContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.X0;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and returns null when the root is not a ViewGroup.
      Space bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.ij;
      TextView tlcAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tlcAnnotation == null) {
        break missingId;
      }

      id = R.id.eo;
      ImageView vtvVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (vtvVideoThumb == null) {
        break missingId;
      }

      id = R.id.fo;
      ConstraintLayout vtvVideoThumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (vtvVideoThumbLayout == null) {
        break missingId;
      }

      id = R.id.go;
      WaterMarkBigView vtvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (vtvWatermark == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new VideoThumbLiveContentBinding((LinearLayout) rootView, bottomMargin,
          tlcAnnotation, vtvVideoThumb, vtvVideoThumbLayout, vtvWatermark);
    }
    // id still holds the last value assigned, the one whose lookup failed. For example, if R.id.eo
    // and R.id.go are both missing, the block breaks at eo and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
