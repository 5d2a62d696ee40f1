/*
 * Holds typed references to the views of the fragment_video_verticalvideo layout,
 * fragment_vertical_video. inflate creates the view tree and hands it to bind, which looks up nine
 * required children by id and passes them with the ConstraintLayout root to the private
 * constructor. Callers reach the tree through getRoot and the public final fields, which are set
 * once and never reassigned. If the layout lacks any of these ids, or its root is not a
 * ConstraintLayout, bind fails instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class FragmentVerticalVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot so callers get it
   * typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout operationRoot;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView toDetail;

  @NonNull
  public final FrameLayout videoViewRoot;

  /**
   * Called only from bind, which has already checked that every argument is non-null.
   */
  private FragmentVerticalVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView comment, @NonNull TextView like, @NonNull LinearLayout operationRoot,
      @NonNull TextView share, @NonNull TextView title, @NonNull ConstraintLayout titleRoot,
      @NonNull TextView toDetail, @NonNull FrameLayout videoViewRoot) {
    this.rootView = rootView;
    this.back = back;
    this.comment = comment;
    this.like = like;
    this.operationRoot = operationRoot;
    this.share = share;
    this.title = title;
    this.titleRoot = titleRoot;
    this.toDetail = toDetail;
    this.videoViewRoot = videoViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the layout params declared on the root element,
    // so the caller must supply them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the add below is the explicit attachment; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerticalVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.operation_root;
      LinearLayout operationRoot = ViewBindings.findChildViewById(rootView, id);
      if (operationRoot == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_root;
      ConstraintLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.to_detail;
      TextView toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      id = R.id.video_view_root;
      FrameLayout videoViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoViewRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentVerticalVideoBinding((ConstraintLayout) rootView, back, comment, like,
          operationRoot, share, title, titleRoot, toDetail, videoViewRoot);
    }
    // Here id holds the last id tried. For example, if the layout has back and comment but lacks
    // like, the third lookup breaks out and the message ends in :id/like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
