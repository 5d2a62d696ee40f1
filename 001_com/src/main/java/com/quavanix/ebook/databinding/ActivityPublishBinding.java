/*
 * Holds typed references to the views of layout R.layout.C, one of which is a nested binding
 * object rather than a view. inflate builds the tree and passes its root to bind. bind looks up
 * twenty required children in a fixed order, wraps the first one with
 * ActivityDefaultHeadBinding.bind, and hands everything to the private constructor. If any
 * required child is absent, bind throws with that id's resource name instead of returning a
 * partial binding.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * view Binding
 */
public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the root to FrameLayout only after all lookups
   * succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike every other field, this is a binding object. It is built by
   * ActivityDefaultHeadBinding.bind from the child view found with R.id.f.
   */
  @NonNull
  public final ActivityDefaultHeadBinding activityDefaultHead;

  @NonNull
  public final EditText author;

  @NonNull
  public final ProgressBar avPublishProgress;

  @NonNull
  public final RelativeLayout coverRoot;

  @NonNull
  public final EditText desc;

  @NonNull
  public final TextView editCover;

  @NonNull
  public final TextView groupPic;

  @NonNull
  public final LinearLayout groupPictureRoot;

  @NonNull
  public final HorizontalScrollView groupPictureScroll;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView previewVideo;

  @NonNull
  public final TextView progressStr;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView uploadFailureStr;

  @NonNull
  public final TextView video;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoCoverClose;

  @NonNull
  public final RelativeLayout videoOperationRoot;

  /**
   * Stores its arguments only. bind passes them in the same order the fields are declared.
   */
  private ActivityPublishBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityDefaultHeadBinding activityDefaultHead, @NonNull EditText author,
      @NonNull ProgressBar avPublishProgress, @NonNull RelativeLayout coverRoot,
      @NonNull EditText desc, @NonNull TextView editCover, @NonNull TextView groupPic,
      @NonNull LinearLayout groupPictureRoot, @NonNull HorizontalScrollView groupPictureScroll,
      @NonNull ImageView permissionIcon, @NonNull TextView previewVideo,
      @NonNull TextView progressStr, @NonNull Button submit, @NonNull EditText titleEdit,
      @NonNull TextView tvAgree, @NonNull TextView uploadFailureStr, @NonNull TextView video,
      @NonNull ImageView videoCover, @NonNull ImageView videoCoverClose,
      @NonNull RelativeLayout videoOperationRoot) {
    this.rootView = rootView;
    this.activityDefaultHead = activityDefaultHead;
    this.author = author;
    this.avPublishProgress = avPublishProgress;
    this.coverRoot = coverRoot;
    this.desc = desc;
    this.editCover = editCover;
    this.groupPic = groupPic;
    this.groupPictureRoot = groupPictureRoot;
    this.groupPictureScroll = groupPictureScroll;
    this.permissionIcon = permissionIcon;
    this.previewVideo = previewVideo;
    this.progressStr = progressStr;
    this.submit = submit;
    this.titleEdit = titleEdit;
    this.tvAgree = tvAgree;
    this.uploadFailureStr = uploadFailureStr;
    this.video = video;
    this.videoCover = videoCover;
    this.videoCoverClose = videoCoverClose;
    this.videoOperationRoot = videoOperationRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent, while the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.C, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the labeled block can name whichever
    // view was missing.
    int id;
    missingId: {
      id = R.id.f;
      // Fetched as a plain View because it is not stored; it only serves as the root handed to the
      // nested bind.
      View activityDefaultHeadRoot = ViewBindings.findChildViewById(rootView, id);
      if (activityDefaultHeadRoot == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found and before the remaining lookups, so
      // anything it throws propagates before later views are checked.
      ActivityDefaultHeadBinding activityDefaultHead = ActivityDefaultHeadBinding.bind(activityDefaultHeadRoot);

      id = R.id.c0;
      // The typed assignment casts the result, so a view with this id that is not an EditText
      // throws ClassCastException instead of being reported as missing.
      EditText author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.e0;
      ProgressBar avPublishProgress = ViewBindings.findChildViewById(rootView, id);
      if (avPublishProgress == null) {
        break missingId;
      }

      id = R.id.C3;
      RelativeLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.P3;
      EditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.m4;
      TextView editCover = ViewBindings.findChildViewById(rootView, id);
      if (editCover == null) {
        break missingId;
      }

      id = R.id.p6;
      TextView groupPic = ViewBindings.findChildViewById(rootView, id);
      if (groupPic == null) {
        break missingId;
      }

      id = R.id.q6;
      LinearLayout groupPictureRoot = ViewBindings.findChildViewById(rootView, id);
      if (groupPictureRoot == null) {
        break missingId;
      }

      // The scroll view and groupPictureRoot are looked up independently by id. bind does not
      // check that one contains the other.
      id = R.id.r6;
      HorizontalScrollView groupPictureScroll = ViewBindings.findChildViewById(rootView, id);
      if (groupPictureScroll == null) {
        break missingId;
      }

      id = R.id.be;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.lf;
      TextView previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.sf;
      TextView progressStr = ViewBindings.findChildViewById(rootView, id);
      if (progressStr == null) {
        break missingId;
      }

      id = R.id.qi;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.aj;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.Vj;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tm;
      TextView uploadFailureStr = ViewBindings.findChildViewById(rootView, id);
      if (uploadFailureStr == null) {
        break missingId;
      }

      id = R.id.jn;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.kn;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Only presence in the tree matters; visibility is never considered, so both cover views
      // must exist in the layout.
      id = R.id.ln;
      ImageView videoCoverClose = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverClose == null) {
        break missingId;
      }

      id = R.id.mn;
      RelativeLayout videoOperationRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoOperationRoot == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root cast to FrameLayout can still throw
      // ClassCastException.
      return new ActivityPublishBinding((FrameLayout) rootView, activityDefaultHead, author,
          avPublishProgress, coverRoot, desc, editCover, groupPic, groupPictureRoot,
          groupPictureScroll, permissionIcon, previewVideo, progressStr, submit, titleEdit, tvAgree,
          uploadFailureStr, video, videoCover, videoCoverClose, videoOperationRoot);
    }
    // Only a break gets here, and id then holds the first failed lookup in order. For example, if
    // both submit and video were missing, the message would name R.id.qi, because submit is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
