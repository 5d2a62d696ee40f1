/*
 * Binds the pengpaihao_horizontal_common_rec_refresh_header layout to its FrameLayout root and two
 * LinearLayout children, dragContainer and releaseContainer. inflate builds the tree and passes
 * the root to bind. bind resolves both children and throws with the missing child's resource name
 * if either is absent, so a returned binding always holds both.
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

public final class PengpaihaoHorizontalCommonRecRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final LinearLayout releaseContainer;

  private PengpaihaoHorizontalCommonRecRefreshHeaderBinding(@NonNull FrameLayout rootView,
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
  public static PengpaihaoHorizontalCommonRecRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengpaihaoHorizontalCommonRecRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pengpaihao_horizontal_common_rec_refresh_header, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengpaihaoHorizontalCommonRecRefreshHeaderBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // drag_container is checked before release_container. If both are missing, the message names
    // drag_container, since id is left at that value when the block breaks.
    missingId: {
      id = R.id.drag_container;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.release_container;
      LinearLayout releaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (releaseContainer == null) {
        break missingId;
      }

      // Both containers are cast as LinearLayout at their lookups. A layout that uses another view
      // type under these IDs fails there, before this constructor runs.
      return new PengpaihaoHorizontalCommonRecRefreshHeaderBinding((FrameLayout) rootView,
          dragContainer, releaseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
