/*
 * Wraps the view_simple_audio_global_view layout, whose root is an AudioGlobalView and which
 * exposes no child fields. inflate creates the view, and bind null-checks and casts it.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.audio.global.view.AudioGlobalView;

public final class ViewSimpleAudioGlobalViewBinding implements ViewBinding {
  @NonNull
  private final AudioGlobalView rootView;

  private ViewSimpleAudioGlobalViewBinding(@NonNull AudioGlobalView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AudioGlobalView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleAudioGlobalViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an AudioGlobalView, so bind needs a
    // root of that type.
    return new ViewSimpleAudioGlobalViewBinding((AudioGlobalView) rootView);
  }

  @NonNull
  public static ViewSimpleAudioGlobalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleAudioGlobalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the caller's flag alone decides the add below; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_simple_audio_global_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
