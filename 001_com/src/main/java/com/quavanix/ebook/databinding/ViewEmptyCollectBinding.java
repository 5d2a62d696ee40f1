/*
 * Binds the view_empty_collect layout, a LinearLayout root with a child LinearLayout whose ID is
 * empty_click. bind looks up that child and either returns the binding or throws an exception that
 * names the missing ID.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ViewEmptyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyClick;

  private ViewEmptyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyClick) {
    this.rootView = rootView;
    this.emptyClick = emptyClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCollectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one shared error path. id holds the last ID
    // searched, so the message names that view.
    missingId: {
      id = R.id.empty_click;
      LinearLayout emptyClick = ViewBindings.findChildViewById(rootView, id);
      if (emptyClick == null) {
        break missingId;
      }

      // Casting the root means bind must receive a LinearLayout, or it throws ClassCastException.
      return new ViewEmptyCollectBinding((LinearLayout) rootView, emptyClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEmptyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_empty_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
