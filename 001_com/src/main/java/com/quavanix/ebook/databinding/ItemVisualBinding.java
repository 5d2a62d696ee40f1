/*
 * Wraps a card-style item layout in typed fields. inflate builds the layout and passes its root to
 * bind. bind finds seven child views by ID, one of them a NewWaterMarkCardView, and stores them
 * with the root in final fields. The root is stored twice: as the private rootLayout returned by
 * getRoot and as the public rootView field, so both refer to the same ConstraintLayout. Lookups
 * run in a fixed order, and the first one that returns null ends binding with an exception naming
 * that ID.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.NewWaterMarkCardView;

public final class ItemVisualBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRecommend;

  /**
   * Not filled by a child lookup: bind stores the root itself here, so callers can reach the root
   * through this field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NewWaterMarkCardView waterMark;

  private ItemVisualBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clRecommend, @NonNull ImageView ivCover,
      @NonNull ImageView ivRecommend, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecommend, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull NewWaterMarkCardView waterMark) {
    this.rootLayout = rootLayout;
    this.clRecommend = clRecommend;
    this.ivCover = ivCover;
    this.ivRecommend = ivRecommend;
    this.rootView = rootView;
    this.tvRecommend = tvRecommend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVisualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but attaching happens in the next step, so this call
    // returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.r6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.k2;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.W8;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.i9;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      // The root is cast once here, before the remaining lookups. A root of another type throws
      // ClassCastException at this point, before the text views are searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.ll;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.Sl;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.Tl;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.lo;
      // findChildViewById is generic, so the result is cast to NewWaterMarkCardView on assignment.
      // A view with this ID but of another type throws ClassCastException here instead of giving
      // null.
      NewWaterMarkCardView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The root fills two argument positions: once as rootLayout and once, as rootView_, for the
      // public rootView field.
      return new ItemVisualBinding((ConstraintLayout) rootView, clRecommend, ivCover, ivRecommend,
          rootView_, tvRecommend, tvTime, tvTitle, waterMark);
    }
    // Only a break reaches this line, with id set to the lookup that failed. If both tvTime and
    // tvTitle are missing, the message names tvTime's ID, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
