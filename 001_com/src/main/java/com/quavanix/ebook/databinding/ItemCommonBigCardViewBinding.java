/*
 * Binds the big-card item layout to typed references: ten child views found by id, plus the
 * ConstraintLayout root, which is exposed both through getRoot and as bigCardLayout. A caller
 * either calls inflate, which creates the layout from R.layout.v4 and passes the new root to bind,
 * or calls bind on a view it already has. bind looks up the children in a fixed order and builds
 * an instance only when every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first id it could not find. All fields are final, so each reference stays fixed for
 * the life of the binding.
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
import com.quavanix.ebook.ui.base.waterMark.WaterMarkBigView;
import com.quavanix.ebook.widget.text.CornerLabelTextView;
import com.quavanix.ebook.widget.text.NormalBigCardTitleScaleTextView;

public final class ItemCommonBigCardViewBinding implements ViewBinding {
  /**
   * Holds the same object as bigCardLayout, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigCardAdMark;

  @NonNull
  public final TextView bigCardCommentNum;

  @NonNull
  public final ImageView bigCardImage;

  @NonNull
  public final LinearLayout bigCardInfo;

  @NonNull
  public final CornerLabelTextView bigCardLabel;

  /**
   * Not looked up by id: bind assigns the root view itself here, so bigCardLayout == getRoot().
   */
  @NonNull
  public final ConstraintLayout bigCardLayout;

  @NonNull
  public final TextView bigCardNode;

  @NonNull
  public final PostPraiseView bigCardPostPraise;

  @NonNull
  public final TextView bigCardTime;

  @NonNull
  public final NormalBigCardTitleScaleTextView bigCardTitle;

  @NonNull
  public final WaterMarkBigView bigCardWaterMark;

  /**
   * Private, so instances come only from bind, which has already confirmed that every reference is
   * non-null.
   */
  private ItemCommonBigCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bigCardAdMark, @NonNull TextView bigCardCommentNum,
      @NonNull ImageView bigCardImage, @NonNull LinearLayout bigCardInfo,
      @NonNull CornerLabelTextView bigCardLabel, @NonNull ConstraintLayout bigCardLayout,
      @NonNull TextView bigCardNode, @NonNull PostPraiseView bigCardPostPraise,
      @NonNull TextView bigCardTime, @NonNull NormalBigCardTitleScaleTextView bigCardTitle,
      @NonNull WaterMarkBigView bigCardWaterMark) {
    this.rootView = rootView;
    this.bigCardAdMark = bigCardAdMark;
    this.bigCardCommentNum = bigCardCommentNum;
    this.bigCardImage = bigCardImage;
    this.bigCardInfo = bigCardInfo;
    this.bigCardLabel = bigCardLabel;
    this.bigCardLayout = bigCardLayout;
    this.bigCardNode = bigCardNode;
    this.bigCardPostPraise = bigCardPostPraise;
    this.bigCardTime = bigCardTime;
    this.bigCardTitle = bigCardTitle;
    this.bigCardWaterMark = bigCardWaterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBigCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBigCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is always false here. This means the inflater returns the new root itself, not
    // the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.v4, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBigCardViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it. Reaching the
    // return inside means all ten lookups succeeded.
    missingId: {
      id = R.id.C0;
      ImageView bigCardAdMark = ViewBindings.findChildViewById(rootView, id);
      if (bigCardAdMark == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView bigCardCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (bigCardCommentNum == null) {
        break missingId;
      }

      id = R.id.E0;
      ImageView bigCardImage = ViewBindings.findChildViewById(rootView, id);
      if (bigCardImage == null) {
        break missingId;
      }

      id = R.id.F0;
      LinearLayout bigCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (bigCardInfo == null) {
        break missingId;
      }

      id = R.id.H0;
      CornerLabelTextView bigCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (bigCardLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout. The lookups that follow
      // would not run in that case.
      ConstraintLayout bigCardLayout = (ConstraintLayout) rootView;

      id = R.id.J0;
      TextView bigCardNode = ViewBindings.findChildViewById(rootView, id);
      if (bigCardNode == null) {
        break missingId;
      }

      id = R.id.K0;
      PostPraiseView bigCardPostPraise = ViewBindings.findChildViewById(rootView, id);
      if (bigCardPostPraise == null) {
        break missingId;
      }

      id = R.id.L0;
      TextView bigCardTime = ViewBindings.findChildViewById(rootView, id);
      if (bigCardTime == null) {
        break missingId;
      }

      id = R.id.M0;
      NormalBigCardTitleScaleTextView bigCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigCardTitle == null) {
        break missingId;
      }

      id = R.id.N0;
      WaterMarkBigView bigCardWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (bigCardWaterMark == null) {
        break missingId;
      }

      return new ItemCommonBigCardViewBinding((ConstraintLayout) rootView, bigCardAdMark,
          bigCardCommentNum, bigCardImage, bigCardInfo, bigCardLabel, bigCardLayout, bigCardNode,
          bigCardPostPraise, bigCardTime, bigCardTitle, bigCardWaterMark);
    }
    // Turns the id into its full resource name so the message says which view is missing. For
    // example, if the title view is absent, id still equals R.id.M0 when the code reaches this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
