/*
 * Binds a bottom action bar layout whose FrameLayout root is itself exposed as bottomBar,
 * alongside ten required child views for comment, emoji, more, praise, share, and a switch with an
 * image and a text. inflate builds the tree from one layout resource and passes the detached root
 * to bind. bind checks each child id in order and either returns a binding with every field set or
 * throws, naming the first missing id.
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

public final class LayoutCitizensCallBottomBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: both this field and getRoot point at the layout's top FrameLayout, so
   * changing the visibility or children of one changes the other.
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

  /**
   * Receives the root twice, as rootView and as bottomBar, because bind passes the same cast view
   * for both.
   */
  private LayoutCitizensCallBottomBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomBar, @NonNull LinearLayout postComment,
      @NonNull ImageView postCommentEmoji, @NonNull LinearLayout postMore,
      @NonNull ImageView postMoreImg, @NonNull NewNewsPraiseView postPraiseCommon,
      @NonNull LinearLayout postShare, @NonNull ImageView postShareImg,
      @NonNull FrameLayout postSwitch, @NonNull ImageView postSwitchImg,
      @NonNull TextView postSwitchTxt) {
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

  /**
   * No-parent variant: the root is left detached and without parent-derived layout params.
   */
  @NonNull
  public static LayoutCitizensCallBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitizensCallBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the bar's own root, which bind needs; true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.C6, parent, false);
    // Attaching requires parent to be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitizensCallBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view. For
    // example, a bar that has the comment, emoji and more views but no R.id.te view reports
    // R.id.te's resource name.
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once, before any missing-id check runs. The root is not looked up by
      // id because findChildViewById searches only below it.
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

      id = R.id.we;
      // The praise view is a custom class and the generic result is cast to it here, so a
      // different class under this id throws ClassCastException instead of producing the
      // missing-id message.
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

      return new LayoutCitizensCallBottomBarBinding((FrameLayout) rootView, bottomBar, postComment,
          postCommentEmoji, postMore, postMoreImg, postPraiseCommon, postShare, postShareImg,
          postSwitch, postSwitchImg, postSwitchTxt);
    }
    // Only a break reaches here; the resource name makes the id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
