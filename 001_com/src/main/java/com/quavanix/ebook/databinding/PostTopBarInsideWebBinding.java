/*
 * Binds the views of a top bar inflated from R.layout.v8, whose root is a FrameLayout, holding
 * final references to eleven of its views plus the root. The inflate methods create the tree and
 * then call bind, and bind may also be used on its own for a tree inflated elsewhere. bind looks
 * up ten IDs in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID, so a returned instance always has every field filled.
 * Instances come only from bind through the private constructor.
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
import com.quavanix.ebook.ui.base.praise.WebContentPraiseView;

public final class PostTopBarInsideWebBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind stores the same root object in topBarContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView ivClose;

  /**
   * Must be a WebContentPraiseView in the layout: the lookup result is cast to that type, so
   * another view class under R.id.ue throws ClassCastException.
   */
  @NonNull
  public final WebContentPraiseView postPraise;

  @NonNull
  public final LinearLayout ptbLayoutTools;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView topBack;

  /**
   * Filled with the root itself rather than by an ID lookup, so it and getRoot always refer to one
   * view.
   */
  @NonNull
  public final FrameLayout topBarContainer;

  @NonNull
  public final TextView topTitle;

  private PostTopBarInsideWebBinding(@NonNull FrameLayout rootView, @NonNull ImageView collectImg,
      @NonNull ImageView commentImg, @NonNull FrameLayout commentLayout,
      @NonNull TextView commentNum, @NonNull ImageView ivClose,
      @NonNull WebContentPraiseView postPraise, @NonNull LinearLayout ptbLayoutTools,
      @NonNull ImageView shareImg, @NonNull ImageView topBack, @NonNull FrameLayout topBarContainer,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.collectImg = collectImg;
    this.commentImg = commentImg;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.ivClose = ivClose;
    this.postPraise = postPraise;
    this.ptbLayoutTools = ptbLayoutTools;
    this.shareImg = shareImg;
    this.topBack = topBack;
    this.topBarContainer = topBarContainer;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are dropped and nothing is
   * attached.
   */
  @NonNull
  public static PostTopBarInsideWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is called with attachToRoot false so that it returns the layout's root, not
   * parent; when attachToParent is true the root is added afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static PostTopBarInsideWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, because it is cast into both rootView and topBarContainer;
   * with another root type, the cast throws ClassCastException once the first nine lookups have
   * succeeded.
   */
  @NonNull
  public static PostTopBarInsideWebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself, and each result is cast to the
      // type of its local variable.
      id = R.id.x2;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.L2;
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.N2;
      FrameLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.U8;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ue;
      WebContentPraiseView postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.vf;
      LinearLayout ptbLayoutTools = ViewBindings.findChildViewById(rootView, id);
      if (ptbLayoutTools == null) {
        break missingId;
      }

      id = R.id.ph;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.pj;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // Needs no null check and does not change id, so a later failure still reports the right ID.
      FrameLayout topBarContainer = (FrameLayout) rootView;

      id = R.id.Oj;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new PostTopBarInsideWebBinding((FrameLayout) rootView, collectImg, commentImg,
          commentLayout, commentNum, ivClose, postPraise, ptbLayoutTools, shareImg, topBack,
          topBarContainer, topTitle);
    }
    // For example, if everything through R.id.ph is found but R.id.pj is absent, id still equals
    // R.id.pj and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
