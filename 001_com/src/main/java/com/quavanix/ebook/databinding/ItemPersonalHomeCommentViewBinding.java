/*
 * Binds a LinearLayout item holding a comment text, a nested content row and that row's title,
 * together with the root as cardLayout. bind casts the root first, then resolves three child IDs
 * in order, throwing a NullPointerException that names the first missing one. inflate builds
 * R.layout.E5 and routes the root through bind, so all fields are set once and never change.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemPersonalHomeCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTitle;

  private ItemPersonalHomeCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull TextView comment,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.comment = comment;
    this.contentLayout = contentLayout;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomeCommentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as cardLayout, so cardLayout and getRoot() are the same object. This cast
      // runs before any lookup and throws ClassCastException if the root is not a LinearLayout.
      LinearLayout cardLayout = (LinearLayout) rootView;

      id = R.id.E2;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.s3;
      // contentLayout is a separate LinearLayout found by ID under the root, not the root itself.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      return new ItemPersonalHomeCommentViewBinding((LinearLayout) rootView, cardLayout, comment,
          contentLayout, contentTitle);
    }
    // id holds whichever of R.id.E2, R.id.s3 or R.id.t3 failed last, because each is assigned just
    // before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPersonalHomeCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached tree whose root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomeCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater fit the root's params to that parent and
    // still return the item root for bind.
    View root = inflater.inflate(R.layout.E5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
