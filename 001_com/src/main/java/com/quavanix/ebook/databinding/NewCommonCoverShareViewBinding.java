/*
 * Wraps a layout whose FrameLayout root holds two ImageViews and two share text views, so callers
 * get typed fields instead of repeated view lookups. Both inflate methods build the view tree and
 * then hand its root to bind. bind can also wrap a tree that was inflated elsewhere. It finds
 * every child once and stores them in final fields, so a binding keeps pointing at the views it
 * was built with.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.widget.ShareSongTextView;
import com.quavanix.ebook.sharesdk.widget.ShareSongYaTextView;

public final class NewCommonCoverShareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ShareSongTextView time;

  @NonNull
  public final ShareSongYaTextView title;

  private NewCommonCoverShareViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView logo, @NonNull ShareSongTextView time,
      @NonNull ShareSongYaTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.logo = logo;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCommonCoverShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCommonCoverShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it but still return the root rather than the parent. Attaching is done below by
    // hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.N7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCommonCoverShareViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are absent the error names the
      // first one checked, here the image.
      id = R.id.w7;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Hb;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.Xi;
      ShareSongTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.Zi;
      ShareSongYaTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new NewCommonCoverShareViewBinding((FrameLayout) rootView, image, logo, time, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
