/*
 * Binds a poster layout whose FrameLayout root also serves as flContainer, with cover and QR code
 * images and ShareSongTextView fields for the title, month-day, week and year. Both inflate
 * overloads end in bind. bind resolves six children by ID in order and returns a binding only when
 * every one exists.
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

public final class ShareNormalNewsDetailPosterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ShareSongTextView tvMonthDay;

  @NonNull
  public final ShareSongTextView tvTitle;

  @NonNull
  public final ShareSongTextView tvWeek;

  @NonNull
  public final ShareSongTextView tvYear;

  private ShareNormalNewsDetailPosterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivCover, @NonNull ImageView ivQrCode,
      @NonNull ShareSongTextView tvMonthDay, @NonNull ShareSongTextView tvTitle,
      @NonNull ShareSongTextView tvWeek, @NonNull ShareSongTextView tvYear) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.tvMonthDay = tvMonthDay;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareNormalNewsDetailPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareNormalNewsDetailPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; addView below does so only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.L8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareNormalNewsDetailPosterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it at the ID that failed; if tvWeek is
    // absent, the exception names R.id.dm's resource.
    missingId: {
      // The cast runs first, so a root that is not a FrameLayout throws ClassCastException before
      // any child lookup.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.W8;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.h9;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.Ok;
      ShareSongTextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.Tl;
      ShareSongTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.dm;
      ShareSongTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.lm;
      ShareSongTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast again to the constructor's FrameLayout type.
      return new ShareNormalNewsDetailPosterBinding((FrameLayout) rootView, flContainer, ivCover,
          ivQrCode, tvMonthDay, tvTitle, tvWeek, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
