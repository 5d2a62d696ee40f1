/*
 * Wraps a view tree whose root is a LinearLayout, inflated from R.layout.o8, and exposes typed
 * references to a Lottie animation view, a linear container, two image views and a text view.
 * inflate builds the tree and passes it to bind. bind resolves the five children by id in order
 * and builds the binding only if all of them are present. Otherwise it throws, naming the first id
 * it could not find. The root is reachable only through getRoot, not through a public field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quavanix.ebook.R;

public final class PostPraiseViewForCommentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LinearLayout postPraise;

  @NonNull
  public final ImageView postPraiseAnimation;

  @NonNull
  public final ImageView postPraiseImg;

  @NonNull
  public final TextView postPraiseTxt;

  private PostPraiseViewForCommentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull LinearLayout postPraise,
      @NonNull ImageView postPraiseAnimation, @NonNull ImageView postPraiseImg,
      @NonNull TextView postPraiseTxt) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.postPraise = postPraise;
    this.postPraiseAnimation = postPraiseAnimation;
    this.postPraiseImg = postPraiseImg;
    this.postPraiseTxt = postPraiseTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, and attaching is done by hand below. A
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.o8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForCommentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it is the missing one. If Ib, ue
    // and ve resolve but xe does not, the exception names R.id.xe.
    missingId: {
      id = R.id.Ib;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.ue;
      LinearLayout postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.ve;
      // Both image fields are ImageView but come from separate ids, R.id.ve and R.id.xe. The order
      // of checks only decides which id is reported when several are missing.
      ImageView postPraiseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (postPraiseAnimation == null) {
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

      // The root is cast to LinearLayout only here, after all five children resolved. A root of
      // another class fails with ClassCastException even though every child was found.
      return new PostPraiseViewForCommentInfoBinding((LinearLayout) rootView, lottieAnimation,
          postPraise, postPraiseAnimation, postPraiseImg, postPraiseTxt);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
