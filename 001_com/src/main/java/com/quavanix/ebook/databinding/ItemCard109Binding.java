/*
 * Binds layout J3, whose root is a NestedScrollableViewPager2Host, and exposes the RecyclerView
 * found under R.id.Zf inside it. inflate creates the tree and passes it on. bind checks for the
 * RecyclerView and returns a binding whose getRoot yields the host typed as
 * NestedScrollableViewPager2Host.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.viewpager2.NestedScrollableViewPager2Host;

import com.quavanix.ebook.R;

public final class ItemCard109Binding implements ViewBinding {
  @NonNull
  private final NestedScrollableViewPager2Host rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemCard109Binding(@NonNull NestedScrollableViewPager2Host rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  /**
   * The covariant return type lets callers use the host without casting.
   */
  @Override
  @NonNull
  public NestedScrollableViewPager2Host getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard109Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard109Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attachment to the attachToParent check below.
    View root = inflater.inflate(R.layout.J3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard109Binding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollableViewPager2Host. Any other
      // root type makes bind throw ClassCastException here.
      return new ItemCard109Binding((NestedScrollableViewPager2Host) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
