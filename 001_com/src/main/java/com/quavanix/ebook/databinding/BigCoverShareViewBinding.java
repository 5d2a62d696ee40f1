/*
 * Binds the big_cover_share_view layout to final typed references. The layout is a FrameLayout
 * holding three ImageViews and five ShareSongTextViews. inflate creates the views, and bind
 * resolves the eight children by id in a fixed order, throwing on the first one that is absent.
 * Callers then fill images and text through the fields directly. Every field of an instance is
 * non-null, because the private constructor is called only after all lookups succeed.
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

public final class BigCoverShareViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object handed to bind, so it already holds all the bound
   * children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ShareSongTextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ShareSongTextView monthAndDay;

  @NonNull
  public final ShareSongTextView week;

  @NonNull
  public final ShareSongTextView wholeContrayStr;

  @NonNull
  public final ShareSongTextView year;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private BigCoverShareViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurImage,
      @NonNull ShareSongTextView content, @NonNull ImageView image, @NonNull ImageView ivQrCode,
      @NonNull ShareSongTextView monthAndDay, @NonNull ShareSongTextView week,
      @NonNull ShareSongTextView wholeContrayStr, @NonNull ShareSongTextView year) {
    this.rootView = rootView;
    this.blurImage = blurImage;
    this.content = content;
    this.image = image;
    this.ivQrCode = ivQrCode;
    this.monthAndDay = monthAndDay;
    this.week = week;
    this.wholeContrayStr = wholeContrayStr;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigCoverShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigCoverShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root comes back. Supplying parent
    // still lets the inflater size the root for that container. The root is added to parent
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.big_cover_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigCoverShareViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails and breaks out, id identifies exactly
    // which view was missing.
    int id;
    missingId: {
      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.content;
      ShareSongTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_QrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.month_and_day;
      ShareSongTextView monthAndDay = ViewBindings.findChildViewById(rootView, id);
      if (monthAndDay == null) {
        break missingId;
      }

      id = R.id.week;
      ShareSongTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.whole_contray_str;
      ShareSongTextView wholeContrayStr = ViewBindings.findChildViewById(rootView, id);
      if (wholeContrayStr == null) {
        break missingId;
      }

      id = R.id.year;
      ShareSongTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the root of the bound tree has
      // another type.
      return new BigCoverShareViewBinding((FrameLayout) rootView, blurImage, content, image,
          ivQrCode, monthAndDay, week, wholeContrayStr, year);
    }
    // For example, if blur_image and content are found but image is not, the block is left with id
    // equal to R.id.image, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
