/*
 * Exposes the views of layout F0 as typed final fields: a LinearLayout root, two text buttons with
 * a divider View, a CircleProgressBar, two status TextViews, an ImageView and a nested
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind resolves all eight
 * children in declaration order and constructs the binding only when every one is found. Callers
 * can therefore use any field without null checks.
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

public final class DialogLeakNewsSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup without a cast failure.
   */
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

  /**
   * A LinearLayout found by id inside the root. It is distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final LinearLayout submitSuccess;

  /**
   * Private: bind is the only path to an instance, so every argument reaching it has already been
   * checked for null.
   */
  private DialogLeakNewsSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull View buttonLine,
      @NonNull CircleProgressBar circleProgress, @NonNull TextView submitDoing,
      @NonNull TextView submitError, @NonNull ImageView submitIc,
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
  public static DialogLeakNewsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeakNewsSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the root's layout params come from the
    // parent's type. The actual attach happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeakNewsSubmitBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in 'id'.
    int id;
    // Eight checks, one per child. The id variable is reassigned before each lookup, so the error
    // below reports whichever child was missing first, in the order button1 through submitSuccess.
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

      id = R.id.vi;
      LinearLayout submitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccess == null) {
        break missingId;
      }

      return new DialogLeakNewsSubmitBinding((LinearLayout) rootView, button1, button2, buttonLine,
          circleProgress, submitDoing, submitError, submitIc, submitSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
