/*
 * Binds a layout whose root is itself a TextView, so the holder carries only that root. bind
 * checks for null explicitly instead of looking up ids.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class TabMyPerformDutiesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabMyPerformDutiesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMyPerformDutiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMyPerformDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.U8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMyPerformDutiesBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failures are a null view here or a ClassCastException
    // below when the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the whole layout, so it is cast and stored as the sole reference.
    return new TabMyPerformDutiesBinding((TextView) rootView);
  }
}
