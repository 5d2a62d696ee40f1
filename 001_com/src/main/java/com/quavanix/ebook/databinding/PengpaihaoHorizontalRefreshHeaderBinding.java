/*
 * Binds the pengpaihao_horizontal_refresh_header layout to its FrameLayout root and four children:
 * dragContainer, dragTv, releaseContainer and releaseTv. inflate creates the tree and always
 * finishes through bind. bind checks the children in a fixed order and throws on the first one
 * missing. This guarantees that all four fields of a returned binding are non-null.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class PengpaihaoHorizontalRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final TextView dragTv;

  @NonNull
  public final LinearLayout releaseContainer;

  @NonNull
  public final TextView releaseTv;

  private PengpaihaoHorizontalRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dragContainer, @NonNull TextView dragTv,
      @NonNull LinearLayout releaseContainer, @NonNull TextView releaseTv) {
    this.rootView = rootView;
    this.dragContainer = dragContainer;
    this.dragTv = dragTv;
    this.releaseContainer = releaseContainer;
    this.releaseTv = releaseTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PengpaihaoHorizontalRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengpaihaoHorizontalRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens manually after inflation, so attachToParent true needs a non-null parent.
    // Passing the parent with attach false still applies its layout params to the root.
    View root = inflater.inflate(R.layout.pengpaihao_horizontal_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengpaihaoHorizontalRefreshHeaderBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order drag_container, drag_tv, release_container, release_tv. For
    // example, if drag_tv and release_tv are both missing, id is R.id.drag_tv at the break, so
    // only drag_tv is reported and the remaining two are not searched.
    missingId: {
      id = R.id.drag_container;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.drag_tv;
      TextView dragTv = ViewBindings.findChildViewById(rootView, id);
      if (dragTv == null) {
        break missingId;
      }

      id = R.id.release_container;
      LinearLayout releaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (releaseContainer == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout. The
      // child casts already happened at each lookup.
      return new PengpaihaoHorizontalRefreshHeaderBinding((FrameLayout) rootView, dragContainer,
          dragTv, releaseContainer, releaseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
