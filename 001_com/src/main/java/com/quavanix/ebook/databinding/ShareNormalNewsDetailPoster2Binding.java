/*
 * Binds a poster layout whose FrameLayout root is also exposed as flContainer. The layout holds a
 * rounded cover image, a QR code image and six ShareSongTextView fields for title lines and date
 * parts. inflate inflates the layout, optionally adds it to a parent, then hands it to bind. bind
 * resolves the children by ID one after another and returns the binding only when all are present;
 * otherwise it throws with the name of the first missing ID.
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
import com.quavanix.ebook.widget.image.RoundImageView;

public final class ShareNormalNewsDetailPoster2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ShareSongTextView tvMonthDay;

  @NonNull
  public final ShareSongTextView tvTitle;

  @NonNull
  public final ShareSongTextView tvTitle2;

  @NonNull
  public final ShareSongTextView tvTitle3;

  @NonNull
  public final ShareSongTextView tvWeek;

  @NonNull
  public final ShareSongTextView tvYear;

  private ShareNormalNewsDetailPoster2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivQrCode, @NonNull ShareSongTextView tvMonthDay,
      @NonNull ShareSongTextView tvTitle, @NonNull ShareSongTextView tvTitle2,
      @NonNull ShareSongTextView tvTitle3, @NonNull ShareSongTextView tvWeek,
      @NonNull ShareSongTextView tvYear) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.tvMonthDay = tvMonthDay;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareNormalNewsDetailPoster2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareNormalNewsDetailPoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the parent contributes only layout parameters; when
    // attachToParent is true the view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.M8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareNormalNewsDetailPoster2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every lookup sets id before searching, so
    // when, say, tvTitle2 is not found, id still holds R.id.Ul and the message below names that
    // resource.
    missingId: {
      // Cast before the lookups; a root of another type fails here with ClassCastException, not
      // with the missing-view message.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.W8;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.Ul;
      ShareSongTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.Vl;
      ShareSongTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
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

      // Reached only after all eight child lookups succeeded; the root is cast again to match the
      // private constructor's parameter type.
      return new ShareNormalNewsDetailPoster2Binding((FrameLayout) rootView, flContainer, ivCover,
          ivQrCode, tvMonthDay, tvTitle, tvTitle2, tvTitle3, tvWeek, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
