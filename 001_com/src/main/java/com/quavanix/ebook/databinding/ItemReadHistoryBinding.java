/*
 * Binds the item_read_history row, a LinearLayout root whose thirteen public view fields cover
 * images, text fields, frame and constraint containers and a WaterMarkSmallView. inflate creates
 * the tree and hands it to bind, which resolves twelve children by id in a fixed order and reuses
 * the root for llReadHistoryItem. The first child that cannot be found stops the whole bind with a
 * NullPointerException naming its id, so a returned binding never carries a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.WaterMarkSmallView;

public final class ItemReadHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(); llReadHistoryItem points at the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelTarget;

  @NonNull
  public final FrameLayout cardInfoEndLayout;

  @NonNull
  public final TextView collectColumn;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final TextView collectTime;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final FrameLayout imageFramelayout;

  /**
   * Not a child: bind assigns the root here, so changes made through it also affect getRoot().
   */
  @NonNull
  public final LinearLayout llReadHistoryItem;

  @NonNull
  public final LinearLayout nodeCalculator;

  @NonNull
  public final View oneLine;

  @NonNull
  public final ConstraintLayout smallCardInfo;

  @NonNull
  public final WaterMarkSmallView waterMarkLayout;

  /**
   * Takes already-resolved views; only bind calls it, after every lookup has succeeded.
   */
  private ItemReadHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelTarget,
      @NonNull FrameLayout cardInfoEndLayout, @NonNull TextView collectColumn,
      @NonNull ImageView collectImage, @NonNull TextView collectTime,
      @NonNull TextView collectTitle, @NonNull TextView commentNum,
      @NonNull FrameLayout imageFramelayout, @NonNull LinearLayout llReadHistoryItem,
      @NonNull LinearLayout nodeCalculator, @NonNull View oneLine,
      @NonNull ConstraintLayout smallCardInfo, @NonNull WaterMarkSmallView waterMarkLayout) {
    this.rootView = rootView;
    this.cancelTarget = cancelTarget;
    this.cardInfoEndLayout = cardInfoEndLayout;
    this.collectColumn = collectColumn;
    this.collectImage = collectImage;
    this.collectTime = collectTime;
    this.collectTitle = collectTitle;
    this.commentNum = commentNum;
    this.imageFramelayout = imageFramelayout;
    this.llReadHistoryItem = llReadHistoryItem;
    this.nodeCalculator = nodeCalculator;
    this.oneLine = oneLine;
    this.smallCardInfo = smallCardInfo;
    this.waterMarkLayout = waterMarkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the new root is appended to parent through addView; otherwise parent
   * is only a source of layout params.
   */
  @NonNull
  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadHistoryBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still holds that lookup's id.
    int id;
    // Labeled block: any break skips the constructor and falls through to the error path below,
    // while a full pass returns from inside.
    missingId: {
      id = R.id.cancel_target;
      ImageView cancelTarget = ViewBindings.findChildViewById(rootView, id);
      if (cancelTarget == null) {
        break missingId;
      }

      id = R.id.card_info_end_layout;
      FrameLayout cardInfoEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoEndLayout == null) {
        break missingId;
      }

      id = R.id.collect_column;
      TextView collectColumn = ViewBindings.findChildViewById(rootView, id);
      if (collectColumn == null) {
        break missingId;
      }

      id = R.id.collect_image;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.collect_time;
      TextView collectTime = ViewBindings.findChildViewById(rootView, id);
      if (collectTime == null) {
        break missingId;
      }

      id = R.id.collect_title;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.image_framelayout;
      FrameLayout imageFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFramelayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException, but only after the eight lookups above have succeeded.
      LinearLayout llReadHistoryItem = (LinearLayout) rootView;

      id = R.id.node_calculator;
      LinearLayout nodeCalculator = ViewBindings.findChildViewById(rootView, id);
      if (nodeCalculator == null) {
        break missingId;
      }

      // Example: if every view through node_calculator resolves but one_line does not, id is
      // R.id.one_line here and the exception names one_line; small_card_info and water_mark_layout
      // are never checked.
      id = R.id.one_line;
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.small_card_info;
      ConstraintLayout smallCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (smallCardInfo == null) {
        break missingId;
      }

      id = R.id.water_mark_layout;
      // The lookup's type comes from the assignment target, so a view with this id but of another
      // class throws ClassCastException instead of taking the missing-id path.
      WaterMarkSmallView waterMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ItemReadHistoryBinding((LinearLayout) rootView, cancelTarget, cardInfoEndLayout,
          collectColumn, collectImage, collectTime, collectTitle, commentNum, imageFramelayout,
          llReadHistoryItem, nodeCalculator, oneLine, smallCardInfo, waterMarkLayout);
    }
    // getResourceName resolves the int id to its package:id/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
