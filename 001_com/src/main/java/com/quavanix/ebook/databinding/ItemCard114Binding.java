/*
 * Binds the ConstraintLayout root of layout R3 to a cover image, a recommend text and a time text,
 * and also exposes that root as the public field rootView. The private rootView_ backs getRoot, so
 * both names refer to the same object. bind resolves B3, Wf and Sl, and throws with the first
 * missing id's name.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;

public final class ItemCard114Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView recommend;

  /**
   * This is the same instance that getRoot returns; no id lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ItemCard114Binding(@NonNull ConstraintLayout rootView_, @NonNull ShapeableImageView cover,
      @NonNull TextView recommend, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime) {
    this.rootView_ = rootView_;
    this.cover = cover;
    this.recommend = recommend;
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCard114Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard114Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.R3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard114Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.B3;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.Wf;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      // The root needs no lookup. Casting it here, between the Wf and Sl checks, means a
      // non-ConstraintLayout root throws ClassCastException before Sl is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.Sl;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast a second time for rootView_, and it yields the same instance as
      // rootView2.
      return new ItemCard114Binding((ConstraintLayout) rootView, cover, recommend, rootView2,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
