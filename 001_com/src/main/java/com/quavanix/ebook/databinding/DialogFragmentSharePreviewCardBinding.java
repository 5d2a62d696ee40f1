/*
 * Wraps one inflated layout as typed, non-null references to its root ConstraintLayout and twelve
 * child views, among them a loading ProgressBar, a preview ImageView, a cancel text view and a
 * RecyclerView. Callers either call inflate, which inflates the layout and hands the result to
 * bind, or call bind directly on a view they already hold. bind looks up each child by ID under
 * the root, in a fixed order. It passes the results to the private constructor only when all are
 * present; otherwise it throws, naming the first missing ID. The fields are final, so a binding
 * never changes after construction.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class DialogFragmentSharePreviewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView mImgPreview;

  @NonNull
  public final LinearLayout mLayoutContainer;

  @NonNull
  public final AppCompatTextView mShareBtnCancel;

  @NonNull
  public final View mViewBottom;

  @NonNull
  public final View mViewEnd;

  @NonNull
  public final View mViewStart;

  @NonNull
  public final View mViewTop;

  @NonNull
  public final RecyclerView rvShareIcon;

  @NonNull
  public final View shareLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private DialogFragmentSharePreviewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar ivLoading, @NonNull LinearLayout llBottomContainer,
      @NonNull LinearLayout llContainer, @NonNull ImageView mImgPreview,
      @NonNull LinearLayout mLayoutContainer, @NonNull AppCompatTextView mShareBtnCancel,
      @NonNull View mViewBottom, @NonNull View mViewEnd, @NonNull View mViewStart,
      @NonNull View mViewTop, @NonNull RecyclerView rvShareIcon, @NonNull View shareLine) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llBottomContainer = llBottomContainer;
    this.llContainer = llContainer;
    this.mImgPreview = mImgPreview;
    this.mLayoutContainer = mLayoutContainer;
    this.mShareBtnCancel = mShareBtnCancel;
    this.mViewBottom = mViewBottom;
    this.mViewEnd = mViewEnd;
    this.mViewStart = mViewStart;
    this.mViewTop = mViewTop;
    this.rvShareIcon = rvShareIcon;
    this.shareLine = shareLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSharePreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSharePreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent is still used to
    // build the root's layout params, and inflating this way returns the layout's own root rather
    // than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.x0, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSharePreviewCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding exactly the ID
    // that failed. For example, if R.id.d9 is found but R.id.Ra is not, id is R.id.Ra when the
    // block is left, and the lookups after it are never made.
    missingId: {
      id = R.id.d9;
      ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.Ra;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.Wa;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.dc;
      ImageView mImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (mImgPreview == null) {
        break missingId;
      }

      id = R.id.fc;
      LinearLayout mLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutContainer == null) {
        break missingId;
      }

      id = R.id.hc;
      AppCompatTextView mShareBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtnCancel == null) {
        break missingId;
      }

      id = R.id.oc;
      View mViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottom == null) {
        break missingId;
      }

      id = R.id.pc;
      View mViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (mViewEnd == null) {
        break missingId;
      }

      id = R.id.qc;
      View mViewStart = ViewBindings.findChildViewById(rootView, id);
      if (mViewStart == null) {
        break missingId;
      }

      id = R.id.rc;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      id = R.id.Pg;
      RecyclerView rvShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvShareIcon == null) {
        break missingId;
      }

      id = R.id.qh;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root passed in must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFragmentSharePreviewCardBinding((ConstraintLayout) rootView, ivLoading,
          llBottomContainer, llContainer, mImgPreview, mLayoutContainer, mShareBtnCancel,
          mViewBottom, mViewEnd, mViewStart, mViewTop, rvShareIcon, shareLine);
    }
    // Turns the numeric ID into its full resource name, so the exception message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
