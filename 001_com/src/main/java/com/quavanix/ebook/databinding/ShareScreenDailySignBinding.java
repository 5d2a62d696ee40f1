/*
 * Wraps one inflated FrameLayout-rooted layout and keeps typed references to fourteen of its
 * descendant views, so callers can fill in images and text without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required view by id in a fixed order and builds the
 * immutable holder. If any lookup fails, it throws for the first id it cannot find. Callers read
 * the public final fields and use getRoot for the whole tree. Nothing is cached between calls, so
 * each inflate or bind produces a fresh, independent instance.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.widget.ShareSongYaTextView;
import com.quavanix.ebook.widget.image.RoundImageView;

public final class ShareScreenDailySignBinding implements ViewBinding {
  /**
   * Outermost view of the layout. getRoot returns it, and bind searches its descendants for every
   * id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed as RoundImageView, so the view with this id must be that class or a subclass. The
   * generic lookup result is cast on assignment in bind, and a mismatch fails there with
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivRepresentative;

  @NonNull
  public final LinearLayout llRepresentative;

  /**
   * Seven fields share this ShareSongYaTextView type, so the layout's views at those ids must all
   * be compatible with it.
   */
  @NonNull
  public final ShareSongYaTextView tvDay;

  @NonNull
  public final ShareSongYaTextView tvFirst;

  @NonNull
  public final ShareSongYaTextView tvRepresentativeName;

  @NonNull
  public final ShareSongYaTextView tvSecond;

  @NonNull
  public final ShareSongYaTextView tvThird;

  @NonNull
  public final ShareSongYaTextView tvWeek;

  @NonNull
  public final ShareSongYaTextView tvYearMonth;

  @NonNull
  public final View vFirstLine;

  @NonNull
  public final View vSecondLine;

  @NonNull
  public final View vSpace;

  /**
   * Private, so instances come only from bind, after every argument has been found. The references
   * are stored as given, without checks.
   */
  private ShareScreenDailySignBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivQrCode, @NonNull RoundImageView ivRepresentative,
      @NonNull LinearLayout llRepresentative, @NonNull ShareSongYaTextView tvDay,
      @NonNull ShareSongYaTextView tvFirst, @NonNull ShareSongYaTextView tvRepresentativeName,
      @NonNull ShareSongYaTextView tvSecond, @NonNull ShareSongYaTextView tvThird,
      @NonNull ShareSongYaTextView tvWeek, @NonNull ShareSongYaTextView tvYearMonth,
      @NonNull View vFirstLine, @NonNull View vSecondLine, @NonNull View vSpace) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.ivRepresentative = ivRepresentative;
    this.llRepresentative = llRepresentative;
    this.tvDay = tvDay;
    this.tvFirst = tvFirst;
    this.tvRepresentativeName = tvRepresentativeName;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvWeek = tvWeek;
    this.tvYearMonth = tvYearMonth;
    this.vFirstLine = vFirstLine;
    this.vSecondLine = vSecondLine;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareScreenDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareScreenDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent only supplies the root's LayoutParams,
    // and the inflater then returns the layout root itself rather than the parent. Attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.O8, parent, false);
    // With attachToParent true the parent must be non-null. The root is appended as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareScreenDailySignBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null and control breaks out,
    // id still names the view that was missing.
    int id;
    // Each failed lookup breaks past the return to the error path. The block can only be left by a
    // break or by the return at its end.
    missingId: {
      id = R.id.W8;
      // A null result means no descendant of the root carries this id. Later lookups are then
      // skipped.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.h9;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.k9;
      RoundImageView ivRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (ivRepresentative == null) {
        break missingId;
      }

      id = R.id.kb;
      LinearLayout llRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (llRepresentative == null) {
        break missingId;
      }

      id = R.id.pk;
      ShareSongYaTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.yk;
      ShareSongYaTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tl;
      ShareSongYaTextView tvRepresentativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepresentativeName == null) {
        break missingId;
      }

      id = R.id.xl;
      ShareSongYaTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.Rl;
      ShareSongYaTextView tvThird = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.dn;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the given root to be a
      // FrameLayout.
      return new ShareScreenDailySignBinding((FrameLayout) rootView, ivCover, ivQrCode,
          ivRepresentative, llRepresentative, tvDay, tvFirst, tvRepresentativeName, tvSecond,
          tvThird, tvWeek, tvYearMonth, vFirstLine, vSecondLine, vSpace);
    }
    // Turns the numeric id into its resource name for the message. For example, if the first two
    // lookups succeed and the third returns null, id holds the third id and the message names that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
