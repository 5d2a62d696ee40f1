/*
 * Holds the views of the top bar inflated from R.layout.w8, a FrameLayout-rooted layout, as eleven
 * final public fields plus the root. It resolves the same ten IDs, in the same order and with the
 * same field types, as PostTopBarInsideWebBinding; only the inflated layout differs. Either
 * inflate method creates the tree and calls bind, and bind can be used directly on a tree inflated
 * elsewhere. bind either returns an instance with every view present or throws a
 * NullPointerException naming the first missing ID, and it is the only caller of the private
 * constructor.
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

public final class PostTopBarInsideWebForFullAdBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in topBarContainer.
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
   * The lookup for R.id.ue is cast to WebContentPraiseView, so the layout must use that view class
   * under this ID or bind throws ClassCastException.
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
   * Set from the root by a cast, not from an ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout topBarContainer;

  @NonNull
  public final TextView topTitle;

  private PostTopBarInsideWebForFullAdBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView collectImg, @NonNull ImageView commentImg,
      @NonNull FrameLayout commentLayout, @NonNull TextView commentNum, @NonNull ImageView ivClose,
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
   * Uses a null parent: the root is not attached and its XML layout params are not applied to any
   * container.
   */
  @NonNull
  public static PostTopBarInsideWebForFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate never attaches, so it returns the layout's own root for bind; attachment is
   * done afterwards with addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PostTopBarInsideWebForFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.w8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a FrameLayout root, since the root is cast for rootView and topBarContainer; another
   * root type passes the first nine lookups and then throws ClassCastException at that cast.
   */
  @NonNull
  public static PostTopBarInsideWebForFullAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error.
    int id;
    missingId: {
      // Each lookup searches beneath rootView and casts the result to the declared variable type;
      // a null result leaves the block with id still set to this ID.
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

      // Cannot fail and leaves id unchanged, so the ID reported on a later failure stays correct.
      FrameLayout topBarContainer = (FrameLayout) rootView;

      id = R.id.Oj;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new PostTopBarInsideWebForFullAdBinding((FrameLayout) rootView, collectImg, commentImg,
          commentLayout, commentNum, ivClose, postPraise, ptbLayoutTools, shareImg, topBack,
          topBarContainer, topTitle);
    }
    // For instance, if the first five lookups succeed and R.id.ue is missing, id equals R.id.ue
    // and the exception message carries its resource name rather than returning a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
