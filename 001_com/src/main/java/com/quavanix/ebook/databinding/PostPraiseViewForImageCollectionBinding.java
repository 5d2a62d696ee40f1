/*
 * Wraps a view tree from R.layout.q8 whose root is a LinearLayout, and exposes typed references to
 * that root, a frame container, an image view and a text view. inflate builds the tree and passes
 * it to bind. bind resolves three children by id in order and builds the binding only if each is
 * found. Otherwise it throws with the name of the first missing id.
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

public final class PostPraiseViewForImageCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself, because bind casts rootView into it instead of finding a
   * child.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout postPraise;

  @NonNull
  public final ImageView postPraiseImg;

  @NonNull
  public final TextView postPraiseTxt;

  private PostPraiseViewForImageCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FrameLayout postPraise,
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
  public static PostPraiseViewForImageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, and attaching happens below. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.q8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForImageCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the failed view. If ue and xe resolve
    // but ye does not, the exception names R.id.ye.
    missingId: {
      LinearLayout bottomBar = (LinearLayout) rootView;

      id = R.id.ue;
      // Here the view under this id must be a FrameLayout, and another class fails with
      // ClassCastException.
      FrameLayout postPraise = ViewBindings.findChildViewById(rootView, id);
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

      return new PostPraiseViewForImageCollectionBinding((LinearLayout) rootView, bottomBar,
          postPraise, postPraiseImg, postPraiseTxt);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
