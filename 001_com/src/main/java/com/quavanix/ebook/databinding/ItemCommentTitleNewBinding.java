/*
 * Binds a layout with a LinearLayout root and one TextView found by ID. The layout is inflated
 * unattached, added to parent when asked, and then passed to bind. bind returns a binding holding
 * the TextView or throws a NullPointerException naming the ID when it is absent.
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

public final class ItemCommentTitleNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTitle;

  private ItemCommentTitleNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTitle) {
    this.rootView = rootView;
    this.commentTitle = commentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added by hand below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.u4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTitleNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, the break skips the return, and the message below names T2 by
      // its full resource name.
      id = R.id.T2;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the lookup succeeds. A root of another type then
      // throws ClassCastException rather than the missing-ID error.
      return new ItemCommentTitleNewBinding((LinearLayout) rootView, commentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
