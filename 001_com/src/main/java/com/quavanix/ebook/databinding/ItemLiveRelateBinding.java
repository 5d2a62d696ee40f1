/*
 * Binds layout p5, a LinearLayout root with a bottomMargin Space and an lhLink text view. Both
 * inflate overloads end in bind. bind resolves X0 and then Ba, and returns a binding only if both
 * are found.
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

public final class ItemLiveRelateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomMargin;

  @NonNull
  public final TextView lhLink;

  private ItemLiveRelateBinding(@NonNull LinearLayout rootView, @NonNull Space bottomMargin,
      @NonNull TextView lhLink) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.lhLink = lhLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRelateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflating so the return value is the p5 root, not parent; parent must exist
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.p5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRelateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the right view. A missing X0 stops the
    // search at once, and Ba is then never checked.
    missingId: {
      id = R.id.X0;
      Space bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.Ba;
      TextView lhLink = ViewBindings.findChildViewById(rootView, id);
      if (lhLink == null) {
        break missingId;
      }

      return new ItemLiveRelateBinding((LinearLayout) rootView, bottomMargin, lhLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
