/*
 * Binds a layout with a ConstraintLayout root and a single ImageView. Callers inflate it,
 * optionally attached to a parent, or wrap an existing view with bind. Either way the ImageView
 * must exist below the root, or bind throws a NullPointerException naming vlp_back_normal.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * 布局
 */
public final class LayoutNewsTextTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found anywhere below the root by R.id.vlp_back_normal.
   */
  @NonNull
  public final ImageView vlpBackNormal;

  private LayoutNewsTextTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vlpBackNormal) {
    this.rootView = rootView;
    this.vlpBackNormal = vlpBackNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTextTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTextTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_news_text_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTextTopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.vlp_back_normal;
      ImageView vlpBackNormal = ViewBindings.findChildViewById(rootView, id);
      if (vlpBackNormal == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout root; any other type fails with
      // ClassCastException even when the ImageView is present.
      return new LayoutNewsTextTopBinding((ConstraintLayout) rootView, vlpBackNormal);
    }
    // With a single lookup, id here is always vlp_back_normal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
