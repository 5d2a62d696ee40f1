/*
 * Wraps R.layout.l8, a bottom bar with comment, emoji, praise and share children under a
 * FrameLayout root. The inflate overloads build the tree and bind checks qe, re, we, ze and Ae in
 * that order. bind returns only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Unlike the full bottom bars in the other
 * bindings, it looks up neither the more area nor the switch area.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.praise.PostPraiseView;

public final class PostImgtxtBottomBarSideCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view reused, so it is identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout postComment;

  @NonNull
  public final ImageView postCommentEmoji;

  /**
   * The view at id we is assigned as PostPraiseView. Another view class at that id fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final PostPraiseView postPraiseCommon;

  @NonNull
  public final LinearLayout postShare;

  @NonNull
  public final ImageView postShareImg;

  private PostImgtxtBottomBarSideCommentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomBar, @NonNull LinearLayout postComment,
      @NonNull ImageView postCommentEmoji, @NonNull PostPraiseView postPraiseCommon,
      @NonNull LinearLayout postShare, @NonNull ImageView postShareImg) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.postComment = postComment;
    this.postCommentEmoji = postCommentEmoji;
    this.postPraiseCommon = postPraiseCommon;
    this.postShare = postShare;
    this.postShareImg = postShareImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostImgtxtBottomBarSideCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostImgtxtBottomBarSideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.l8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostImgtxtBottomBarSideCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw while id still names
    // that lookup.
    missingId: {
      // Throws ClassCastException when the root is not a FrameLayout.
      FrameLayout bottomBar = (FrameLayout) rootView;

      id = R.id.qe;
      LinearLayout postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.re;
      ImageView postCommentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (postCommentEmoji == null) {
        break missingId;
      }

      // Example: with qe and re found but we absent, bind throws naming we, and ze and Ae are
      // never searched.
      id = R.id.we;
      PostPraiseView postPraiseCommon = ViewBindings.findChildViewById(rootView, id);
      if (postPraiseCommon == null) {
        break missingId;
      }

      id = R.id.ze;
      LinearLayout postShare = ViewBindings.findChildViewById(rootView, id);
      if (postShare == null) {
        break missingId;
      }

      id = R.id.Ae;
      ImageView postShareImg = ViewBindings.findChildViewById(rootView, id);
      if (postShareImg == null) {
        break missingId;
      }

      return new PostImgtxtBottomBarSideCommentBinding((FrameLayout) rootView, bottomBar,
          postComment, postCommentEmoji, postPraiseCommon, postShare, postShareImg);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
