/*
 * Binds a FrameLayout-rooted layout by finding ten descendant views by id and holding them in
 * public final fields. Both inflate overloads end in bind, which checks the ids in
 * field-declaration order and throws for the first one absent. Most ids match those used by
 * ShareScreenDailySignBinding, but there are no representative or spacer views. The three line
 * texts are typed as AppCompatTextView, so this layout's views at those ids must be compatible
 * with that class.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.widget.ShareSongYaTextView;

public final class ShareScreenDailySignNoUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ShareSongYaTextView tvDay;

  /**
   * Typed AppCompatTextView, unlike the matching field in ShareScreenDailySignBinding. Code that
   * fills in either holder cannot treat the two as interchangeable.
   */
  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvThird;

  @NonNull
  public final ShareSongYaTextView tvWeek;

  @NonNull
  public final ShareSongYaTextView tvYearMonth;

  @NonNull
  public final View vFirstLine;

  @NonNull
  public final View vSecondLine;

  /**
   * Private, so only bind constructs instances, and only after all ten views were found.
   */
  private ShareScreenDailySignNoUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivQrCode, @NonNull ShareSongYaTextView tvDay,
      @NonNull AppCompatTextView tvFirst, @NonNull AppCompatTextView tvSecond,
      @NonNull AppCompatTextView tvThird, @NonNull ShareSongYaTextView tvWeek,
      @NonNull ShareSongYaTextView tvYearMonth, @NonNull View vFirstLine,
      @NonNull View vSecondLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.tvDay = tvDay;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvWeek = tvWeek;
    this.tvYearMonth = tvYearMonth;
    this.vFirstLine = vFirstLine;
    this.vSecondLine = vSecondLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareScreenDailySignNoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareScreenDailySignNoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams. Passing false keeps the inflater
    // returning the layout root.
    View root = inflater.inflate(R.layout.P8, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareScreenDailySignNoUserBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so the error path after the block reports the exact
    // view that was missing.
    int id;
    // A failed lookup breaks to the error path. Success ends at the return inside the block.
    missingId: {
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

      id = R.id.pk;
      ShareSongYaTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.yk;
      // The lookup result is cast on assignment. A view of another type at this id fails here with
      // ClassCastException rather than with the missing-view error.
      AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.xl;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.Rl;
      AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.dm;
      ShareSongYaTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.mm;
      ShareSongYaTextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.an;
      View vFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (vFirstLine == null) {
        break missingId;
      }

      id = R.id.cn;
      View vSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (vSecondLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a FrameLayout for the cast.
      return new ShareScreenDailySignNoUserBinding((FrameLayout) rootView, ivCover, ivQrCode,
          tvDay, tvFirst, tvSecond, tvThird, tvWeek, tvYearMonth, vFirstLine, vSecondLine);
    }
    // Resolves the last id tried to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
