/*
 * Binds R.layout.y9, a LinearLayout root holding a ConstraintLayout, comment and share images, a
 * PostPraiseView, two count texts and a SongYaTextView title. bind looks up seven child ids in a
 * fixed order and takes the root itself as vpoLayoutOptions. The first missing id aborts with its
 * resource name; otherwise every field is filled once and stays final.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.praise.PostPraiseView;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class VideoViewPortraitOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout shareCommentPraiseLayout;

  @NonNull
  public final ImageView vpoComment;

  @NonNull
  public final TextView vpoCommentNum;

  /**
   * Same instance as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout vpoLayoutOptions;

  @NonNull
  public final PostPraiseView vpoPraise;

  @NonNull
  public final TextView vpoPraiseNum;

  @NonNull
  public final ImageView vpoShare;

  @NonNull
  public final SongYaTextView vpoTitle;

  private VideoViewPortraitOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout shareCommentPraiseLayout, @NonNull ImageView vpoComment,
      @NonNull TextView vpoCommentNum, @NonNull LinearLayout vpoLayoutOptions,
      @NonNull PostPraiseView vpoPraise, @NonNull TextView vpoPraiseNum,
      @NonNull ImageView vpoShare, @NonNull SongYaTextView vpoTitle) {
    this.rootView = rootView;
    this.shareCommentPraiseLayout = shareCommentPraiseLayout;
    this.vpoComment = vpoComment;
    this.vpoCommentNum = vpoCommentNum;
    this.vpoLayoutOptions = vpoLayoutOptions;
    this.vpoPraise = vpoPraise;
    this.vpoPraiseNum = vpoPraiseNum;
    this.vpoShare = vpoShare;
    this.vpoTitle = vpoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewPortraitOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewPortraitOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; the view is attached afterwards, so the
    // method returns the inflated root in both cases.
    View root = inflater.inflate(R.layout.y9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewPortraitOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is kh, Tn, Un, Wn, Xn, Yn, Zn; when both Un and Zn are absent, the exception
      // names Un because the block exits at the first null.
      id = R.id.kh;
      ConstraintLayout shareCommentPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareCommentPraiseLayout == null) {
        break missingId;
      }

      id = R.id.Tn;
      ImageView vpoComment = ViewBindings.findChildViewById(rootView, id);
      if (vpoComment == null) {
        break missingId;
      }

      id = R.id.Un;
      TextView vpoCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (vpoCommentNum == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById never matches the root itself; this
      // step leaves id at R.id.Un, already found, and throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout vpoLayoutOptions = (LinearLayout) rootView;

      id = R.id.Wn;
      PostPraiseView vpoPraise = ViewBindings.findChildViewById(rootView, id);
      if (vpoPraise == null) {
        break missingId;
      }

      id = R.id.Xn;
      TextView vpoPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (vpoPraiseNum == null) {
        break missingId;
      }

      id = R.id.Yn;
      ImageView vpoShare = ViewBindings.findChildViewById(rootView, id);
      if (vpoShare == null) {
        break missingId;
      }

      id = R.id.Zn;
      SongYaTextView vpoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpoTitle == null) {
        break missingId;
      }

      // rootView and vpoLayoutOptions are passed as the same object, so both fields refer to one
      // LinearLayout.
      return new VideoViewPortraitOptionsBinding((LinearLayout) rootView, shareCommentPraiseLayout,
          vpoComment, vpoCommentNum, vpoLayoutOptions, vpoPraise, vpoPraiseNum, vpoShare, vpoTitle);
    }
    // Builds the message from the resource name of the first missing id; an id absent from the
    // app's resources would instead make getResourceName throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
