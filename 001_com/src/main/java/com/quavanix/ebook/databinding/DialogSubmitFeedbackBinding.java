/*
 * Binds a submit-progress dialog layout rooted at a ConstraintLayout and exposes seven children:
 * cancel, content, progressStr and retry TextViews, an ImageView, a ProgressBar and a
 * LottieAnimationView. inflate builds the tree without attaching, optionally adds it to the
 * parent, and calls bind. bind resolves the seven children strictly in declaration order and
 * returns a binding only when all of them exist, so every public field is non-null for the
 * binding's lifetime. Any absent child stops the lookup and produces a NullPointerException whose
 * message carries that child's resource name.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavanix.ebook.R;

public final class DialogSubmitFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressStr;

  @NonNull
  public final TextView retry;

  @NonNull
  public final LottieAnimationView submitLottie;

  private DialogSubmitFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull ImageView image, @NonNull ProgressBar progressBar,
      @NonNull TextView progressStr, @NonNull TextView retry,
      @NonNull LottieAnimationView submitLottie) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.image = image;
    this.progressBar = progressBar;
    this.progressStr = progressStr;
    this.retry = retry;
    this.submitLottie = submitLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is detached and has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches; parent, when non-null, only
    // supplies layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.Q0, parent, false);
    // The caller must pass a non-null parent whenever this flag is true; a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.q3;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.w7;
      // The generic lookup is cast to ImageView on assignment; a view of an incompatible type
      // under this id throws ClassCastException instead of counting as missing.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rf;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sf;
      TextView progressStr = ViewBindings.findChildViewById(rootView, id);
      if (progressStr == null) {
        break missingId;
      }

      id = R.id.wg;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.ui;
      // The last of the seven lookups; reaching it means all six earlier children were already
      // found.
      LottieAnimationView submitLottie = ViewBindings.findChildViewById(rootView, id);
      if (submitLottie == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new DialogSubmitFeedbackBinding((ConstraintLayout) rootView, cancel, content, image,
          progressBar, progressStr, retry, submitLottie);
    }
    // Because id is reassigned before each lookup, it always holds the id that failed; if only
    // submitLottie is missing, the first six lookups pass and the message names the resource for
    // R.id.ui.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
