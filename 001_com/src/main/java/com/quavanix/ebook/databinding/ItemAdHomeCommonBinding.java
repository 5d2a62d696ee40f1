/*
 * Binds R.layout.p3, whose FrameLayout root holds a LinearLayout exposed as layoutAdTxt. inflate
 * builds the views and delegates to bind, which also accepts a tree inflated elsewhere. bind
 * resolves the child by R.id.da. If that id is absent it throws a NullPointerException naming the
 * resource, so a returned binding always has both views.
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

public final class ItemAdHomeCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutAdTxt;

  private ItemAdHomeCommonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutAdTxt) {
    this.rootView = rootView;
    this.layoutAdTxt = layoutAdTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdHomeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdHomeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout root; the optional attach follows as a
    // separate step.
    View root = inflater.inflate(R.layout.p3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdHomeCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.da;
      // A view with this id but another class fails with ClassCastException on this assignment,
      // not with the missing-view error.
      LinearLayout layoutAdTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdTxt == null) {
        break missingId;
      }

      return new ItemAdHomeCommonBinding((FrameLayout) rootView, layoutAdTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
