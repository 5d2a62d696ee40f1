/*
 * Wraps a view tree from R.layout.r8 whose root is a LinearLayout, and exposes typed references to
 * that root, a linear container, an image view and a text view. inflate produces the tree and
 * hands it to bind. bind resolves three children by id in order and returns a binding only when
 * every one exists. Otherwise it throws, naming the first id it could not find.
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

public final class PostPraiseViewForVideoContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, assigned by bind from the root instead of a child lookup.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout postPraise;

  @NonNull
  public final ImageView postPraiseImg;

  @NonNull
  public final TextView postPraiseTxt;

  private PostPraiseViewForVideoContBinding(@NonNull LinearLayout rootView,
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
  public static PostPraiseViewForVideoContBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params apply and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForVideoContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, which is then attached by hand. attachToParent
    // set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.r8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForVideoContBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves the failed id. If ue is
    // missing, the exception names R.id.ue and xe and ye are never looked up.
    missingId: {
      LinearLayout bottomBar = (LinearLayout) rootView;

      id = R.id.ue;
      // The declared LinearLayout type applies to the view found, so a different class under this
      // id fails with ClassCastException.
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

      return new PostPraiseViewForVideoContBinding((LinearLayout) rootView, bottomBar, postPraise,
          postPraiseImg, postPraiseTxt);
    }
    // getResourceName renders the failed id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
