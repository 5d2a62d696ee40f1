/*
 * Holds typed references to the child views of R.layout.W6 under its LinearLayout root. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up eight child views
 * by id in a fixed order and passes them to the private constructor, so every instance has all of
 * its fields set. If any id is absent, bind throws a NullPointerException naming the first missing
 * id rather than returning a partial binding.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.audio.global.view.AudioLoadingView;

public final class LayoutNormDetailAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot. Once every lookup succeeds, bind casts the view it was given to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioLoadingView ndaLoading;

  @NonNull
  public final FrameLayout ppAudioContainer;

  @NonNull
  public final TextView ppAudioDuration;

  @NonNull
  public final ProgressBar ppAudioLoading;

  @NonNull
  public final SeekBar ppAudioSeekBar;

  @NonNull
  public final ImageView ppAudioStart;

  @NonNull
  public final TextView ppAudioTime;

  @NonNull
  public final TextView ppAudioTitle;

  private LayoutNormDetailAudioBinding(@NonNull LinearLayout rootView,
      @NonNull AudioLoadingView ndaLoading, @NonNull FrameLayout ppAudioContainer,
      @NonNull TextView ppAudioDuration, @NonNull ProgressBar ppAudioLoading,
      @NonNull SeekBar ppAudioSeekBar, @NonNull ImageView ppAudioStart,
      @NonNull TextView ppAudioTime, @NonNull TextView ppAudioTitle) {
    this.rootView = rootView;
    this.ndaLoading = ndaLoading;
    this.ppAudioContainer = ppAudioContainer;
    this.ppAudioDuration = ppAudioDuration;
    this.ppAudioLoading = ppAudioLoading;
    this.ppAudioSeekBar = ppAudioSeekBar;
    this.ppAudioStart = ppAudioStart;
    this.ppAudioTime = ppAudioTime;
    this.ppAudioTitle = ppAudioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so this call returns the layout's own root, not parent.
    // parent still supplies layout parameters, and attaching is done by hand below so that bind
    // receives the right view.
    View root = inflater.inflate(R.layout.W6, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormDetailAudioBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so leaving the labeled block early leaves it on the view
    // that was not found. For example, if the first five lookups succeed and R.id.Je is absent,
    // the exception names R.id.Je.
    int id;
    missingId: {
      id = R.id.id;
      AudioLoadingView ndaLoading = ViewBindings.findChildViewById(rootView, id);
      if (ndaLoading == null) {
        break missingId;
      }

      id = R.id.Fe;
      FrameLayout ppAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppAudioContainer == null) {
        break missingId;
      }

      id = R.id.Ge;
      TextView ppAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (ppAudioDuration == null) {
        break missingId;
      }

      id = R.id.He;
      ProgressBar ppAudioLoading = ViewBindings.findChildViewById(rootView, id);
      if (ppAudioLoading == null) {
        break missingId;
      }

      id = R.id.Ie;
      SeekBar ppAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ppAudioSeekBar == null) {
        break missingId;
      }

      id = R.id.Je;
      ImageView ppAudioStart = ViewBindings.findChildViewById(rootView, id);
      if (ppAudioStart == null) {
        break missingId;
      }

      id = R.id.Ke;
      TextView ppAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (ppAudioTime == null) {
        break missingId;
      }

      id = R.id.Le;
      TextView ppAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (ppAudioTitle == null) {
        break missingId;
      }

      return new LayoutNormDetailAudioBinding((LinearLayout) rootView, ndaLoading, ppAudioContainer,
          ppAudioDuration, ppAudioLoading, ppAudioSeekBar, ppAudioStart, ppAudioTime, ppAudioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
