/*
 * Binds the view_live_text layout, a LinearLayout root that holds a Space with ID bottom_margin
 * and a TextView with ID vlt_text. bind looks up both in that order and builds the binding only
 * when both exist. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ViewLiveTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomMargin;

  @NonNull
  public final TextView vltText;

  private ViewLiveTextBinding(@NonNull LinearLayout rootView, @NonNull Space bottomMargin,
      @NonNull TextView vltText) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.vltText = vltText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and each sets id first. If both views are absent, the exception
    // names bottom_margin; if only vlt_text is absent, it names vlt_text.
    missingId: {
      id = R.id.bottom_margin;
      Space bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.vlt_text;
      TextView vltText = ViewBindings.findChildViewById(rootView, id);
      if (vltText == null) {
        break missingId;
      }

      return new ViewLiveTextBinding((LinearLayout) rootView, bottomMargin, vltText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewLiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets root get the parent's layout params, while the
    // separate addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
