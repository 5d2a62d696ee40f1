/*
 * Exposes two LinearLayout and TextView pairs from a layout with a FrameLayout root. Whether built
 * through inflate or from an existing root passed to bind, each instance comes from bind. It finds
 * the four children by id in a fixed order and throws on the first that is absent, so a
 * constructed binding always has all four.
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

public final class CommonPphListHorizontalRefreshHeaderBinding implements ViewBinding {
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

  private CommonPphListHorizontalRefreshHeaderBinding(@NonNull FrameLayout rootView,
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
  public static CommonPphListHorizontalRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPphListHorizontalRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout params here; attaching is a separate addView
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.a0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPphListHorizontalRefreshHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order; if, say, releaseContainer is missing, id stays R.id.ig,
    // the break skips the releaseTv lookup, and that id is what the error reports.
    missingId: {
      id = R.id.j4;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.k4;
      TextView dragTv = ViewBindings.findChildViewById(rootView, id);
      if (dragTv == null) {
        break missingId;
      }

      id = R.id.ig;
      LinearLayout releaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (releaseContainer == null) {
        break missingId;
      }

      id = R.id.jg;
      TextView releaseTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseTv == null) {
        break missingId;
      }

      return new CommonPphListHorizontalRefreshHeaderBinding((FrameLayout) rootView,
          dragContainer, dragTv, releaseContainer, releaseTv);
    }
    // getResourceName maps the numeric id to its resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
