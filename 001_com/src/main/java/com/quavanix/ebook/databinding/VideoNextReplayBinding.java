/*
 * Binds a replay layout whose only bound view is its root LinearLayout: inflate builds the tree
 * from a layout resource and bind wraps it, so ppLayoutReplay and getRoot return the same object.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class VideoNextReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ppLayoutReplay;

  private VideoNextReplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ppLayoutReplay) {
    this.rootView = rootView;
    this.ppLayoutReplay = ppLayoutReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNextReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNextReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the root is attached by hand only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.l9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNextReplayBinding bind(@NonNull View rootView) {
    // No child ids are required, so this explicit null check is the only validation before the
    // cast below, which throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout ppLayoutReplay = (LinearLayout) rootView;

    return new VideoNextReplayBinding((LinearLayout) rootView, ppLayoutReplay);
  }
}
