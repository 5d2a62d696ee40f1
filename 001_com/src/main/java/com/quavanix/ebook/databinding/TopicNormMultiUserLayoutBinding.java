/*
 * Wraps a layout whose only bound view is its RelativeLayout root, so bind does no child lookups.
 * layout_2 and getRoot return the same object. bind can fail only on a null root or a root of
 * another type.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class TopicNormMultiUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout_2;

  private TopicNormMultiUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout_2) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicNormMultiUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicNormMultiUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; it is added to parent afterwards
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.Y8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicNormMultiUserLayoutBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null does not throw: without it a null root would
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout layout_2 = (RelativeLayout) rootView;

    return new TopicNormMultiUserLayoutBinding((RelativeLayout) rootView, layout_2);
  }
}
