/*
 * Binds a quoted-reply comment layout to seven public fields. childCommentCardLayout is the root
 * itself, and six children are found by ID in bind. Both inflate overloads lead to bind, which
 * returns a binding with every field set or throws on the first child missing. Several IDs here
 * also appear in ItemCommentContentNewBinding, but K2 is a FrameLayout here and a TextView there.
 * Code that serves both bindings cannot assume one widget type for commentExpandMore.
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

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.praise.NewsCommentPraiseView;
import com.quavanix.ebook.ui.post.news.base.view.CommentScaleContTextView;

public final class ItemCommentQuoteNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childCommentCardLayout;

  /**
   * Typed FrameLayout, unlike the TextView field of the same name and ID in
   * ItemCommentContentNewBinding. If this layout placed another widget type under K2, assigning
   * the lookup result would throw ClassCastException.
   */
  @NonNull
  public final FrameLayout commentExpandMore;

  @NonNull
  public final NewsCommentPraiseView commentPostPraise;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final TextView replyComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final CommentScaleContTextView userComment;

  private ItemCommentQuoteNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childCommentCardLayout, @NonNull FrameLayout commentExpandMore,
      @NonNull NewsCommentPraiseView commentPostPraise, @NonNull ImageView moreMenu,
      @NonNull TextView replyComment, @NonNull TextView time,
      @NonNull CommentScaleContTextView userComment) {
    this.rootView = rootView;
    this.childCommentCardLayout = childCommentCardLayout;
    this.commentExpandMore = commentExpandMore;
    this.commentPostPraise = commentPostPraise;
    this.moreMenu = moreMenu;
    this.replyComment = replyComment;
    this.time = time;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentQuoteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentQuoteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when attachToParent is true. In that case
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.t4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentQuoteNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // first. This field and rootView are the same object.
      LinearLayout childCommentCardLayout = (LinearLayout) rootView;

      // Lookups run in a fixed order: K2, R2, Pc, lg, Xi, Cm. Each null result breaks out with id
      // still set, so the exception names the first child not found.
      id = R.id.K2;
      FrameLayout commentExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (commentExpandMore == null) {
        break missingId;
      }

      id = R.id.R2;
      NewsCommentPraiseView commentPostPraise = ViewBindings.findChildViewById(rootView, id);
      if (commentPostPraise == null) {
        break missingId;
      }

      id = R.id.Pc;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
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

      // rootView and childCommentCardLayout both receive the root, so either one reaches the same
      // LinearLayout.
      return new ItemCommentQuoteNewBinding((LinearLayout) rootView, childCommentCardLayout,
          commentExpandMore, commentPostPraise, moreMenu, replyComment, time, userComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
