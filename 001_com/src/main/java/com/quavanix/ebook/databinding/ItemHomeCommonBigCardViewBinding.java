/*
 * Holds typed references to the big home card's views: the ad mark, image, title, watermark and
 * the nested info block. inflate builds the tree from the layout and hands it to bind. bind looks
 * up each child by id, wraps the included info view in its own ItemCardInfoBigBinding, and returns
 * a binding only when every lookup succeeds. The mixture card binding below reuses this bind, so
 * these id checks also apply inside that layout.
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
import com.quavanix.ebook.ui.base.waterMark.WaterMarkBigView;
import com.quavanix.ebook.widget.text.NormalBigCardTitleScaleTextView;

public final class ItemHomeCommonBigCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigCardAdMark;

  @NonNull
  public final ImageView bigCardImage;

  @NonNull
  public final ConstraintLayout bigCardLayout;

  @NonNull
  public final NormalBigCardTitleScaleTextView bigCardTitle;

  @NonNull
  public final WaterMarkBigView bigCardWaterMark;

  /**
   * A nested binding for the included info block rather than a raw View, so callers reach its
   * children through this object.
   */
  @NonNull
  public final ItemCardInfoBigBinding itemCardInfoBig;

  private ItemHomeCommonBigCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bigCardAdMark, @NonNull ImageView bigCardImage,
      @NonNull ConstraintLayout bigCardLayout,
      @NonNull NormalBigCardTitleScaleTextView bigCardTitle,
      @NonNull WaterMarkBigView bigCardWaterMark, @NonNull ItemCardInfoBigBinding itemCardInfoBig) {
    this.rootView = rootView;
    this.bigCardAdMark = bigCardAdMark;
    this.bigCardImage = bigCardImage;
    this.bigCardLayout = bigCardLayout;
    this.bigCardTitle = bigCardTitle;
    this.bigCardWaterMark = bigCardWaterMark;
    this.itemCardInfoBig = itemCardInfoBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonBigCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonBigCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand keeps attaching in one place; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_home_common_big_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonBigCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it still names the view that
    // was missing. The checks run in a fixed order, and only the first missing id is reported.
    missingId: {
      id = R.id.big_card_ad_mark;
      ImageView bigCardAdMark = ViewBindings.findChildViewById(rootView, id);
      if (bigCardAdMark == null) {
        break missingId;
      }

      id = R.id.big_card_image;
      ImageView bigCardImage = ViewBindings.findChildViewById(rootView, id);
      if (bigCardImage == null) {
        break missingId;
      }

      // The root serves as bigCardLayout. It is cast rather than searched because
      // findChildViewById skips the root itself.
      ConstraintLayout bigCardLayout = (ConstraintLayout) rootView;

      id = R.id.big_card_title;
      NormalBigCardTitleScaleTextView bigCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigCardTitle == null) {
        break missingId;
      }

      id = R.id.big_card_water_mark;
      WaterMarkBigView bigCardWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (bigCardWaterMark == null) {
        break missingId;
      }

      id = R.id.item_card_info_big;
      View itemCardInfoBig = ViewBindings.findChildViewById(rootView, id);
      if (itemCardInfoBig == null) {
        break missingId;
      }
      ItemCardInfoBigBinding binding_itemCardInfoBig = ItemCardInfoBigBinding.bind(itemCardInfoBig);

      return new ItemHomeCommonBigCardViewBinding((ConstraintLayout) rootView, bigCardAdMark,
          bigCardImage, bigCardLayout, bigCardTitle, bigCardWaterMark, binding_itemCardInfoBig);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // com.quavanix.ebook:id/big_card_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
