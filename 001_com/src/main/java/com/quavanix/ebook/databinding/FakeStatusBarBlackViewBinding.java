/*
 * Binds a layout whose single element is itself the bound view, so rootView and fakeStatuesBar
 * always refer to the same View. inflate creates it detached, optionally adds it to a parent, and
 * calls bind, which checks only for null because no children are looked up and no cast is made.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class FakeStatusBarBlackViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View fakeStatuesBar;

  private FakeStatusBarBlackViewBinding(@NonNull View rootView, @NonNull View fakeStatuesBar) {
    this.rootView = rootView;
    this.fakeStatuesBar = fakeStatuesBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeStatusBarBlackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeStatusBarBlackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.S0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeStatusBarBlackViewBinding bind(@NonNull View rootView) {
    // The only failure case in bind, since any View type is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed twice, so changes made through fakeStatuesBar apply to the view getRoot
    // returns.
    return new FakeStatusBarBlackViewBinding(rootView, rootView);
  }
}
