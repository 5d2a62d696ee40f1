/*
 * Binds a LinearLayout-rooted control row holding current and total time TextViews, fullscreen and
 * play ImageViews, and a platform SeekBar. inflate hands the inflated root to bind, which looks up
 * those five children by ID in a fixed order. bind also stores the root a second time as
 * ppLayoutBottom before calling the private constructor. A missing child aborts bind with a
 * NullPointerException naming that resource.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class VideoNextBottomFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ppCurrent;

  @NonNull
  public final ImageView ppFullscreen;

  /**
   * Not a child: bind assigns the root itself, so this and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout ppLayoutBottom;

  @NonNull
  public final ImageView ppPlayBottom;

  /**
   * A platform SeekBar, so its range and listeners follow the standard SeekBar API.
   */
  @NonNull
  public final SeekBar ppProgress;

  @NonNull
  public final TextView ppTotal;

  /**
   * Private; bind is the only way to build an instance, and only after all five lookups succeed.
   */
  private VideoNextBottomFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ppCurrent, @NonNull ImageView ppFullscreen,
      @NonNull LinearLayout ppLayoutBottom, @NonNull ImageView ppPlayBottom,
      @NonNull SeekBar ppProgress, @NonNull TextView ppTotal) {
    this.rootView = rootView;
    this.ppCurrent = ppCurrent;
    this.ppFullscreen = ppFullscreen;
    this.ppLayoutBottom = ppLayoutBottom;
    this.ppPlayBottom = ppPlayBottom;
    this.ppProgress = ppProgress;
    this.ppTotal = ppTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNextBottomFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNextBottomFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind; the parent is used only for
    // layout params here.
    View root = inflater.inflate(R.layout.j9, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNextBottomFullscreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id holds the ID of the lookup in progress, so a break sends the right ID to the message;
    // e.g. if ppCurrent and ppFullscreen are found but ppPlayBottom is not, the third ID is
    // reported.
    missingId: {
      id = R.id.Ne;
      TextView ppCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ppCurrent == null) {
        break missingId;
      }

      id = R.id.Qe;
      ImageView ppFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ppFullscreen == null) {
        break missingId;
      }

      // The cast sits between lookups: a non-LinearLayout root throws ClassCastException here, but
      // only when ppCurrent and ppFullscreen were found first.
      LinearLayout ppLayoutBottom = (LinearLayout) rootView;

      id = R.id.Ve;
      ImageView ppPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (ppPlayBottom == null) {
        break missingId;
      }

      id = R.id.We;
      SeekBar ppProgress = ViewBindings.findChildViewById(rootView, id);
      if (ppProgress == null) {
        break missingId;
      }

      id = R.id.hf;
      TextView ppTotal = ViewBindings.findChildViewById(rootView, id);
      if (ppTotal == null) {
        break missingId;
      }

      // rootView and ppLayoutBottom refer to the same object.
      return new VideoNextBottomFullscreenBinding((LinearLayout) rootView, ppCurrent, ppFullscreen,
          ppLayoutBottom, ppPlayBottom, ppProgress, ppTotal);
    }
    // getResourceName throws Resources.NotFoundException if the failing ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
