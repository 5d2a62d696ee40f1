/*
 * Binds a title block whose LinearLayout root contains one title text view, built through inflate
 * or by passing an existing root to bind.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemVideoChannelDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivlLayoutTitle;

  @NonNull
  public final TextView ivlTitle;

  private ItemVideoChannelDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivlLayoutTitle, @NonNull TextView ivlTitle) {
    this.rootView = rootView;
    this.ivlLayoutTitle = ivlLayoutTitle;
    this.ivlTitle = ivlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChannelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChannelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that parent. Attachment happens
    // only below, when requested.
    View root = inflater.inflate(R.layout.o6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChannelDescriptionBinding bind(@NonNull View rootView) {
    // id is declared before the block but assigned only just before the title lookup. The cast on
    // the next line does not use it, so the single break path always has id set.
    int id;
    missingId: {
      // The root doubles as ivlLayoutTitle, so that field and getRoot() return the same
      // LinearLayout. The cast throws ClassCastException if the layout's root is of another type.
      LinearLayout ivlLayoutTitle = (LinearLayout) rootView;

      id = R.id.E9;
      TextView ivlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivlTitle == null) {
        break missingId;
      }

      return new ItemVideoChannelDescriptionBinding((LinearLayout) rootView, ivlLayoutTitle,
          ivlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
