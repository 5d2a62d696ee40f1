/*
 * Wraps R.layout.j8, a reduced bottom bar that holds only a comment area and its emoji image under
 * a FrameLayout root. inflate creates the tree and bind resolves qe, then re. If either is
 * missing, bind throws a NullPointerException naming the first one absent. Only these two ids are
 * required, so views with other ids in the tree do not stop the bind; they just get no field.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class PostBottomBarSideCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view reused, not a looked-up child.
   */
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout postComment;

  @NonNull
  public final ImageView postCommentEmoji;

  private PostBottomBarSideCommentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomBar, @NonNull LinearLayout postComment,
      @NonNull ImageView postCommentEmoji) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.postComment = postComment;
    this.postCommentEmoji = postCommentEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBottomBarSideCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBottomBarSideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only contributes layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.j8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBottomBarSideCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout bottomBar = (FrameLayout) rootView;

      // If qe is missing, id stays R.id.qe and re is never searched; if qe is found and re is not,
      // the message names re.
      id = R.id.qe;
      LinearLayout postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.re;
      ImageView postCommentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (postCommentEmoji == null) {
        break missingId;
      }

      return new PostBottomBarSideCommentBinding((FrameLayout) rootView, bottomBar, postComment,
          postCommentEmoji);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
