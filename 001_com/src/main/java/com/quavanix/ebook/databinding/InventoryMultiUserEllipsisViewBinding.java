/*
 * Gives typed access to a layout whose RelativeLayout root holds one ImageView, exposed as
 * ellipsis. Both inflate overloads build R.layout.j3 and end in bind, which can also wrap a view
 * tree built elsewhere. bind looks the child up by R.id.p4. If it is absent, bind throws a
 * NullPointerException naming that resource, so every returned instance has both fields set.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class InventoryMultiUserEllipsisViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ellipsis;

  private InventoryMultiUserEllipsisViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ellipsis) {
    this.rootView = rootView;
    this.ellipsis = ellipsis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryMultiUserEllipsisViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryMultiUserEllipsisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself. The root is attached by
    // hand below, and bind gets that same root.
    View root = inflater.inflate(R.layout.j3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryMultiUserEllipsisViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.p4;
      ImageView ellipsis = ViewBindings.findChildViewById(rootView, id);
      if (ellipsis == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here.
      return new InventoryMultiUserEllipsisViewBinding((RelativeLayout) rootView, ellipsis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
