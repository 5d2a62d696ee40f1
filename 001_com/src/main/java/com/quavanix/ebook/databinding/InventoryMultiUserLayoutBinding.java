/*
 * Binds R.layout.k3, whose only bound view is its own RelativeLayout root, exposed both through
 * getRoot and as layout2. inflate builds the tree and hands it to bind. bind looks up no children,
 * so it cannot fail on a missing id; only a null or wrongly typed root stops it.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class InventoryMultiUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout2;

  private InventoryMultiUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout2) {
    this.rootView = rootView;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryMultiUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryMultiUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryMultiUserLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView instead of an
    // unexplained failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout2 is the root itself, so layout2 and getRoot() return the same object.
    RelativeLayout layout2 = (RelativeLayout) rootView;

    return new InventoryMultiUserLayoutBinding((RelativeLayout) rootView, layout2);
  }
}
