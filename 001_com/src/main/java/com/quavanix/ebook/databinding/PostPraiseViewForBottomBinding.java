/*
 * Wraps R.layout.m8, a LinearLayout root holding a praise container with an image and a text view.
 * The inflate overloads build the tree and pass it to bind. bind resolves ue, xe and ye in order.
 * If any is missing, it throws a NullPointerException naming the first one. The root is a
 * LinearLayout rather than a FrameLayout like the other bottom bars, so getRoot returns that type.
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

public final class PostPraiseViewForBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind reuses the root view for it.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout postPraise;

  @NonNull
  public final ImageView postPraiseImg;

  @NonNull
  public final TextView postPraiseTxt;

  private PostPraiseViewForBottomBinding(@NonNull LinearLayout rootView,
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
  public static PostPraiseViewForBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false yield a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added at most once, by addView below, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.m8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a LinearLayout.
      LinearLayout bottomBar = (LinearLayout) rootView;

      id = R.id.ue;
      // Searches only descendants of the root, so the root LinearLayout cannot itself match ue.
      LinearLayout postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.xe;
      ImageView postPraiseImg = ViewBindings.findChildViewById(rootView, id);
      if (postPraiseImg == null) {
        break missingId;
      }

      // Example: if ue and xe resolve but ye does not, the block exits with id equal to R.id.ye
      // and the message names it.
      id = R.id.ye;
      TextView postPraiseTxt = ViewBindings.findChildViewById(rootView, id);
      if (postPraiseTxt == null) {
        break missingId;
      }

      return new PostPraiseViewForBottomBinding((LinearLayout) rootView, bottomBar, postPraise,
          postPraiseImg, postPraiseTxt);
    }
    // getResourceName gives the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
