/*
 * Wraps a view tree from R.layout.s8 whose root is a LinearLayout and exposes the root plus one
 * required image view. inflate builds the tree and passes it to bind. bind either returns the
 * binding or throws when the image is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class PostPraiseViewForVideoPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView postPraiseImg;

  private PostPraiseViewForVideoPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView postPraiseImg) {
    this.rootView = rootView;
    this.postPraiseImg = postPraiseImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.s8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForVideoPortraitBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so a thrown exception can name only R.id.xe.
    missingId: {
      id = R.id.xe;
      ImageView postPraiseImg = ViewBindings.findChildViewById(rootView, id);
      if (postPraiseImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and a root of another class fails with
      // ClassCastException.
      return new PostPraiseViewForVideoPortraitBinding((LinearLayout) rootView, postPraiseImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
