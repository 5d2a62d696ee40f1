/*
 * Wraps an inflated layout whose root is a ConstraintLayout and binds none of its children.
 * inflate builds the view and bind casts its root.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ActDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActDetailFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching is done
    // explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDetailFragmentBinding bind(@NonNull View rootView) {
    // Checks the annotated parameter at run time; a root that is not a ConstraintLayout fails the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActDetailFragmentBinding((ConstraintLayout) rootView);
  }
}
