/*
 * Binds fourteen views of layout R.layout.X3 to typed, final fields under a ConstraintLayout root,
 * including ListPraiseView, PaperVideoViewCardChannel and NewWaterMarkCardView instances. Either
 * inflate overload inflates the layout and passes its root to bind, and bind can also be called
 * directly on an existing root. bind resolves each view by ID in a fixed order, tracking the
 * current ID so that the first failed lookup can be reported by resource name in a
 * NullPointerException. Only a fully resolved set reaches the private constructor, so every field
 * of a built instance refers to a found view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.PaperVideoViewCardChannel;
import com.quavanix.ebook.ui.base.praise.ListPraiseView;
import com.quavanix.ebook.ui.base.waterMark.NewWaterMarkCardView;

public final class ItemCard117Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so the root of R.layout.X3 must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clVideo;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListPraiseView praiseView;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final PaperVideoViewCardChannel videoView;

  @NonNull
  public final NewWaterMarkCardView wmbWatermark;

  /**
   * Stores the references as given; bind, its only caller, has already rejected nulls, which is
   * what keeps the NonNull annotations on the fields true.
   */
  private ItemCard117Binding(@NonNull ConstraintLayout rootView, @NonNull CardView clVideo,
      @NonNull ImageView ivComment, @NonNull ImageView ivPlayIcon, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBottom, @NonNull ListPraiseView praiseView,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvNodeName, @NonNull TextView tvPubTime,
      @NonNull TextView tvRecommend, @NonNull TextView tvTitle, @NonNull TextView tvVideoTime,
      @NonNull PaperVideoViewCardChannel videoView,
      @NonNull NewWaterMarkCardView wmbWatermark) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.ivComment = ivComment;
    this.ivPlayIcon = ivPlayIcon;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.praiseView = praiseView;
    this.tvCommentNumber = tvCommentNumber;
    this.tvNodeName = tvNodeName;
    this.tvPubTime = tvPubTime;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
    this.wmbWatermark = wmbWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard117Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout parameters from a container, since no parent
    // is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard117Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not parent, so bind gets the
    // view it expects; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.X3, parent, false);
    // addView runs on parent, so passing true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard117Binding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block falls through to the exception below, carrying whichever ID was
    // last assigned.
    missingId: {
      id = R.id.n2;
      CardView clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.V8;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.g9;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.o9;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.Qa;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.if__3;
      ListPraiseView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.jk;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.Yk;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.hl;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.ll;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.Tl;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cm;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.nn;
      // The assignment casts to PaperVideoViewCardChannel, so a view with this ID of another class
      // raises a ClassCastException instead of reaching the null check.
      PaperVideoViewCardChannel videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.zo;
      NewWaterMarkCardView wmbWatermark = ViewBindings.findChildViewById(rootView, id);
      if (wmbWatermark == null) {
        break missingId;
      }

      return new ItemCard117Binding((ConstraintLayout) rootView, clVideo, ivComment, ivPlayIcon,
          ivShare, llBottom, praiseView, tvCommentNumber, tvNodeName, tvPubTime, tvRecommend,
          tvTitle, tvVideoTime, videoView, wmbWatermark);
    }
    // Worked case: if the first twelve lookups succeed and R.id.nn is absent, the break leaves id
    // at R.id.nn and the message ends with its resource name; R.id.zo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
