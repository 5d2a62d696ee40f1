/*
 * Binds a poster layout with a FrameLayout root, exposing an inner flContainer, cover, logo and QR
 * code images, three date text views and a wholeContrayStr text view. inflate creates the view
 * tree and optionally attaches it. bind then looks each of the eight children up by ID and either
 * builds the binding or throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.widget.ShareSongTextView;

public final class ShareNormalNewsDetailPoster3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the other poster bindings' flContainer, this is a separate child found by ID, so it is
   * not the same object as rootView.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ShareSongTextView tvMonthDay;

  /**
   * Declared as a plain TextView while the other date fields are ShareSongTextView; bind assigns
   * the found view to this type, so the layout's view for this ID must be a TextView or subclass.
   */
  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ShareSongTextView tvYear;

  @NonNull
  public final ShareSongTextView wholeContrayStr;

  private ShareNormalNewsDetailPoster3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivCover, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQrCode, @NonNull ShareSongTextView tvMonthDay, @NonNull TextView tvWeek,
      @NonNull ShareSongTextView tvYear, @NonNull ShareSongTextView wholeContrayStr) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.tvMonthDay = tvMonthDay;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.wholeContrayStr = wholeContrayStr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareNormalNewsDetailPoster3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareNormalNewsDetailPoster3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so parent only lends layout parameters; the
    // explicit addView runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.N8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareNormalNewsDetailPoster3Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, and the first null result leaves the block.
    // A layout without the logo yields a message naming R.id.e9's resource, even if later views
    // are also missing.
    missingId: {
      id = R.id.s5;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.W8;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.e9;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.dm;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.lm;
      ShareSongTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.xo;
      ShareSongTextView wholeContrayStr = ViewBindings.findChildViewById(rootView, id);
      if (wholeContrayStr == null) {
        break missingId;
      }

      return new ShareNormalNewsDetailPoster3Binding((FrameLayout) rootView, flContainer, ivCover,
          ivLogo, ivQrCode, tvMonthDay, tvWeek, tvYear, wholeContrayStr);
    }
    // The numeric ID becomes its package:type/name form, and a missing view surfaces to callers as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
