/*
 * Binds a comment card layout to typed fields. The root LinearLayout is exposed as
 * commentCardLayout, and fifteen children are found by ID, including a nested RecyclerView, a
 * praise view and a scaled comment text view. Every inflate path ends in bind. bind looks each
 * child up in a fixed order and throws on the first one absent, so any binding it returns has all
 * fields filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.praise.NewsCommentPraiseView;
import com.quavanix.ebook.ui.post.news.base.view.CommentScaleContTextView;

public final class ItemCommentContentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cardBottomMargin;

  /**
   * This is the same object as rootView. bind casts the root into this field instead of searching
   * for it, because ViewBindings.findChildViewById only looks below the root view.
   */
  @NonNull
  public final LinearLayout commentCardLayout;

  @NonNull
  public final TextView commentExpandMore;

  @NonNull
  public final View commentLine;

  @NonNull
  public final NewsCommentPraiseView commentPostPraise;

  @NonNull
  public final LinearLayout itemLinear;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final FrameLayout moreMenuContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replyComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final CommentScaleContTextView userComment;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final ImageView userIdentity;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userVip;

  private ItemCommentContentNewBinding(@NonNull LinearLayout rootView,
      @NonNull View cardBottomMargin, @NonNull LinearLayout commentCardLayout,
      @NonNull TextView commentExpandMore, @NonNull View commentLine,
      @NonNull NewsCommentPraiseView commentPostPraise, @NonNull LinearLayout itemLinear,
      @NonNull ImageView moreMenu, @NonNull FrameLayout moreMenuContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView replyComment, @NonNull TextView time,
      @NonNull CommentScaleContTextView userComment, @NonNull ShapeableImageView userIcon,
      @NonNull ImageView userIdentity, @NonNull TextView userName, @NonNull ImageView userVip) {
    this.rootView = rootView;
    this.cardBottomMargin = cardBottomMargin;
    this.commentCardLayout = commentCardLayout;
    this.commentExpandMore = commentExpandMore;
    this.commentLine = commentLine;
    this.commentPostPraise = commentPostPraise;
    this.itemLinear = itemLinear;
    this.moreMenu = moreMenu;
    this.moreMenuContainer = moreMenuContainer;
    this.recyclerView = recyclerView;
    this.replyComment = replyComment;
    this.time = time;
    this.userComment = userComment;
    this.userIcon = userIcon;
    this.userIdentity = userIdentity;
    this.userName = userName;
    this.userVip = userVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when asked. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.o4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentContentNewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When a break leaves the block, it therefore names the
    // child that was missing rather than one found earlier.
    int id;
    missingId: {
      id = R.id.D1;
      // Lookups run in this fixed order and stop at the first failure. If both this view and time
      // were absent, only the ID used here would appear in the message.
      View cardBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMargin == null) {
        break missingId;
      }

      // The cast runs after the first lookup but before the rest. A root that is not a
      // LinearLayout therefore throws ClassCastException here, even if every later child exists.
      LinearLayout commentCardLayout = (LinearLayout) rootView;

      id = R.id.K2;
      TextView commentExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (commentExpandMore == null) {
        break missingId;
      }

      id = R.id.O2;
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.R2;
      // The generic result is cast on assignment. If the layout put a different widget type under
      // this ID, this line throws ClassCastException rather than breaking out as for a missing
      // view.
      NewsCommentPraiseView commentPostPraise = ViewBindings.findChildViewById(rootView, id);
      if (commentPostPraise == null) {
        break missingId;
      }

      id = R.id.K8;
      LinearLayout itemLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemLinear == null) {
        break missingId;
      }

      id = R.id.Pc;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.Qc;
      FrameLayout moreMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuContainer == null) {
        break missingId;
      }

      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lg;
      TextView replyComment = ViewBindings.findChildViewById(rootView, id);
      if (replyComment == null) {
        break missingId;
      }

      id = R.id.Xi;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.Cm;
      CommentScaleContTextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.Hm;
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.Jm;
      ImageView userIdentity = ViewBindings.findChildViewById(rootView, id);
      if (userIdentity == null) {
        break missingId;
      }

      id = R.id.Pm;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.Xm;
      ImageView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and inside commentCardLayout, so getRoot() and
      // commentCardLayout return the same view.
      return new ItemCommentContentNewBinding((LinearLayout) rootView, cardBottomMargin,
          commentCardLayout, commentExpandMore, commentLine, commentPostPraise, itemLinear, moreMenu,
          moreMenuContainer, recyclerView, replyComment, time, userComment, userIcon, userIdentity,
          userName, userVip);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The failure surfaces as a NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
