/*
 * Wraps the R.layout.i8 bottom bar in an object with a typed final field for each child: comment,
 * emoji, more, praise, share and switch, all under a FrameLayout root. The inflate overloads
 * create the tree and hand it to bind. bind checks ten child ids in a fixed order and stops at the
 * first missing one. In that case it throws a NullPointerException carrying that id's resource
 * name rather than returning a partly filled object. PostBottomBarVideoBinding looks up the same
 * ids except te, and it types the praise child as PostPraiseView where this binding uses
 * NewNewsPraiseView.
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
import com.quavanix.ebook.ui.base.praise.NewNewsPraiseView;

public final class PostBottomBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself, not a separate child, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout postComment;

  @NonNull
  public final ImageView postCommentEmoji;

  @NonNull
  public final LinearLayout postMore;

  @NonNull
  public final ImageView postMoreImg;

  /**
   * The view found at id we is assigned to NewNewsPraiseView here. If the layout held another view
   * class at that id, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final NewNewsPraiseView postPraiseCommon;

  @NonNull
  public final LinearLayout postShare;

  @NonNull
  public final ImageView postShareImg;

  @NonNull
  public final FrameLayout postSwitch;

  @NonNull
  public final ImageView postSwitchImg;

  @NonNull
  public final TextView postSwitchTxt;

  private PostBottomBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull LinearLayout postComment, @NonNull ImageView postCommentEmoji,
      @NonNull LinearLayout postMore, @NonNull ImageView postMoreImg,
      @NonNull NewNewsPraiseView postPraiseCommon, @NonNull LinearLayout postShare,
      @NonNull ImageView postShareImg, @NonNull FrameLayout postSwitch,
      @NonNull ImageView postSwitchImg, @NonNull TextView postSwitchTxt) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.postComment = postComment;
    this.postCommentEmoji = postCommentEmoji;
    this.postMore = postMore;
    this.postMoreImg = postMoreImg;
    this.postPraiseCommon = postPraiseCommon;
    this.postShare = postShare;
    this.postShareImg = postShareImg;
    this.postSwitch = postSwitch;
    this.postSwitchImg = postSwitchImg;
    this.postSwitchTxt = postSwitchTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view that gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added at most once, by the explicit addView below;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.i8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so a break lands at the throw with the name
    // of the view that was absent.
    missingId: {
      // Throws ClassCastException if the root is not a FrameLayout.
      FrameLayout bottomBar = (FrameLayout) rootView;

      id = R.id.qe;
      // findChildViewById searches only descendants of the root and returns null when nothing
      // matches; that null drives the break.
      LinearLayout postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.re;
      ImageView postCommentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (postCommentEmoji == null) {
        break missingId;
      }

      id = R.id.se;
      LinearLayout postMore = ViewBindings.findChildViewById(rootView, id);
      if (postMore == null) {
        break missingId;
      }

      id = R.id.te;
      ImageView postMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (postMoreImg == null) {
        break missingId;
      }

      // Example: if qe, re, se and te all resolve but we is absent, the block exits here with id
      // equal to R.id.we, and ze through De are never searched.
      id = R.id.we;
      NewNewsPraiseView postPraiseCommon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.Be;
      FrameLayout postSwitch = ViewBindings.findChildViewById(rootView, id);
      if (postSwitch == null) {
        break missingId;
      }

      id = R.id.Ce;
      ImageView postSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (postSwitchImg == null) {
        break missingId;
      }

      id = R.id.De;
      TextView postSwitchTxt = ViewBindings.findChildViewById(rootView, id);
      if (postSwitchTxt == null) {
        break missingId;
      }

      return new PostBottomBarBinding((FrameLayout) rootView, bottomBar, postComment,
          postCommentEmoji, postMore, postMoreImg, postPraiseCommon, postShare, postShareImg,
          postSwitch, postSwitchImg, postSwitchTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
