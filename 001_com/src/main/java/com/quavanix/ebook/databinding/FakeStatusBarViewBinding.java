/*
 * Binds a one-view layout in which the root view is also the exposed fakeStatuesBar field, so both
 * fields reference one object. inflate builds it detached, adds it to the parent when asked, and
 * then calls bind, which only rejects a null root and then constructs the binding.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class FakeStatusBarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View fakeStatuesBar;

  private FakeStatusBarViewBinding(@NonNull View rootView, @NonNull View fakeStatuesBar) {
    this.rootView = rootView;
    this.fakeStatuesBar = fakeStatuesBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeStatusBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeStatusBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; only the guarded addView below attaches, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.T0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeStatusBarViewBinding bind(@NonNull View rootView) {
    // bind does no id lookup or cast, so a null root is the only input it rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same View is stored as both the root and fakeStatuesBar.
    return new FakeStatusBarViewBinding(rootView, rootView);
  }
}
