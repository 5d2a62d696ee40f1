/*
 * Binds R.layout.i3: a LinearLayout root with an ImageView, a nested LinearLayout and a TextView,
 * while layoutShrink is the root itself. bind resolves R.id.a1, R.id.fa and R.id.Vi in that order
 * and throws for the first one missing. The inflate overloads create the tree and pass it to bind.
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

public final class ImgtxtVideoItemShrinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btShrink;

  @NonNull
  public final LinearLayout layoutBtShrink;

  /**
   * Same object as rootView. layoutBtShrink, by contrast, is a descendant found by lookup.
   */
  @NonNull
  public final LinearLayout layoutShrink;

  @NonNull
  public final TextView textShrink;

  private ImgtxtVideoItemShrinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btShrink, @NonNull LinearLayout layoutBtShrink,
      @NonNull LinearLayout layoutShrink, @NonNull TextView textShrink) {
    this.rootView = rootView;
    this.btShrink = btShrink;
    this.layoutBtShrink = layoutBtShrink;
    this.layoutShrink = layoutShrink;
    this.textShrink = textShrink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtVideoItemShrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtVideoItemShrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.i3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtVideoItemShrinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a1;
      ImageView btShrink = ViewBindings.findChildViewById(rootView, id);
      if (btShrink == null) {
        break missingId;
      }

      id = R.id.fa;
      LinearLayout layoutBtShrink = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtShrink == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id keeps R.id.fa here.
      LinearLayout layoutShrink = (LinearLayout) rootView;

      id = R.id.Vi;
      TextView textShrink = ViewBindings.findChildViewById(rootView, id);
      if (textShrink == null) {
        break missingId;
      }

      return new ImgtxtVideoItemShrinkBinding((LinearLayout) rootView, btShrink, layoutBtShrink,
          layoutShrink, textShrink);
    }
    // For example, if btShrink and layoutBtShrink are found but R.id.Vi is not, id is R.id.Vi and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
