/*
 * Binds a bottom bar whose LinearLayout root holds share, comment, emoji, praise and more
 * controls; postComment is itself a LinearLayout. bind looks up the five children in order and
 * stops at the first one that is absent. The root is exposed twice, through getRoot and as
 * layoutBottomOption, and both refer to the same object. Both inflate methods route through bind,
 * so they apply the same checks.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.praise.PostPraiseView;

public final class NewsLiveBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fhcShare;

  /**
   * Same instance as rootView, so a change made through either reference affects one view.
   */
  @NonNull
  public final LinearLayout layoutBottomOption;

  @NonNull
  public final LinearLayout postComment;

  @NonNull
  public final ImageView postCommentEmoji;

  @NonNull
  public final PostPraiseView postPraise;

  @NonNull
  public final ImageView tnlMore;

  private NewsLiveBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView fhcShare,
      @NonNull LinearLayout layoutBottomOption, @NonNull LinearLayout postComment,
      @NonNull ImageView postCommentEmoji, @NonNull PostPraiseView postPraise,
      @NonNull ImageView tnlMore) {
    this.rootView = rootView;
    this.fhcShare = fhcShare;
    this.layoutBottomOption = layoutBottomOption;
    this.postComment = postComment;
    this.postCommentEmoji = postCommentEmoji;
    this.postPraise = postPraise;
    this.tnlMore = tnlMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.P7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.Z4;
      ImageView fhcShare = ViewBindings.findChildViewById(rootView, id);
      if (fhcShare == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because findChildViewById searches only
      // below the root. The cast runs before the remaining lookups, so a root of the wrong type
      // throws ClassCastException even when later children are also missing.
      LinearLayout layoutBottomOption = (LinearLayout) rootView;

      // Each failed lookup from here on reports its own id. For example, if both postComment and
      // tnlMore are absent, the message names R.id.qe because it is checked first.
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

      id = R.id.ue;
      PostPraiseView postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.jj;
      ImageView tnlMore = ViewBindings.findChildViewById(rootView, id);
      if (tnlMore == null) {
        break missingId;
      }

      // layoutBottomOption fills both the root argument and the layoutBottomOption argument.
      return new NewsLiveBottomBinding(layoutBottomOption, fhcShare, layoutBottomOption,
          postComment, postCommentEmoji, postPraise, tnlMore);
    }
    // The id reaching this point is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
