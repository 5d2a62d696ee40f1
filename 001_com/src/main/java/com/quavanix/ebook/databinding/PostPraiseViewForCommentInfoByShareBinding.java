/*
 * Wraps a view tree from R.layout.p8 whose root is a LinearLayout, and exposes typed references to
 * that root, a linear container, an image view and a text view. inflate builds the tree and hands
 * it to bind. bind resolves three children by id in order and returns a binding only when all
 * three exist. Otherwise it throws, naming the first id that was missing.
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

public final class PostPraiseViewForCommentInfoByShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and getRoot, because bind assigns the root here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout postPraise;

  @NonNull
  public final ImageView postPraiseImg;

  @NonNull
  public final TextView postPraiseTxt;

  private PostPraiseViewForCommentInfoByShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayout postPraise,
      @NonNull ImageView postPraiseImg, @NonNull TextView postPraiseTxt) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.postPraise = postPraise;
    this.postPraiseImg = postPraiseImg;
    this.postPraiseTxt = postPraiseTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForCommentInfoByShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForCommentInfoByShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, and the addView below attaches it.
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.p8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForCommentInfoByShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves the failed id in id. If ue resolves but
    // xe does not, the exception names R.id.xe.
    missingId: {
      LinearLayout bottomBar = (LinearLayout) rootView;

      id = R.id.ue;
      // The LinearLayout type is fixed by this variable, so a view with this id of another class
      // fails with ClassCastException.
      LinearLayout postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.xe;
      ImageView postPraiseImg = ViewBindings.findChildViewById(rootView, id);
      if (postPraiseImg == null) {
        break missingId;
      }

      id = R.id.ye;
      TextView postPraiseTxt = ViewBindings.findChildViewById(rootView, id);
      if (postPraiseTxt == null) {
        break missingId;
      }

      return new PostPraiseViewForCommentInfoByShareBinding((LinearLayout) rootView, bottomBar,
          postPraise, postPraiseImg, postPraiseTxt);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
