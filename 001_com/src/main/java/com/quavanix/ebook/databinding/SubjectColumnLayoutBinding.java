/*
 * Binds a FrameLayout-rooted layout with a TextView and an indicator View, and also exposes the
 * root as columnLayout. bind resolves the TextView, then aliases the root, then resolves the
 * indicator. The first absent id ends in a NullPointerException naming it.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class SubjectColumnLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView column;

  /**
   * The same object as rootView, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout columnLayout;

  @NonNull
  public final View indicator;

  private SubjectColumnLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView column,
      @NonNull FrameLayout columnLayout, @NonNull View indicator) {
    this.rootView = rootView;
    this.column = column;
    this.columnLayout = columnLayout;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.S8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectColumnLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that could not be found.
    int id;
    missingId: {
      id = R.id.C2;
      TextView column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      // Cast between the two lookups without touching id. A non-FrameLayout root therefore fails
      // with ClassCastException only after the TextView was found.
      FrameLayout columnLayout = (FrameLayout) rootView;

      id = R.id.n8;
      // If the TextView was present but this one is not, the message names this id.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only with both lookups non-null.
      return new SubjectColumnLayoutBinding((FrameLayout) rootView, column, columnLayout,
          indicator);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
