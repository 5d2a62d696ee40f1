/*
 * Binds a player bottom bar: current and total time text, a progress SeekBar, play and fullscreen
 * images, and the root row. bind resolves five child IDs in a fixed order and throws a
 * NullPointerException naming the first one absent. inflate builds R.layout.F5 and hands the root
 * to bind. The same five IDs are used by the fullscreen and live bottom bindings below, so each of
 * those layouts must define them.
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

public final class ItemPlayerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ppCurrent;

  @NonNull
  public final ImageView ppFullscreen;

  @NonNull
  public final LinearLayout ppLayoutBottom;

  @NonNull
  public final ImageView ppPlayBottom;

  @NonNull
  public final SeekBar ppProgress;

  @NonNull
  public final TextView ppTotal;

  /**
   * Reached only from bind after every lookup succeeds, so all six view fields are non-null in any
   * built instance.
   */
  private ItemPlayerBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView ppCurrent,
      @NonNull ImageView ppFullscreen, @NonNull LinearLayout ppLayoutBottom,
      @NonNull ImageView ppPlayBottom, @NonNull SeekBar ppProgress, @NonNull TextView ppTotal) {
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
  public static ItemPlayerBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first null stops the rest, so only that ID reaches the
      // error message.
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

      // The root row itself becomes ppLayoutBottom, so it is the same view as getRoot(). The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout ppLayoutBottom = (LinearLayout) rootView;

      id = R.id.Ve;
      ImageView ppPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (ppPlayBottom == null) {
        break missingId;
      }

      id = R.id.We;
      // The SeekBar type comes from this variable. A non-SeekBar view under R.id.We throws
      // ClassCastException here rather than being reported as missing.
      SeekBar ppProgress = ViewBindings.findChildViewById(rootView, id);
      if (ppProgress == null) {
        break missingId;
      }

      id = R.id.hf;
      TextView ppTotal = ViewBindings.findChildViewById(rootView, id);
      if (ppTotal == null) {
        break missingId;
      }

      return new ItemPlayerBottomBinding((LinearLayout) rootView, ppCurrent, ppFullscreen,
          ppLayoutBottom, ppPlayBottom, ppProgress, ppTotal);
    }
    // id still holds the failed lookup, e.g. R.id.hf when only the total-time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPlayerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the bar itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.F5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
