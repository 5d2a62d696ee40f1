/*
 * Binds the activity_works_show layout to typed fields so callers can reach its views without
 * repeated lookups. inflate builds the view tree and hands the root to bind, which looks up ten
 * child views by id. bind stops at the first child that is absent and throws. The private
 * constructor is reached only after every lookup succeeds, so each field of a binding is non-null.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.NewVideoViewNext;

public final class ActivityWorksShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast rather than looked up, so it
   * already contains every bound child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner bannerPreview;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View fakeStatuesBar;

  @NonNull
  public final ConstraintLayout imageRoot;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ConstraintLayout mediaRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final NewVideoViewNext videoView;

  /**
   * Private so that instances come only from bind, after each child has been checked for null.
   */
  private ActivityWorksShowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull ImageView back, @NonNull Banner bannerPreview, @NonNull TextView desc,
      @NonNull View fakeStatuesBar, @NonNull ConstraintLayout imageRoot,
      @NonNull TextView indicator, @NonNull ConstraintLayout mediaRoot, @NonNull TextView title,
      @NonNull NewVideoViewNext videoView) {
    this.rootView = rootView;
    this.author = author;
    this.back = back;
    this.bannerPreview = bannerPreview;
    this.desc = desc;
    this.fakeStatuesBar = fakeStatuesBar;
    this.imageRoot = imageRoot;
    this.indicator = indicator;
    this.mediaRoot = mediaRoot;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match parent while
    // still returning the inflated root instead of parent. Attachment is a separate addView so
    // that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_works_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksShowBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break out of the labeled block, it still
    // holds the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_preview;
      Banner bannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (bannerPreview == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fake_statues_bar;
      View fakeStatuesBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatuesBar == null) {
        break missingId;
      }

      id = R.id.image_root;
      ConstraintLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.media_root;
      ConstraintLayout mediaRoot = ViewBindings.findChildViewById(rootView, id);
      if (mediaRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoView;
      NewVideoViewNext videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityWorksShowBinding((ConstraintLayout) rootView, author, back, bannerPreview,
          desc, fakeStatuesBar, imageRoot, indicator, mediaRoot, title, videoView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if author is found but back is not, the break leaves id equal to R.id.back, and the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
