/*
 * Binds a related-items section: a LinearLayout root that holds one required horizontal recycler
 * view and is also exposed as relateContainer. inflate builds the tree from a layout resource, and
 * bind checks for the recycler before wrapping both views.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.HorizontalRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class VideoNormContRelateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView gridView;

  @NonNull
  public final LinearLayout relateContainer;

  private VideoNormContRelateBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView gridView, @NonNull LinearLayout relateContainer) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.relateContainer = relateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNormContRelateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNormContRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the inflated root's layout params; the root is attached below when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.p9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNormContRelateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.o6;
      // This is the only lookup. If it returns null, the block is left with id still set to
      // R.id.o6 and binding throws.
      HorizontalRecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The same object as getRoot; the cast throws ClassCastException if the root is another
      // type.
      LinearLayout relateContainer = (LinearLayout) rootView;

      return new VideoNormContRelateBinding((LinearLayout) rootView, gridView, relateContainer);
    }
    // The message includes the resource name of the recycler that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
