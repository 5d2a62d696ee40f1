/*
 * Binds a LinearLayout-rooted layout with two TextViews and a FrameLayout as required descendants.
 * inflate builds R.layout.Q1 and hands the view to bind, which resolves R.id.x1, R.id.z1 and
 * R.id.s3 in that order. It returns a binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first ID that was absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class FragmentMineCancelTargetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelTarget;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * cancel and cancelTarget share the TextView type, so swapping them in bind's constructor call
   * would still compile but would bind each field to the other view.
   */
  private FragmentMineCancelTargetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView cancelTarget,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelTarget = cancelTarget;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCancelTargetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCancelTargetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView; with a non-null parent the view
    // is added after inflation, with its layout parameters already taken from that parent.
    View root = inflater.inflate(R.layout.Q1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCancelTargetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.z1;
      TextView cancelTarget = ViewBindings.findChildViewById(rootView, id);
      if (cancelTarget == null) {
        break missingId;
      }

      id = R.id.s3;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new FragmentMineCancelTargetDialogBinding((LinearLayout) rootView, cancel, cancelTarget,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
