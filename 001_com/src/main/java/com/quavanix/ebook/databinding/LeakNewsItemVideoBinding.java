/*
 * Wraps a layout with a FrameLayout root and seven required children: three ImageViews, two
 * TextViews, a ProgressBar and a plain View. Both inflate overloads end in bind, which searches
 * the seven ids in a fixed order. It builds the immutable binding only when every one is found,
 * and otherwise throws NullPointerException naming the first absent id, so code holding a binding
 * can use all fields without null checks.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LeakNewsItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoDelete;

  @NonNull
  public final TextView videoFail;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Typed only as View, so any view class with id zn is accepted for it.
   */
  @NonNull
  public final View videoShadow;

  @NonNull
  public final ImageView videoStart;

  @NonNull
  public final TextView videoState;

  @NonNull
  public final ImageView videoThumb;

  /**
   * Private, so the only way to get an instance is through bind, after all seven lookups have
   * passed.
   */
  private LeakNewsItemVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView videoDelete,
      @NonNull TextView videoFail, @NonNull ProgressBar videoProgress, @NonNull View videoShadow,
      @NonNull ImageView videoStart, @NonNull TextView videoState, @NonNull ImageView videoThumb) {
    this.rootView = rootView;
    this.videoDelete = videoDelete;
    this.videoFail = videoFail;
    this.videoProgress = videoProgress;
    this.videoShadow = videoShadow;
    this.videoStart = videoStart;
    this.videoState = videoState;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeakNewsItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeakNewsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs.
    // Attaching happens by hand afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.F7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeakNewsItemVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups go pn, qn, xn, zn, An, Bn, Dn. The search stops at the first miss, so if, say, xn
      // and Dn are both absent, only xn is reported.
      id = R.id.pn;
      ImageView videoDelete = ViewBindings.findChildViewById(rootView, id);
      if (videoDelete == null) {
        break missingId;
      }

      id = R.id.qn;
      TextView videoFail = ViewBindings.findChildViewById(rootView, id);
      if (videoFail == null) {
        break missingId;
      }

      id = R.id.xn;
      // The found view is cast to ProgressBar on assignment. A view with id xn of another class
      // throws ClassCastException rather than the missing-view exception.
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.zn;
      View videoShadow = ViewBindings.findChildViewById(rootView, id);
      if (videoShadow == null) {
        break missingId;
      }

      id = R.id.An;
      ImageView videoStart = ViewBindings.findChildViewById(rootView, id);
      if (videoStart == null) {
        break missingId;
      }

      id = R.id.Bn;
      TextView videoState = ViewBindings.findChildViewById(rootView, id);
      if (videoState == null) {
        break missingId;
      }

      id = R.id.Dn;
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // All seven views exist here. The FrameLayout cast fails with ClassCastException if the
      // layout's root has another type.
      return new LeakNewsItemVideoBinding((FrameLayout) rootView, videoDelete, videoFail,
          videoProgress, videoShadow, videoStart, videoState, videoThumb);
    }
    // id keeps the value from the failed lookup, so the message always names the view whose search
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
