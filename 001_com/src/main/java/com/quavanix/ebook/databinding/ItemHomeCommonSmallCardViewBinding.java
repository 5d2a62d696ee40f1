/*
 * Holds typed references to the views of one small home card layout: a ConstraintLayout root, a
 * nested card-info binding, an ad mark image, a cover image, a scaling title text and a watermark
 * view. Callers either use inflate, which builds the layout and passes its root to bind, or call
 * bind directly on a view they already have. bind looks up each child in a fixed order and stops
 * at the first one it cannot find. It then throws a NullPointerException whose message names that
 * view's resource, and builds the binding through the private constructor only when every view is
 * found.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.WaterMarkSmallView;
import com.quavanix.ebook.widget.text.NormalCardTitleScaleTextView;

public final class ItemHomeCommonSmallCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a binding of the included card-info sub-layout rather than as a raw view; bind wraps
   * the child it finds with ItemCardInfoSmallBinding.bind before storing it.
   */
  @NonNull
  public final ItemCardInfoSmallBinding itemCardInfoSmall;

  @NonNull
  public final ImageView smallCardAdMark;

  @NonNull
  public final ImageView smallCardImage;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout smallCardLayout;

  @NonNull
  public final NormalCardTitleScaleTextView smallCardTitle;

  @NonNull
  public final WaterMarkSmallView smallCardWaterMark;

  private ItemHomeCommonSmallCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCardInfoSmallBinding itemCardInfoSmall, @NonNull ImageView smallCardAdMark,
      @NonNull ImageView smallCardImage, @NonNull ConstraintLayout smallCardLayout,
      @NonNull NormalCardTitleScaleTextView smallCardTitle,
      @NonNull WaterMarkSmallView smallCardWaterMark) {
    this.rootView = rootView;
    this.itemCardInfoSmall = itemCardInfoSmall;
    this.smallCardAdMark = smallCardAdMark;
    this.smallCardImage = smallCardImage;
    this.smallCardLayout = smallCardLayout;
    this.smallCardTitle = smallCardTitle;
    this.smallCardWaterMark = smallCardWaterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonSmallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonSmallCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params; the root is added in the next step only when attachToParent asks
    // for it.
    View root = inflater.inflate(R.layout.H4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonSmallCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches only the root's descendants, never the root itself, and returns
    // null when the root is not a ViewGroup, so a wrong root kind also ends in this block's exit.
    missingId: {
      id = R.id.D8;
      View itemCardInfoSmall = ViewBindings.findChildViewById(rootView, id);
      if (itemCardInfoSmall == null) {
        break missingId;
      }
      ItemCardInfoSmallBinding binding_itemCardInfoSmall = ItemCardInfoSmallBinding.bind(itemCardInfoSmall);

      id = R.id.Eh;
      ImageView smallCardAdMark = ViewBindings.findChildViewById(rootView, id);
      if (smallCardAdMark == null) {
        break missingId;
      }

      id = R.id.Hh;
      ImageView smallCardImage = ViewBindings.findChildViewById(rootView, id);
      if (smallCardImage == null) {
        break missingId;
      }

      // The root is the card layout itself, so it is cast rather than looked up; a root of another
      // type throws ClassCastException here instead of giving the missing-view message.
      ConstraintLayout smallCardLayout = (ConstraintLayout) rootView;

      id = R.id.Ph;
      NormalCardTitleScaleTextView smallCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallCardTitle == null) {
        break missingId;
      }

      id = R.id.Qh;
      WaterMarkSmallView smallCardWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (smallCardWaterMark == null) {
        break missingId;
      }

      return new ItemHomeCommonSmallCardViewBinding((ConstraintLayout) rootView,
          binding_itemCardInfoSmall, smallCardAdMark, smallCardImage, smallCardLayout,
          smallCardTitle, smallCardWaterMark);
    }
    // id still holds the last id assigned, which is the one whose lookup came back null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
