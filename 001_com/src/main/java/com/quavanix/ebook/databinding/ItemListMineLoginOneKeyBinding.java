/*
 * Wraps R.layout.i5, whose LinearLayout root has no children bound by id, so the binding holds
 * only the root. ItemListMineLoginBinding binds it from its Fb child.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ItemListMineLoginOneKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListMineLoginOneKeyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineLoginOneKeyBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a null root throws with the
    // text rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ItemListMineLoginOneKeyBinding((LinearLayout) rootView);
  }
}
