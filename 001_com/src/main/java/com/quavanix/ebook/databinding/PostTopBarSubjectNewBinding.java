/*
 * Binds a top-bar layout rooted in a LinearLayout to final fields for its back and share images.
 * Both inflate methods create the view tree and pass it to bind, and a caller that already has an
 * inflated root can call bind directly. bind resolves each child and casts the root before it
 * builds the holder. If a required child is absent, bind throws a NullPointerException naming that
 * child's resource, so the constructor runs only once every field has a view.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class PostTopBarSubjectNewBinding implements
    ViewBinding {
  /**
   * Returned by getRoot and also stored as topBarContainer, so both refer to the same LinearLayout
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final ImageView topShare;

  private PostTopBarSubjectNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topBack, @NonNull LinearLayout topBarContainer,
      @NonNull ImageView topShare) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topBarContainer = topBarContainer;
    this.topShare = topShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarSubjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied when inflating, and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopBarSubjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root even though attaching is done separately;
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.A8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopBarSubjectNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.pj;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is done and id is not changed; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout topBarContainer = (LinearLayout) rootView;

      id = R.id.Lj;
      ImageView topShare = ViewBindings.findChildViewById(rootView, id);
      if (topShare == null) {
        break missingId;
      }

      return new PostTopBarSubjectNewBinding((LinearLayout) rootView, topBack, topBarContainer,
          topShare);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into
    // package:type/entry text that follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
