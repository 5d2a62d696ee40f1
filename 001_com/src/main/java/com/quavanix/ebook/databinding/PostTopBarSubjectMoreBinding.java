/*
 * Binds a top bar inflated from R.layout.z8 whose root is a LinearLayout, holding the root, a back
 * image and a title text. Unlike the other top-bar bindings here, getRoot and topBarContainer are
 * typed as LinearLayout. The inflate methods create the tree and pass it to bind, which looks up
 * R.id.pj and then R.id.Oj and throws a NullPointerException naming whichever is missing first.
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

public final class PostTopBarSubjectMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBack;

  /**
   * Not found by ID: bind casts the root into this field, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final TextView topTitle;

  private PostTopBarSubjectMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBack,
      @NonNull LinearLayout topBarContainer, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topBarContainer = topBarContainer;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarSubjectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's own root; attaching is done with
   * addView afterwards, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PostTopBarSubjectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; with another root type the cast after the R.id.pj lookup
   * throws ClassCastException.
   */
  @NonNull
  public static PostTopBarSubjectMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error.
    int id;
    missingId: {
      id = R.id.pj;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      LinearLayout topBarContainer = (LinearLayout) rootView;

      id = R.id.Oj;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new PostTopBarSubjectMoreBinding((LinearLayout) rootView, topBack, topBarContainer,
          topTitle);
    }
    // If R.id.pj is found but R.id.Oj is not, id equals R.id.Oj and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
