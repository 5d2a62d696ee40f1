/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes five of its views as typed
 * final fields, so callers skip repeated lookups. Callers either call inflate, which inflates the
 * layout and passes the root to bind, or call bind on a view they already have. The private
 * constructor is reached only from bind. bind returns a binding with every field set, or throws,
 * so no field is ever null once an instance exists.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView advertiseImage;

  @NonNull
  public final FrameLayout advertiseViewContainer;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView countDown;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView advertiseImage, @NonNull FrameLayout advertiseViewContainer,
      @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout contentLayout,
      @NonNull TextView countDown) {
    this.rootView = rootView;
    this.advertiseImage = advertiseImage;
    this.advertiseViewContainer = advertiseViewContainer;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.countDown = countDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root gets no LayoutParams from a container
   * and is attached to nothing.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than parent, which
    // bind needs; parent still shapes the LayoutParams. When attachToParent is true the caller
    // must pass a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order and stop at the first view that is absent. For example, if the
    // R.id.w and R.id.y views exist but R.id.V0 does not, id still holds R.id.V0 at the break, and
    // the exception names that resource.
    missingId: {
      id = R.id.w;
      ImageView advertiseImage = ViewBindings.findChildViewById(rootView, id);
      if (advertiseImage == null) {
        break missingId;
      }

      id = R.id.y;
      FrameLayout advertiseViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertiseViewContainer == null) {
        break missingId;
      }

      id = R.id.V0;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, before the countdown
      // lookup runs.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.z3;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, advertiseImage,
          advertiseViewContainer, bottomLayout, contentLayout, countDown);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
