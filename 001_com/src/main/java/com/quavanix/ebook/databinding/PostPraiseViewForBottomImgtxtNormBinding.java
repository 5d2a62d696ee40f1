/*
 * Wraps a view tree whose root is a LinearLayout and exposes typed references to that root, a
 * Lottie animation view, a frame container, an image view and a text view. The inflate methods
 * build the tree from R.layout.n8 and hand it to bind. bind looks up each required child by id in
 * a fixed order. It returns a binding only when every child is found, and otherwise throws with
 * the name of the first id that failed. The object only holds these references and keeps no other
 * state.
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

public final class PostPraiseViewForBottomImgtxtNormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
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

  private PostPraiseViewForBottomImgtxtNormBinding(@NonNull LinearLayout rootView,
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
  public static PostPraiseViewForBottomImgtxtNormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForBottomImgtxtNormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent, while the
    // parent still supplies layout params. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.n8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForBottomImgtxtNormBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id on the lookup that
    // failed. For example, if R.id.Ib resolves but R.id.ue does not, the exception names R.id.ue.
    missingId: {
      LinearLayout bottomBar = (LinearLayout) rootView;

      id = R.id.Ib;
      // The child's class comes from the declared variable, so a view found under this id but of
      // another class fails here with ClassCastException.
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

      return new PostPraiseViewForBottomImgtxtNormBinding((LinearLayout) rootView, bottomBar,
          lottieAnimation, postPraise, postPraiseImg, postPraiseTxt);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
