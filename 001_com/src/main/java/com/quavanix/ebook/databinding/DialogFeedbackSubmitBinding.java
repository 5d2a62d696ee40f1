/*
 * Inflates a submit dialog layout and exposes its eight required child views plus the LinearLayout
 * root. inflate creates the tree and delegates to bind, which resolves the children by ID in
 * declaration order and builds the binding only when all of them are present. It looks up the same
 * eight IDs, in the same order, as DialogCommentSubmitBinding, but inflates a different layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.quavanix.ebook.R;

public final class DialogFeedbackSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final View buttonLine;

  @NonNull
  public final CircleProgressBar circleProgress;

  @NonNull
  public final TextView submitDoing;

  @NonNull
  public final TextView submitError;

  @NonNull
  public final ImageView submitIc;

  @NonNull
  public final LinearLayout submitSuccess;

  /**
   * Private, so instances come only from bind, and every field holds a found view.
   */
  private DialogFeedbackSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull View buttonLine, @NonNull CircleProgressBar circleProgress,
      @NonNull TextView submitDoing, @NonNull TextView submitError, @NonNull ImageView submitIc,
      @NonNull LinearLayout submitSuccess) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLine = buttonLine;
    this.circleProgress = circleProgress;
    this.submitDoing = submitDoing;
    this.submitError = submitError;
    this.submitIc = submitIc;
    this.submitSuccess = submitSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSubmitBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Every lookup breaks out of this labeled block on null, and only a full pass reaches the
    // constructor call.
    missingId: {
      id = R.id.q1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.r1;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.t1;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.h2;
      // The lookup is generic, and this assignment casts to CircleProgressBar, so a different view
      // class under this ID throws ClassCastException.
      CircleProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.ri;
      TextView submitDoing = ViewBindings.findChildViewById(rootView, id);
      if (submitDoing == null) {
        break missingId;
      }

      id = R.id.si;
      TextView submitError = ViewBindings.findChildViewById(rootView, id);
      if (submitError == null) {
        break missingId;
      }

      id = R.id.ti;
      ImageView submitIc = ViewBindings.findChildViewById(rootView, id);
      if (submitIc == null) {
        break missingId;
      }

      // This is the only child that must itself be a LinearLayout, besides the root.
      id = R.id.vi;
      LinearLayout submitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccess == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new DialogFeedbackSubmitBinding((LinearLayout) rootView, button1, button2, buttonLine,
          circleProgress, submitDoing, submitError, submitIc, submitSuccess);
    }
    // For example, if only the fourth lookup fails, id holds the fourth ID and its resource name
    // is put in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
