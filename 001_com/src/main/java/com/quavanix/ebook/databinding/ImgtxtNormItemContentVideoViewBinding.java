/*
 * Holds typed references to the views of an item layout with a LinearLayout root that contains a
 * PaperVideoViewCardNews player, a ConstraintLayout, and a LinearLayout with a TextView. bind
 * checks four child ids in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it; when all four are found, one immutable binding holds them. The inflate
 * overloads only create the root view, optionally attach it to a parent, and delegate to bind.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.PaperVideoViewCardNews;

public final class ImgtxtNormItemContentVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaperVideoViewCardNews imgtxtVideo;

  @NonNull
  public final LinearLayout layoutDataFlow;

  @NonNull
  public final TextView textDataFlow;

  @NonNull
  public final ConstraintLayout videoLayout;

  private ImgtxtNormItemContentVideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull PaperVideoViewCardNews imgtxtVideo, @NonNull LinearLayout layoutDataFlow,
      @NonNull TextView textDataFlow, @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.imgtxtVideo = imgtxtVideo;
    this.layoutDataFlow = layoutDataFlow;
    this.textDataFlow = textDataFlow;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemContentVideoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemContentVideoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects;
    // attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.T2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemContentVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with id set to the
    // last id tried; for example, if R.id.c8 is found but R.id.ia is not, the message names the
    // resource for R.id.ia and the later ids are never checked.
    missingId: {
      id = R.id.c8;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view message.
      PaperVideoViewCardNews imgtxtVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgtxtVideo == null) {
        break missingId;
      }

      id = R.id.ia;
      LinearLayout layoutDataFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataFlow == null) {
        break missingId;
      }

      id = R.id.Ui;
      TextView textDataFlow = ViewBindings.findChildViewById(rootView, id);
      if (textDataFlow == null) {
        break missingId;
      }

      id = R.id.rn;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all four children are found, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new ImgtxtNormItemContentVideoViewBinding((LinearLayout) rootView, imgtxtVideo,
          layoutDataFlow, textDataFlow, videoLayout);
    }
    // The message carries the resource name of whichever id failed, which tells a maintainer which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
