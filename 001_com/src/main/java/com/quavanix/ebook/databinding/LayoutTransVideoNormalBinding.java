/*
 * Wraps a layout with a ConstraintLayout root and five required children: a Guideline, two
 * ImageViews, a FrameLayout and a PaperVideoViewCardChannel. inflate builds the view tree and
 * defers to bind. bind looks each child up by id in a fixed order and builds the binding only when
 * all five exist, so its public fields are never null. The first absent child stops the search,
 * and its resource name is reported in a NullPointerException.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.PaperVideoViewCardChannel;

public final class LayoutTransVideoNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final FrameLayout layoutImageTop;

  @NonNull
  public final PaperVideoViewCardChannel videoTemp;

  private LayoutTransVideoNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView imageBottom, @NonNull ImageView imageTop,
      @NonNull FrameLayout layoutImageTop, @NonNull PaperVideoViewCardChannel videoTemp) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.layoutImageTop = layoutImageTop;
    this.videoTemp = videoTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root and returns the root
    // unattached. It is added below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.A7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransVideoNormalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order and the first miss ends them. For example, if both t6 and Cn are
      // absent, the exception names t6 only.
      id = R.id.t6;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.B7;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.S7;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.ma;
      FrameLayout layoutImageTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageTop == null) {
        break missingId;
      }

      id = R.id.Cn;
      // The assignment casts the found view to PaperVideoViewCardChannel. A view with id Cn of
      // another class throws ClassCastException rather than the missing-view exception.
      PaperVideoViewCardChannel videoTemp = ViewBindings.findChildViewById(rootView, id);
      if (videoTemp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new LayoutTransVideoNormalBinding((ConstraintLayout) rootView, guideLine, imageBottom,
          imageTop, layoutImageTop, videoTemp);
    }
    // getResourceName maps the integer id back to its full package:type/entry name. If the id is
    // not in the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
