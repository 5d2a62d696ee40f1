/*
 * Binds a small top bar inflated from R.layout.y8 with a FrameLayout root, keeping references to
 * the root and three views. It looks up R.id.sj and R.id.vj, the two IDs that PostTopBarBinding
 * uses for its topBalckLayout and topBlackBack fields, and stores the root itself as
 * topBarContainer. The inflate methods create the tree and call bind, which either returns a
 * complete instance or throws a NullPointerException naming the missing ID.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class PostTopBarSideCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout topBalckLayout;

  /**
   * Set by casting the root, so it and getRoot are always the same view.
   */
  @NonNull
  public final FrameLayout topBarContainer;

  @NonNull
  public final ImageView topBlackBack;

  private PostTopBarSideCommentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout topBalckLayout, @NonNull FrameLayout topBarContainer,
      @NonNull ImageView topBlackBack) {
    this.rootView = rootView;
    this.topBalckLayout = topBalckLayout;
    this.topBarContainer = topBarContainer;
    this.topBlackBack = topBlackBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarSideCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate never attaches, so it returns the layout's root; attachToParent true
   * therefore needs a non-null parent for the later addView.
   */
  @NonNull
  public static PostTopBarSideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.y8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A non-FrameLayout root passes the R.id.sj lookup and then throws ClassCastException at the
   * cast below.
   */
  @NonNull
  public static PostTopBarSideCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error.
    int id;
    missingId: {
      id = R.id.sj;
      RelativeLayout topBalckLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBalckLayout == null) {
        break missingId;
      }

      // Cannot fail and leaves id at R.id.sj, which is overwritten by the next lookup.
      FrameLayout topBarContainer = (FrameLayout) rootView;

      id = R.id.vj;
      ImageView topBlackBack = ViewBindings.findChildViewById(rootView, id);
      if (topBlackBack == null) {
        break missingId;
      }

      return new PostTopBarSideCommentBinding((FrameLayout) rootView, topBalckLayout,
          topBarContainer, topBlackBack);
    }
    // id holds R.id.sj if the first lookup failed or R.id.vj if the second did, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
