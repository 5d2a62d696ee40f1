/*
 * Binds a top bar layout: a LinearLayout root holding two images. bind looks up the first image,
 * takes the root as topBarContainer, then looks up the second image. It throws with the name of
 * whichever lookup fails first. getRoot and topBarContainer return the same view.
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

public final class JishiDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBack;

  /**
   * Assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final ImageView topTopic;

  private JishiDetailTopViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBack,
      @NonNull LinearLayout topBarContainer, @NonNull ImageView topTopic) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topBarContainer = topBarContainer;
    this.topTopic = topTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JishiDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JishiDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens by hand below, so the inflated
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.x6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JishiDetailTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pj;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // Sits between the two lookups but does no search, so it never leads to the missing-ID
      // exception. It throws ClassCastException instead if the root is not a LinearLayout.
      LinearLayout topBarContainer = (LinearLayout) rootView;

      id = R.id.Qj;
      ImageView topTopic = ViewBindings.findChildViewById(rootView, id);
      if (topTopic == null) {
        break missingId;
      }

      return new JishiDetailTopViewBinding((LinearLayout) rootView, topBack, topBarContainer,
          topTopic);
    }
    // If topBack is found and topTopic is not, id holds topTopic's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
