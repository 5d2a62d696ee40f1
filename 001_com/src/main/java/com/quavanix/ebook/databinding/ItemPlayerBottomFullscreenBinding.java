/*
 * Binds the fullscreen bottom bar with the same six views and the same five child IDs as
 * ItemPlayerBottomBinding, but built from R.layout.G5. bind checks the children in order and
 * throws a NullPointerException naming the first missing ID; the inflate methods create the tree
 * and pass its root to bind. The field names match the non-fullscreen binding, but the two classes
 * share no type beyond ViewBinding, so code handling both must pick one class.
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

public final class ItemPlayerBottomFullscreenBinding implements ViewBinding {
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
   * Only bind calls this, once every lookup has returned a view, so no field of an instance is
   * null.
   */
  private ItemPlayerBottomFullscreenBinding(@NonNull LinearLayout rootView,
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
  public static ItemPlayerBottomFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes right before its lookup so that a break leaves the failing ID
      // in place for the message.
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

      // The root row is reused as ppLayoutBottom, so it equals getRoot(). The cast throws
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout ppLayoutBottom = (LinearLayout) rootView;

      id = R.id.Ve;
      ImageView ppPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (ppPlayBottom == null) {
        break missingId;
      }

      id = R.id.We;
      // The generic lookup casts to SeekBar on assignment, so a different view type under R.id.We
      // throws ClassCastException instead of returning null.
      SeekBar ppProgress = ViewBindings.findChildViewById(rootView, id);
      if (ppProgress == null) {
        break missingId;
      }

      id = R.id.hf;
      TextView ppTotal = ViewBindings.findChildViewById(rootView, id);
      if (ppTotal == null) {
        break missingId;
      }

      return new ItemPlayerBottomFullscreenBinding((LinearLayout) rootView, ppCurrent, ppFullscreen,
          ppLayoutBottom, ppPlayBottom, ppProgress, ppTotal);
    }
    // Only the first absent ID is named. For example, with R.id.Ve and R.id.hf both missing, the
    // message names R.id.Ve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPlayerBottomFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached bar with no parent, so the root's XML layout params are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBottomFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can size the root's params; adding it is left to the
    // check below so the bar itself is returned.
    View root = inflater.inflate(R.layout.G5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
