/*
 * Binds the small-card item layout, inflated from R.layout.w4, to typed references for ten child
 * views found by id and its ConstraintLayout root. The root is also exposed as smallCardLayout.
 * inflate builds the view tree and then delegates to bind, and bind can also be called on an
 * existing view. bind checks each id in turn and stops at the first one with no matching view,
 * throwing a NullPointerException that carries that id's resource name. An instance exists only
 * after all ten children are found, so none of its final fields is ever null.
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

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.praise.PostPraiseView;
import com.quavanix.ebook.ui.base.waterMark.WaterMarkSmallView;
import com.quavanix.ebook.widget.text.CornerLabelTextView;
import com.quavanix.ebook.widget.text.NormalCardTitleScaleTextView;

public final class ItemCommonSmallCardViewBinding implements ViewBinding {
  /**
   * The root ConstraintLayout; getRoot returns it and smallCardLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView smallCardAdMark;

  @NonNull
  public final TextView smallCardCommentNum;

  @NonNull
  public final ImageView smallCardImage;

  @NonNull
  public final LinearLayout smallCardInfo;

  @NonNull
  public final CornerLabelTextView smallCardLabel;

  /**
   * Filled from the root cast in bind, not from an id lookup, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout smallCardLayout;

  @NonNull
  public final TextView smallCardNode;

  @NonNull
  public final PostPraiseView smallCardPostPraise;

  @NonNull
  public final TextView smallCardTime;

  @NonNull
  public final NormalCardTitleScaleTextView smallCardTitle;

  @NonNull
  public final WaterMarkSmallView smallCardWaterMark;

  /**
   * Private: construction goes through bind, which supplies only references it has checked for
   * null.
   */
  private ItemCommonSmallCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView smallCardAdMark, @NonNull TextView smallCardCommentNum,
      @NonNull ImageView smallCardImage, @NonNull LinearLayout smallCardInfo,
      @NonNull CornerLabelTextView smallCardLabel, @NonNull ConstraintLayout smallCardLayout,
      @NonNull TextView smallCardNode, @NonNull PostPraiseView smallCardPostPraise,
      @NonNull TextView smallCardTime, @NonNull NormalCardTitleScaleTextView smallCardTitle,
      @NonNull WaterMarkSmallView smallCardWaterMark) {
    this.rootView = rootView;
    this.smallCardAdMark = smallCardAdMark;
    this.smallCardCommentNum = smallCardCommentNum;
    this.smallCardImage = smallCardImage;
    this.smallCardInfo = smallCardInfo;
    this.smallCardLabel = smallCardLabel;
    this.smallCardLayout = smallCardLayout;
    this.smallCardNode = smallCardNode;
    this.smallCardPostPraise = smallCardPostPraise;
    this.smallCardTime = smallCardTime;
    this.smallCardTitle = smallCardTitle;
    this.smallCardWaterMark = smallCardWaterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSmallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSmallCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the inflater returns the new root, and layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.w4, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSmallCardViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which id failed.
    int id;
    // Each missing child breaks to the code after this block. Only a complete set of ten lookups
    // reaches the constructor call.
    missingId: {
      id = R.id.Eh;
      ImageView smallCardAdMark = ViewBindings.findChildViewById(rootView, id);
      if (smallCardAdMark == null) {
        break missingId;
      }

      id = R.id.Fh;
      TextView smallCardCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (smallCardCommentNum == null) {
        break missingId;
      }

      id = R.id.Hh;
      ImageView smallCardImage = ViewBindings.findChildViewById(rootView, id);
      if (smallCardImage == null) {
        break missingId;
      }

      id = R.id.Ih;
      LinearLayout smallCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (smallCardInfo == null) {
        break missingId;
      }

      id = R.id.Kh;
      CornerLabelTextView smallCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallCardLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout smallCardLayout = (ConstraintLayout) rootView;

      id = R.id.Mh;
      TextView smallCardNode = ViewBindings.findChildViewById(rootView, id);
      if (smallCardNode == null) {
        break missingId;
      }

      id = R.id.Nh;
      PostPraiseView smallCardPostPraise = ViewBindings.findChildViewById(rootView, id);
      if (smallCardPostPraise == null) {
        break missingId;
      }

      id = R.id.Oh;
      TextView smallCardTime = ViewBindings.findChildViewById(rootView, id);
      if (smallCardTime == null) {
        break missingId;
      }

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

      // The root is cast a second time for the rootView argument, so rootView and smallCardLayout
      // end up as the same object.
      return new ItemCommonSmallCardViewBinding((ConstraintLayout) rootView, smallCardAdMark,
          smallCardCommentNum, smallCardImage, smallCardInfo, smallCardLabel, smallCardLayout,
          smallCardNode, smallCardPostPraise, smallCardTime, smallCardTitle, smallCardWaterMark);
    }
    // Uses the last id tried. For instance, a layout lacking the watermark view reaches this line
    // with id equal to R.id.Qh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
