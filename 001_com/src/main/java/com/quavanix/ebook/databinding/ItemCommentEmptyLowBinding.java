/*
 * Binds an empty-comment layout with one ImageView and two TextViews, found by the same IDs as in
 * ItemCommentEmptyHighBinding but inflated from its own layout resource. Both inflate overloads
 * feed bind. bind either returns a binding with all three children set or throws a
 * NullPointerException that names the first ID not found.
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

public final class ItemCommentEmptyLowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final TextView commentNone;

  private ItemCommentEmptyLowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentImg, @NonNull TextView commentInput,
      @NonNull TextView commentNone) {
    this.rootView = rootView;
    this.commentImg = commentImg;
    this.commentInput = commentInput;
    this.commentNone = commentNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentEmptyLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentEmptyLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView call below. Callers who pass attachToParent
    // true must also pass a parent, or addView throws.
    View root = inflater.inflate(R.layout.q4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentEmptyLowBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early through break with id still set to the lookup that failed. Reaching
    // the return means every child was found.
    missingId: {
      id = R.id.L2;
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.M2;
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.P2;
      TextView commentNone = ViewBindings.findChildViewById(rootView, id);
      if (commentNone == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type, even when all three children exist.
      return new ItemCommentEmptyLowBinding((LinearLayout) rootView, commentImg, commentInput,
          commentNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
