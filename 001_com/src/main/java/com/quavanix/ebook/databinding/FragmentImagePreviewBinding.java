/*
 * Binds layout C1 to six public final fields. Its FrameLayout root holds a DownQuitLinearLayout, a
 * SongYaTextView, an ImageView, two plain Views and a HackyViewPager. inflate creates the tree and
 * hands it to bind. bind looks the six children up by id one after another and constructs the
 * binding only when every one is present. The first child not found stops the search and raises a
 * NullPointerException naming its id.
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
import androidx.viewpager.widget.HackyViewPager;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.post.preview.view.DownQuitLinearLayout;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DownQuitLinearLayout downQuitLayout;

  @NonNull
  public final SongYaTextView imgCount;

  @NonNull
  public final ImageView imgDownload;

  /**
   * layoutBackground and statusBar are typed as plain View, so ids ea and fi match a view of any
   * class.
   */
  @NonNull
  public final View layoutBackground;

  @NonNull
  public final View statusBar;

  @NonNull
  public final HackyViewPager viewPager;

  private FragmentImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull DownQuitLinearLayout downQuitLayout, @NonNull SongYaTextView imgCount,
      @NonNull ImageView imgDownload, @NonNull View layoutBackground, @NonNull View statusBar,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.downQuitLayout = downQuitLayout;
    this.imgCount = imgCount;
    this.imgDownload = imgDownload;
    this.layoutBackground = layoutBackground;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.C1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.i4;
      DownQuitLinearLayout downQuitLayout = ViewBindings.findChildViewById(rootView, id);
      if (downQuitLayout == null) {
        break missingId;
      }

      id = R.id.X7;
      SongYaTextView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.Y7;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.ea;
      View layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.fi;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Ln is the same id the image atlas binding uses for its pager. Here the view found must be
      // a HackyViewPager, or the assignment throws ClassCastException.
      id = R.id.Ln;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. The FrameLayout cast applies to the root
      // itself, not to any child.
      return new FragmentImagePreviewBinding((FrameLayout) rootView, downQuitLayout, imgCount,
          imgDownload, layoutBackground, statusBar, viewPager);
    }
    // id still holds the first one that failed. For example, with both X7 and fi absent, the
    // message names X7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
