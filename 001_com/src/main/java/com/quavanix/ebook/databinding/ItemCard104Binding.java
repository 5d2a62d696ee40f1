/*
 * Binds layout x3, whose ConstraintLayout root holds an included module header and a RecyclerView,
 * and keeps typed references to both plus the root. inflate hands the new root to bind. bind first
 * resolves the header and wraps it in ItemCardModuleHeadBinding, then finds the RecyclerView, and
 * throws naming the first id it cannot find.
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

public final class ItemCard104Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCardModuleHeadBinding itemCardModuleHead;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemCard104Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemCard104Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard104Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView, since the parent is otherwise
    // only used for layout params.
    View root = inflater.inflate(R.layout.x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard104Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.E8;
      View itemCardModuleHead = ViewBindings.findChildViewById(rootView, id);
      if (itemCardModuleHead == null) {
        break missingId;
      }
      // Built before the RecyclerView lookup, so the header binding object is created even when
      // the call goes on to throw for a missing R.id.Zf.
      ItemCardModuleHeadBinding binditemCardModuleHead = ItemCardModuleHeadBinding.bind(itemCardModuleHead);

      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root fails with ClassCastException
      // only after both lookups succeed.
      return new ItemCard104Binding((ConstraintLayout) rootView, binditemCardModuleHead,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
