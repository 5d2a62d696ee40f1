/*
 * Gives typed access to a FrameLayout-rooted layout holding a content container, a live icon and
 * several LinearLayout and TextView pairs for marks, act and subject. inflate builds R.layout.M7,
 * attaches it only on request, and passes the root to bind. bind resolves sixteen children by ID
 * in a fixed order and stops at the first absent one, throwing with its resource name. Otherwise
 * it builds the binding, with the root doubling as waterMarkLayout.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class NewCardWaterMarkBigLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.r3 as a FrameLayout; a view of another class there makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout grayCircleMark;

  @NonNull
  public final TextView grayCircleTxt;

  @NonNull
  public final ImageView iconLiving;

  @NonNull
  public final LinearLayout llAct;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout picsMark;

  @NonNull
  public final TextView picsTxt;

  @NonNull
  public final LinearLayout redCircleMark;

  @NonNull
  public final TextView redCircleTxt;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final LinearLayout videoMark;

  @NonNull
  public final TextView videoTxt;

  @NonNull
  public final LinearLayout videosMark;

  @NonNull
  public final TextView videosTxt;

  /**
   * Not a looked-up child: bind assigns the root to it, so it and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout waterMarkLayout;

  /**
   * Only bind calls this, and it does so after every lookup has returned a view.
   */
  private NewCardWaterMarkBigLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout grayCircleMark,
      @NonNull TextView grayCircleTxt, @NonNull ImageView iconLiving, @NonNull LinearLayout llAct,
      @NonNull LinearLayout llSubject, @NonNull LinearLayout picsMark, @NonNull TextView picsTxt,
      @NonNull LinearLayout redCircleMark, @NonNull TextView redCircleTxt,
      @NonNull TextView tvActName, @NonNull TextView tvSubjectName,
      @NonNull LinearLayout videoMark, @NonNull TextView videoTxt,
      @NonNull LinearLayout videosMark, @NonNull TextView videosTxt,
      @NonNull FrameLayout waterMarkLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.grayCircleMark = grayCircleMark;
    this.grayCircleTxt = grayCircleTxt;
    this.iconLiving = iconLiving;
    this.llAct = llAct;
    this.llSubject = llSubject;
    this.picsMark = picsMark;
    this.picsTxt = picsTxt;
    this.redCircleMark = redCircleMark;
    this.redCircleTxt = redCircleTxt;
    this.tvActName = tvActName;
    this.tvSubjectName = tvSubjectName;
    this.videoMark = videoMark;
    this.videoTxt = videoTxt;
    this.videosMark = videosMark;
    this.videosTxt = videosTxt;
    this.waterMarkLayout = waterMarkLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCardWaterMarkBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCardWaterMarkBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.M7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCardWaterMarkBigLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break carries the ID of the view just missed.
      // For example, if picsMark's R.id.me is absent, the nine lookups after it are skipped and
      // R.id.me is reported.
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id = R.id.r3);
      if (contentContainer == null) {
        break missingId;
      }

      LinearLayout grayCircleMark = ViewBindings.findChildViewById(rootView, id = R.id.m6);
      if (grayCircleMark == null) {
        break missingId;
      }

      TextView grayCircleTxt = ViewBindings.findChildViewById(rootView, id = R.id.n6);
      if (grayCircleTxt == null) {
        break missingId;
      }

      ImageView iconLiving = ViewBindings.findChildViewById(rootView, id = R.id.b7);
      if (iconLiving == null) {
        break missingId;
      }

      LinearLayout llAct = ViewBindings.findChildViewById(rootView, id = R.id.Pa);
      if (llAct == null) {
        break missingId;
      }

      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id = R.id.ob);
      if (llSubject == null) {
        break missingId;
      }

      LinearLayout picsMark = ViewBindings.findChildViewById(rootView, id = R.id.me);
      if (picsMark == null) {
        break missingId;
      }

      TextView picsTxt = ViewBindings.findChildViewById(rootView, id = R.id.ne);
      if (picsTxt == null) {
        break missingId;
      }

      LinearLayout redCircleMark = ViewBindings.findChildViewById(rootView, id = R.id.ag);
      if (redCircleMark == null) {
        break missingId;
      }

      TextView redCircleTxt = ViewBindings.findChildViewById(rootView, id = R.id.bg);
      if (redCircleTxt == null) {
        break missingId;
      }

      TextView tvActName = ViewBindings.findChildViewById(rootView, id = R.id.Xj);
      if (tvActName == null) {
        break missingId;
      }

      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id = R.id.Ml);
      if (tvSubjectName == null) {
        break missingId;
      }

      LinearLayout videoMark = ViewBindings.findChildViewById(rootView, id = R.id.sn);
      if (videoMark == null) {
        break missingId;
      }

      // videoTxt and videosTxt use distinct IDs, R.id.En and R.id.Gn, so each must be present on
      // its own.
      TextView videoTxt = ViewBindings.findChildViewById(rootView, id = R.id.En);
      if (videoTxt == null) {
        break missingId;
      }

      LinearLayout videosMark = ViewBindings.findChildViewById(rootView, id = R.id.Fn);
      if (videosMark == null) {
        break missingId;
      }

      TextView videosTxt = ViewBindings.findChildViewById(rootView, id = R.id.Gn);
      if (videosTxt == null) {
        break missingId;
      }

      // Reuses the root instead of searching; since the constructor call below casts the root the
      // same way, a non-FrameLayout root fails here first.
      FrameLayout waterMarkLayout = (FrameLayout) rootView;

      return new NewCardWaterMarkBigLayoutBinding((FrameLayout) rootView, contentContainer,
          grayCircleMark, grayCircleTxt, iconLiving, llAct, llSubject, picsMark, picsTxt,
          redCircleMark, redCircleTxt, tvActName, tvSubjectName, videoMark, videoTxt, videosMark,
          videosTxt, waterMarkLayout);
    }
    // Reached only by a break from the block above; a successful run returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
