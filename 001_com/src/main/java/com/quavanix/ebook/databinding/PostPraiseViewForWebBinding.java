/*
 * Wraps a view tree from R.layout.t8 whose root is a LinearLayout, and exposes typed references to
 * that root, a Lottie animation view, a frame container, an image view and a text view. inflate
 * builds the tree and hands it to bind. bind resolves the four children by id in a fixed order. It
 * returns the binding only when all four are present. Otherwise it throws with the name of the
 * first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quavanix.ebook.R;

public final class PostPraiseViewForWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself, because bind casts rootView into it instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final FrameLayout postPraise;

  @NonNull
  public final ImageView postPraiseImg;

  @NonNull
  public final TextView postPraiseTxt;

  private PostPraiseViewForWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull LottieAnimationView lottieAnimation,
      @NonNull FrameLayout postPraise, @NonNull ImageView postPraiseImg,
      @NonNull TextView postPraiseTxt) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.lottieAnimation = lottieAnimation;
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
  public static PostPraiseViewForWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root instead of the parent, and attaching is
    // done below. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.t8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForWebBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it holds the failed id. If Ib resolves
    // but ue does not, the exception names R.id.ue.
    missingId: {
      LinearLayout bottomBar = (LinearLayout) rootView;

      id = R.id.Ib;
      // The variable's type fixes the expected class, so a view under this id that is not a
      // LottieAnimationView fails with ClassCastException.
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.ue;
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

      return new PostPraiseViewForWebBinding((LinearLayout) rootView, bottomBar, lottieAnimation,
          postPraise, postPraiseImg, postPraiseTxt);
    }
    // getResourceName converts the failed int id to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
