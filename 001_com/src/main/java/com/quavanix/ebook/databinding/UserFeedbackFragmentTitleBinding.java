/*
 * Builds a holder for a FrameLayout-rooted title bar with back, nextStepFeed and title TextViews,
 * a LinearLayout and a RelativeLayout container. titleBarFrame is the root object itself, not a
 * looked-up child. inflate creates the tree and hands it to bind, which checks five child ids in
 * order. The first absent one ends bind with a NullPointerException naming it.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class UserFeedbackFragmentTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView nextStepFeed;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBarFrame;

  @NonNull
  public final RelativeLayout toolBarContainer;

  /**
   * Private and reached only through bind, so every stored view is non-null and inside rootView's
   * tree.
   */
  private UserFeedbackFragmentTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull LinearLayout linearItem, @NonNull TextView nextStepFeed, @NonNull TextView title,
      @NonNull FrameLayout titleBarFrame, @NonNull RelativeLayout toolBarContainer) {
    this.rootView = rootView;
    this.back = back;
    this.linearItem = linearItem;
    this.nextStepFeed = nextStepFeed;
    this.title = title;
    this.titleBarFrame = titleBarFrame;
    this.toolBarContainer = toolBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; attaching is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.c9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackFragmentTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each id is checked in turn and the first failure leaves the block, so only the earliest
    // missing id is reported and later ones are not looked up.
    missingId: {
      id = R.id.s0;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.Na;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.od;
      TextView nextStepFeed = ViewBindings.findChildViewById(rootView, id);
      if (nextStepFeed == null) {
        break missingId;
      }

      // Lookups are scoped to this root, so R.id.Zi, also bound by other layouts' bindings,
      // resolves only within this tree.
      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after four lookups succeed and before toolBarContainer is checked;
      // a non-FrameLayout root throws ClassCastException at this point.
      FrameLayout titleBarFrame = (FrameLayout) rootView;

      // Last lookup; if it is absent, id holds R.id.mj and the message names that resource.
      id = R.id.mj;
      RelativeLayout toolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }

      return new UserFeedbackFragmentTitleBinding((FrameLayout) rootView, back, linearItem,
          nextStepFeed, title, titleBarFrame, toolBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
