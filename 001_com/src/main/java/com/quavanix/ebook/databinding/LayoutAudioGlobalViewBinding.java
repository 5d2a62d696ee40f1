/*
 * Binds a layout of audio playback controls (cover, progress ring, loading view, start, previous
 * and next, speed, close) to typed fields. inflate builds the tree from one layout resource and
 * hands its root to bind, which looks up fifteen required child views by id and passes them, with
 * the root, to the private constructor. Every field is final and set once, so a binding always
 * reflects the tree it was created from. A single missing child makes bind throw instead of
 * returning a partly filled binding, so callers get either all fifteen views or none.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.audio.global.view.AudioLoadingView;

public final class LayoutAudioGlobalViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressBar agvProgress;

  @NonNull
  public final TextView audioSpeed;

  @NonNull
  public final ImageView avgClose;

  @NonNull
  public final ShapeableImageView avgCover;

  @NonNull
  public final FrameLayout avgLayoutCover;

  @NonNull
  public final LinearLayout avgLayoutOptions;

  @NonNull
  public final LinearLayout avgLayoutOptionsChild;

  @NonNull
  public final AudioLoadingView avgLoading;

  @NonNull
  public final ImageView avgNext;

  @NonNull
  public final ImageView avgPrev;

  @NonNull
  public final View avgSpaceCover;

  @NonNull
  public final Space avgSpaceOption;

  @NonNull
  public final View avgSpaceOptionDrag;

  @NonNull
  public final ImageView avgStart;

  @NonNull
  public final ImageView ivVip;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private LayoutAudioGlobalViewBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressBar agvProgress, @NonNull TextView audioSpeed,
      @NonNull ImageView avgClose, @NonNull ShapeableImageView avgCover,
      @NonNull FrameLayout avgLayoutCover, @NonNull LinearLayout avgLayoutOptions,
      @NonNull LinearLayout avgLayoutOptionsChild, @NonNull AudioLoadingView avgLoading,
      @NonNull ImageView avgNext, @NonNull ImageView avgPrev, @NonNull View avgSpaceCover,
      @NonNull Space avgSpaceOption, @NonNull View avgSpaceOptionDrag, @NonNull ImageView avgStart,
      @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.agvProgress = agvProgress;
    this.audioSpeed = audioSpeed;
    this.avgClose = avgClose;
    this.avgCover = avgCover;
    this.avgLayoutCover = avgLayoutCover;
    this.avgLayoutOptions = avgLayoutOptions;
    this.avgLayoutOptionsChild = avgLayoutOptionsChild;
    this.avgLoading = avgLoading;
    this.avgNext = avgNext;
    this.avgPrev = avgPrev;
    this.avgSpaceCover = avgSpaceCover;
    this.avgSpaceOption = avgSpaceOption;
    this.avgSpaceOptionDrag = avgSpaceOptionDrag;
    this.avgStart = avgStart;
    this.ivVip = ivVip;
  }

  /**
   * The covariant FrameLayout return type lets callers add, remove or resize the whole control
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutAudioGlobalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioGlobalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // the parent's type while still returning the new root; with true it would return the parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.z6, parent, false);
    // Attaching needs a non-null parent: calling with attachToParent true and a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, for example one built by an adapter or an
   * include. The root must be a FrameLayout and must contain every required id, otherwise bind
   * throws.
   */
  @NonNull
  public static LayoutAudioGlobalViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed check breaks out of the block with
    // id still naming the missing view; only a full pass reaches the return inside. For example,
    // if the progress and speed views are found but the R.id.f0 view is not, binding stops there
    // and the message reports f0's resource name.
    missingId: {
      id = R.id.D;
      // findChildViewById searches below the root, not the root itself, and returns null rather
      // than throwing when nothing matches.
      CircleProgressBar agvProgress = ViewBindings.findChildViewById(rootView, id);
      if (agvProgress == null) {
        break missingId;
      }

      id = R.id.b0;
      TextView audioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeed == null) {
        break missingId;
      }

      id = R.id.f0;
      ImageView avgClose = ViewBindings.findChildViewById(rootView, id);
      if (avgClose == null) {
        break missingId;
      }

      id = R.id.g0;
      ShapeableImageView avgCover = ViewBindings.findChildViewById(rootView, id);
      if (avgCover == null) {
        break missingId;
      }

      id = R.id.h0;
      FrameLayout avgLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (avgLayoutCover == null) {
        break missingId;
      }

      id = R.id.i0;
      LinearLayout avgLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (avgLayoutOptions == null) {
        break missingId;
      }

      id = R.id.j0;
      LinearLayout avgLayoutOptionsChild = ViewBindings.findChildViewById(rootView, id);
      if (avgLayoutOptionsChild == null) {
        break missingId;
      }

      id = R.id.k0;
      AudioLoadingView avgLoading = ViewBindings.findChildViewById(rootView, id);
      if (avgLoading == null) {
        break missingId;
      }

      id = R.id.l0;
      ImageView avgNext = ViewBindings.findChildViewById(rootView, id);
      if (avgNext == null) {
        break missingId;
      }

      id = R.id.m0;
      ImageView avgPrev = ViewBindings.findChildViewById(rootView, id);
      if (avgPrev == null) {
        break missingId;
      }

      id = R.id.n0;
      View avgSpaceCover = ViewBindings.findChildViewById(rootView, id);
      if (avgSpaceCover == null) {
        break missingId;
      }

      id = R.id.o0;
      Space avgSpaceOption = ViewBindings.findChildViewById(rootView, id);
      if (avgSpaceOption == null) {
        break missingId;
      }

      id = R.id.p0;
      View avgSpaceOptionDrag = ViewBindings.findChildViewById(rootView, id);
      if (avgSpaceOptionDrag == null) {
        break missingId;
      }

      id = R.id.q0;
      ImageView avgStart = ViewBindings.findChildViewById(rootView, id);
      if (avgStart == null) {
        break missingId;
      }

      id = R.id.v9;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The root's type is not checked until this cast: a root that is not a FrameLayout fails
      // with ClassCastException only after all fifteen lookups have succeeded.
      return new LayoutAudioGlobalViewBinding((FrameLayout) rootView, agvProgress, audioSpeed,
          avgClose, avgCover, avgLayoutCover, avgLayoutOptions, avgLayoutOptionsChild, avgLoading,
          avgNext, avgPrev, avgSpaceCover, avgSpaceOption, avgSpaceOptionDrag, avgStart, ivVip);
    }
    // Reached only through a break. The resource name turns the numeric id into readable text, and
    // the exception reports only the first missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
