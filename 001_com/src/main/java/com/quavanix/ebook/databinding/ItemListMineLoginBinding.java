/*
 * Binds R.layout.g5, a FrameLayout root that holds two included layouts, by finding each included
 * root by id and wrapping it in its own binding class. bind works in sequence: look up Eb and bind
 * it as ItemListMineLoginHeadBinding, then look up Fb and bind it as
 * ItemListMineLoginOneKeyBinding. The result exposes those nested bindings rather than raw views.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemListMineLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemListMineLoginHeadBinding loginHead;

  @NonNull
  public final ItemListMineLoginOneKeyBinding loginOneKey;

  private ItemListMineLoginBinding(@NonNull FrameLayout rootView,
      @NonNull ItemListMineLoginHeadBinding loginHead,
      @NonNull ItemListMineLoginOneKeyBinding loginOneKey) {
    this.rootView = rootView;
    this.loginHead = loginHead;
    this.loginOneKey = loginOneKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.Eb;
      // Typed as plain View because it is handed straight to the nested bind, which does its own
      // casting and child checks.
      View loginHead = ViewBindings.findChildViewById(rootView, id);
      if (loginHead == null) {
        break missingId;
      }
      // Can throw its own missing-view error for an id inside the head layout; that happens before
      // Fb is checked, so only one failure is reported per call.
      ItemListMineLoginHeadBinding binding_loginHead = ItemListMineLoginHeadBinding.bind(loginHead);

      id = R.id.Fb;
      View loginOneKey = ViewBindings.findChildViewById(rootView, id);
      if (loginOneKey == null) {
        break missingId;
      }
      ItemListMineLoginOneKeyBinding binding_loginOneKey = ItemListMineLoginOneKeyBinding.bind(loginOneKey);

      return new ItemListMineLoginBinding((FrameLayout) rootView, binding_loginHead,
          binding_loginOneKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
