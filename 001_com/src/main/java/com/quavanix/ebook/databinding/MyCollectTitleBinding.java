/*
 * Gives typed access to a FrameLayout-rooted title layout with a back icon, a complete text, a
 * title and two linear containers. inflate builds R.layout.L7, attaches it to parent only when
 * asked, and hands the root to bind. bind resolves five children by ID in a fixed order and
 * throws, naming the first one not found.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class MyCollectTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView complete;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView title;

  /**
   * Holds the root itself, so it is the same object as getRoot's result rather than a looked-up
   * child.
   */
  @NonNull
  public final FrameLayout titleBarFrame;

  @NonNull
  public final LinearLayout titleLayout;

  private MyCollectTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView complete, @NonNull LinearLayout linearItem, @NonNull TextView title,
      @NonNull FrameLayout titleBarFrame, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.complete = complete;
    this.linearItem = linearItem;
    this.title = title;
    this.titleBarFrame = titleBarFrame;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; with attachToParent true it must be non-null, since
    // addView below is called on it.
    View root = inflater.inflate(R.layout.L7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so if back and title are both absent, only R.id.s0 is named in
      // the exception.
      ImageView back = ViewBindings.findChildViewById(rootView, id = R.id.s0);
      if (back == null) {
        break missingId;
      }

      TextView complete = ViewBindings.findChildViewById(rootView, id = R.id.h3);
      if (complete == null) {
        break missingId;
      }

      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id = R.id.Na);
      if (linearItem == null) {
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, id = R.id.Zi);
      if (title == null) {
        break missingId;
      }

      // No lookup here: the root is reused, and a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout titleBarFrame = (FrameLayout) rootView;

      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id = R.id.fj);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the same cast already succeeded above, so
      // this one cannot fail.
      return new MyCollectTitleBinding((FrameLayout) rootView, back, complete, linearItem, title,
          titleBarFrame, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
