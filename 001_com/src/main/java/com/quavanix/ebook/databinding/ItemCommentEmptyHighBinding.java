/*
 * Binds an empty-comment layout holding one ImageView and two TextViews. Callers reach bind
 * through either inflate overload or by calling it on an already inflated view. bind finds the
 * three children by ID and throws on the first one missing. ItemCommentEmptyLowBinding looks up
 * the same three IDs with the same types and differs only in the layout resource it inflates.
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

public final class ItemCommentEmptyHighBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final TextView commentNone;

  private ItemCommentEmptyHighBinding(@NonNull LinearLayout rootView,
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
  public static ItemCommentEmptyHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentEmptyHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below. A non-null parent still shapes the layout params, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.p4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentEmptyHighBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order L2, M2, P2 decides which ID the exception reports when more than one child is
      // missing.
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

      // The LinearLayout cast runs only after all three lookups succeed. A root of another type
      // then throws ClassCastException instead of the missing-ID error.
      return new ItemCommentEmptyHighBinding((LinearLayout) rootView, commentImg, commentInput,
          commentNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
