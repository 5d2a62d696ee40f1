/*
 * Wraps layout z3, a ConstraintLayout holding an included module header and a RecyclerView, with
 * typed references to the root and both children. Callers get an instance through inflate, which
 * creates the tree, or through bind on an existing root. bind binds the header through
 * ItemCardModuleHeadBinding before it looks for the RecyclerView, and throws on the first id it
 * cannot find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemCard105Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCardModuleHeadBinding itemCardModuleHead;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemCard105Binding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCardModuleHeadBinding itemCardModuleHead, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemCardModuleHead = itemCardModuleHead;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard105Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard105Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; adding to it is a separate step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.z3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard105Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.E8;
      View itemCardModuleHead = ViewBindings.findChildViewById(rootView, id);
      if (itemCardModuleHead == null) {
        break missingId;
      }
      // Any exception from ItemCardModuleHeadBinding.bind escapes directly, bypassing the
      // missingId message, because this call sits outside the null checks.
      ItemCardModuleHeadBinding binditemCardModuleHead = ItemCardModuleHeadBinding.bind(itemCardModuleHead);

      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemCard105Binding((ConstraintLayout) rootView, binditemCardModuleHead,
          recyclerView);
    }
    // For example, with the header present and R.id.Zf absent, id is R.id.Zf here and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
