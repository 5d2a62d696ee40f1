/*
 * Binds the view_bottombar1 layout, whose root is a BottomBarTab with no child fields. The inflate
 * overloads create that view and hand it to bind, which null-checks and casts it.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.BottomBarTab;

public final class ViewBottombar1Binding implements ViewBinding {
  @NonNull
  private final BottomBarTab rootView;

  private ViewBottombar1Binding(@NonNull BottomBarTab rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BottomBarTab getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottombar1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a BottomBarTab, so bind needs a root
    // of that type.
    return new ViewBottombar1Binding((BottomBarTab) rootView);
  }

  @NonNull
  public static ViewBottombar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottombar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_bottombar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
