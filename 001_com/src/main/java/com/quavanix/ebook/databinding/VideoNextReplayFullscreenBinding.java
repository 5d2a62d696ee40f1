/*
 * Wraps the full-screen replay layout, which binds nothing below its root LinearLayout.
 * ppLayoutReplay and getRoot refer to one object. The class differs from VideoNextReplayBinding
 * only in the layout resource it inflates.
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

public final class VideoNextReplayFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ppLayoutReplay;

  private VideoNextReplayFullscreenBinding(@NonNull LinearLayout rootView,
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
  public static VideoNextReplayFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNextReplayFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the root is returned rather than the parent.
    // attachToParent only controls the manual addView that follows.
    View root = inflater.inflate(R.layout.m9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNextReplayFullscreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same view as the root; a root of any other type throws ClassCastException here.
    LinearLayout ppLayoutReplay = (LinearLayout) rootView;

    return new VideoNextReplayFullscreenBinding((LinearLayout) rootView, ppLayoutReplay);
  }
}
