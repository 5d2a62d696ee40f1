/*
 * Wraps R.layout.k8, a bottom bar under a FrameLayout root with comment, emoji, more, praise,
 * share and switch children. The inflate overloads create the tree and bind fills the final
 * fields. bind resolves nine ids in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Compared with PostBottomBarBinding, it skips the te lookup, so it has
 * no image field inside the more area. It also types the praise child at we as PostPraiseView
 * rather than NewNewsPraiseView.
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
import com.quavanix.ebook.ui.base.praise.PostPraiseView;

public final class PostBottomBarVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view, since bind reuses the root.
   */
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout postComment;

  @NonNull
  public final ImageView postCommentEmoji;

  @NonNull
  public final LinearLayout postMore;

  /**
   * The view at id we is assigned as PostPraiseView. A different class at that id would fail the
   * assignment with ClassCastException.
   */
  @NonNull
  public final PostPraiseView postPraiseCommon;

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

  private PostBottomBarVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull LinearLayout postComment, @NonNull ImageView postCommentEmoji,
      @NonNull LinearLayout postMore, @NonNull PostPraiseView postPraiseCommon,
      @NonNull LinearLayout postShare, @NonNull ImageView postShareImg,
      @NonNull FrameLayout postSwitch, @NonNull ImageView postSwitchImg,
      @NonNull TextView postSwitchTxt) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.postComment = postComment;
    this.postCommentEmoji = postCommentEmoji;
    this.postMore = postMore;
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
  public static PostBottomBarVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false produce a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBottomBarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added at most once, by addView below; attachToParent
    // true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.k8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBottomBarVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits to the throw with id still set to the lookup that just failed.
    missingId: {
      // A root of any class other than FrameLayout throws ClassCastException here.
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

      // After se the next lookup is we; this layout binds no view for te.
      id = R.id.se;
      LinearLayout postMore = ViewBindings.findChildViewById(rootView, id);
      if (postMore == null) {
        break missingId;
      }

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

      // Example: if every earlier id resolves but De does not, id is R.id.De at the throw, and the
      // message names that switch text view.
      id = R.id.De;
      TextView postSwitchTxt = ViewBindings.findChildViewById(rootView, id);
      if (postSwitchTxt == null) {
        break missingId;
      }

      return new PostBottomBarVideoBinding((FrameLayout) rootView, bottomBar, postComment,
          postCommentEmoji, postMore, postPraiseCommon, postShare, postShareImg, postSwitch,
          postSwitchImg, postSwitchTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
