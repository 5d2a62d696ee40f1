/*
 * Wraps layout J0, a LinearLayout root holding one ShapeTextView with id fd, as a binding with a
 * single typed field. inflate creates the tree and calls bind. bind returns the binding, or throws
 * a NullPointerException naming fd's resource when the view is absent.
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

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.quavanix.ebook.R;

public final class DialogNewsFeedbackTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView name;

  private DialogNewsFeedbackTextBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsFeedbackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsFeedbackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the addView call below dereferences parent, so callers that attach
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsFeedbackTextBinding bind(@NonNull View rootView) {
    int id = R.id.fd;
    // Typed lookup: a view with this id that is not a ShapeTextView throws ClassCastException on
    // assignment instead of reaching the null check.
    ShapeTextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogNewsFeedbackTextBinding((LinearLayout) rootView, name);
  }
}
