/*
 * Binds a LinearLayout-rooted layout containing a RecyclerView. The root is exposed both through
 * getRoot and as headerContainer. inflate builds the tree, and bind casts the root first and then
 * requires the RecyclerView by id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class SubjectDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root by a cast in bind rather than by lookup.
   */
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView headerRecyclerView;

  private SubjectDetailHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull RecyclerView headerRecyclerView) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.headerRecyclerView = headerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching with a null parent is not supported by the
    // code below.
    View root = inflater.inflate(R.layout.T8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectDetailHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before id is
      // assigned. id is read only on the break path, which is reached only after it is set.
      LinearLayout headerContainer = (LinearLayout) rootView;

      id = R.id.G6;
      // The only lookup. A null result breaks out with id holding this RecyclerView's id.
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      return new SubjectDetailHeaderViewBinding((LinearLayout) rootView, headerContainer,
          headerRecyclerView);
    }
    // Names the missing RecyclerView id in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
