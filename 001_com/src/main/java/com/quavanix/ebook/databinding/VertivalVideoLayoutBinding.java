/*
 * Gives typed, non-null access to the seven children of one inflated layout whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every child by ID and only then calls the private constructor, so an instance never
 * holds a null field. If a child is absent, bind stops with a NullPointerException that names the
 * missing resource, and no instance is created.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.verticalvideo.VerticalVideoView;
import com.quavanix.ebook.widget.progress.SeekProgressBar;

public final class VertivalVideoLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it already typed as ConstraintLayout, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout postComment;

  @NonNull
  public final SeekProgressBar seekBar;

  @NonNull
  public final LinearLayout timeRoot;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VerticalVideoView videoView;

  /**
   * Private, so the only path to an instance runs through bind after every lookup has succeeded.
   */
  private VertivalVideoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull RelativeLayout postComment, @NonNull SeekProgressBar seekBar,
      @NonNull LinearLayout timeRoot, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTotalTime, @NonNull VerticalVideoView videoView) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.postComment = postComment;
    this.seekBar = seekBar;
    this.timeRoot = timeRoot;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VertivalVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VertivalVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because with true the inflater would return the
    // parent, and bind would then search the wrong view; the parent still supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.e9, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VertivalVideoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed; for
    // example, if ivMore is found but postComment is not, id holds the second ID when the throw is
    // reached.
    missingId: {
      id = R.id.f9;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null on no match.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.pe;
      RelativeLayout postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.eh;
      SeekProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.Yi;
      LinearLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.Wl;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.nn;
      VerticalVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new VertivalVideoLayoutBinding((ConstraintLayout) rootView, ivMore, postComment,
          seekBar, timeRoot, tvCurrentTime, tvTotalTime, videoView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; an ID with
    // no resource makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
