/*
 * Binds the bottom strip of a video channel item: channel name, hot-type label, publish time with
 * its divider, a message area with leave-message text and icon, a share icon, a praise view and a
 * blank spacer view. inflate creates the LinearLayout tree and passes it to bind, which resolves
 * ten children by id and throws on the first one it cannot find. The root is exposed both through
 * getRoot() and through the ivcLayoutBottom field, and both refer to one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.praise.PostPraiseView;

public final class ItemVideoChannelBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBlank;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final View diverPubTime;

  @NonNull
  public final TextView hotType;

  @NonNull
  public final LinearLayout ivcLayoutBottom;

  @NonNull
  public final TextView ivlLeaveMessage;

  @NonNull
  public final ImageView ivlMessage;

  @NonNull
  public final ImageView ivlShare;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final PostPraiseView postPraise;

  @NonNull
  public final TextView pubTime;

  private ItemVideoChannelBottomBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBlank, @NonNull TextView channelName, @NonNull View diverPubTime,
      @NonNull TextView hotType, @NonNull LinearLayout ivcLayoutBottom,
      @NonNull TextView ivlLeaveMessage, @NonNull ImageView ivlMessage, @NonNull ImageView ivlShare,
      @NonNull LinearLayout layoutMessage, @NonNull PostPraiseView postPraise,
      @NonNull TextView pubTime) {
    this.rootView = rootView;
    this.bottomBlank = bottomBlank;
    this.channelName = channelName;
    this.diverPubTime = diverPubTime;
    this.hotType = hotType;
    this.ivcLayoutBottom = ivcLayoutBottom;
    this.ivlLeaveMessage = ivlLeaveMessage;
    this.ivlMessage = ivlMessage;
    this.ivlShare = ivlShare;
    this.layoutMessage = layoutMessage;
    this.postPraise = postPraise;
    this.pubTime = pubTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChannelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChannelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout parameters suited
    // to that parent without adding it. The addView below adds it only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.n6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChannelBottomBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and each miss jumps past the constructor with id left at
    // the failed lookup. So if channelName and pubTime are both missing, only channelName's id,
    // R.id.X1, is reported.
    missingId: {
      id = R.id.T0;
      View bottomBlank = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlank == null) {
        break missingId;
      }

      id = R.id.X1;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.f4;
      View diverPubTime = ViewBindings.findChildViewById(rootView, id);
      if (diverPubTime == null) {
        break missingId;
      }

      id = R.id.T6;
      TextView hotType = ViewBindings.findChildViewById(rootView, id);
      if (hotType == null) {
        break missingId;
      }

      // No lookup precedes this field: it is the root cast to LinearLayout, because
      // findChildViewById searches only below the root. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout ivcLayoutBottom = (LinearLayout) rootView;

      id = R.id.B9;
      TextView ivlLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivlLeaveMessage == null) {
        break missingId;
      }

      id = R.id.C9;
      ImageView ivlMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivlMessage == null) {
        break missingId;
      }

      id = R.id.D9;
      ImageView ivlShare = ViewBindings.findChildViewById(rootView, id);
      if (ivlShare == null) {
        break missingId;
      }

      // layoutMessage is a child LinearLayout looked up separately from the message text and icon.
      // All three must exist for bind to succeed.
      id = R.id.na;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.ue;
      PostPraiseView postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.xf;
      TextView pubTime = ViewBindings.findChildViewById(rootView, id);
      if (pubTime == null) {
        break missingId;
      }

      return new ItemVideoChannelBottomBinding((LinearLayout) rootView, bottomBlank, channelName,
          diverPubTime, hotType, ivcLayoutBottom, ivlLeaveMessage, ivlMessage, ivlShare,
          layoutMessage, postPraise, pubTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
