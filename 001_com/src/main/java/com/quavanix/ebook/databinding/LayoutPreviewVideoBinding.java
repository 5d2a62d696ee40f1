/*
 * Gives typed access to the views of one layout: inflate builds the tree from R.layout.h7 and
 * hands its root to bind, which finds fourteen descendant views by ID and only then builds the
 * binding. The root view is kept twice, as the private rootView returned by getRoot and as the
 * public ppContainer. If any child is absent, bind throws a NullPointerException naming the first
 * missing ID in lookup order, so callers get either a fully filled binding or none.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.quavanix.ebook.R;

public final class LayoutPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout ppContainer;

  @NonNull
  public final TextView ppCurrent;

  @NonNull
  public final ImageView ppFullscreen;

  @NonNull
  public final LinearLayout ppLayoutBottom;

  @NonNull
  public final FrameLayout ppLayoutError;

  @NonNull
  public final ImageView ppLayoutTop;

  @NonNull
  public final ProgressBar ppLoading;

  @NonNull
  public final ImageView ppPlayBottom;

  @NonNull
  public final SeekBar ppProgress;

  @NonNull
  public final View ppShadeAll;

  @NonNull
  public final ImageView ppStart;

  @NonNull
  public final FrameLayout ppSurfaceContainer;

  @NonNull
  public final PPImageView ppThumb;

  @NonNull
  public final ImageView ppTopBack;

  @NonNull
  public final TextView ppTotal;

  private LayoutPreviewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ppContainer, @NonNull TextView ppCurrent,
      @NonNull ImageView ppFullscreen, @NonNull LinearLayout ppLayoutBottom,
      @NonNull FrameLayout ppLayoutError, @NonNull ImageView ppLayoutTop,
      @NonNull ProgressBar ppLoading, @NonNull ImageView ppPlayBottom, @NonNull SeekBar ppProgress,
      @NonNull View ppShadeAll, @NonNull ImageView ppStart,
      @NonNull FrameLayout ppSurfaceContainer, @NonNull PPImageView ppThumb,
      @NonNull ImageView ppTopBack, @NonNull TextView ppTotal) {
    this.rootView = rootView;
    this.ppContainer = ppContainer;
    this.ppCurrent = ppCurrent;
    this.ppFullscreen = ppFullscreen;
    this.ppLayoutBottom = ppLayoutBottom;
    this.ppLayoutError = ppLayoutError;
    this.ppLayoutTop = ppLayoutTop;
    this.ppLoading = ppLoading;
    this.ppPlayBottom = ppPlayBottom;
    this.ppProgress = ppProgress;
    this.ppShadeAll = ppShadeAll;
    this.ppStart = ppStart;
    this.ppSurfaceContainer = ppSurfaceContainer;
    this.ppThumb = ppThumb;
    this.ppTopBack = ppTopBack;
    this.ppTotal = ppTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even with a parent: the parent only supplies layout
    // params, and attaching by hand keeps the inflated root, not the parent, as the view handed to
    // bind.
    View root = inflater.inflate(R.layout.h7, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the ID
    // that was not found, and the code after the block reports it.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-ID message.
      RelativeLayout pp_container = (RelativeLayout) rootView;

      id = R.id.Ne;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the ID must sit below the root.
      TextView ppCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ppCurrent == null) {
        break missingId;
      }

      id = R.id.Qe;
      ImageView ppFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ppFullscreen == null) {
        break missingId;
      }

      id = R.id.Re;
      LinearLayout ppLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (ppLayoutBottom == null) {
        break missingId;
      }

      id = R.id.Se;
      FrameLayout ppLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (ppLayoutError == null) {
        break missingId;
      }

      id = R.id.Te;
      ImageView ppLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (ppLayoutTop == null) {
        break missingId;
      }

      id = R.id.Ue;
      ProgressBar ppLoading = ViewBindings.findChildViewById(rootView, id);
      if (ppLoading == null) {
        break missingId;
      }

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

      id = R.id.Ze;
      View ppShadeAll = ViewBindings.findChildViewById(rootView, id);
      if (ppShadeAll == null) {
        break missingId;
      }

      id = R.id.bf;
      ImageView ppStart = ViewBindings.findChildViewById(rootView, id);
      if (ppStart == null) {
        break missingId;
      }

      id = R.id.cf;
      FrameLayout ppSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.ef;
      PPImageView ppThumb = ViewBindings.findChildViewById(rootView, id);
      if (ppThumb == null) {
        break missingId;
      }

      id = R.id.gf;
      ImageView ppTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ppTopBack == null) {
        break missingId;
      }

      id = R.id.hf;
      TextView ppTotal = ViewBindings.findChildViewById(rootView, id);
      if (ppTotal == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, which is what lets the
      // constructor take them as @NonNull.
      return new LayoutPreviewVideoBinding((RelativeLayout) rootView, pp_container, ppCurrent,
          ppFullscreen, ppLayoutBottom, ppLayoutError, ppLayoutTop, ppLoading, ppPlayBottom,
          ppProgress, ppShadeAll, ppStart, ppSurfaceContainer, ppThumb, ppTopBack, ppTotal);
    }
    // Example: if the first thirteen views are found but R.id.hf is absent, id is still R.id.hf
    // here and the message carries its resource name. The local String may share the label's name
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
