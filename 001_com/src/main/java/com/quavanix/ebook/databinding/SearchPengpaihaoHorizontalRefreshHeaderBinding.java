/*
 * Holds typed references to two LinearLayout children, dragContainer and releaseContainer, of a
 * refresh-header layout with a FrameLayout root. Both inflate overloads end in bind, as does
 * passing an existing view to bind directly. bind looks each child up by ID and returns a binding
 * only when both are present; otherwise it throws.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class SearchPengpaihaoHorizontalRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final LinearLayout releaseContainer;

  private SearchPengpaihaoHorizontalRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dragContainer, @NonNull LinearLayout releaseContainer) {
    this.rootView = rootView;
    this.dragContainer = dragContainer;
    this.releaseContainer = releaseContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPengpaihaoHorizontalRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPengpaihaoHorizontalRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // the addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.J8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPengpaihaoHorizontalRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last searched for, so a break leaves it pointing at the failed
    // lookup; if dragContainer is found but releaseContainer is not, the message names the
    // resource for R.id.ig.
    missingId: {
      id = R.id.j4;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.ig;
      LinearLayout releaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (releaseContainer == null) {
        break missingId;
      }

      return new SearchPengpaihaoHorizontalRefreshHeaderBinding((FrameLayout) rootView,
          dragContainer, releaseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
