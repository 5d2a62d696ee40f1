/*
 * Gives typed access to the views of layout R.layout.z2, whose root is a ConstraintLayout,
 * including several widgets from the shape widget library and the AppCompat widgets. Inflating
 * through either inflate overload ends in bind, which checks nine ids one after another and builds
 * the instance only when all are present. Otherwise it throws instead of returning a partly filled
 * binding. Because all fields are final and non-null once bind returns, callers can use them
 * without null checks.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeLinearLayout;
import cn.bratetia.android.widget.shape.view.ShapeButton;

import com.quavanix.ebook.R;

public final class FragmentUpgradeAppBinding implements ViewBinding {
  /**
   * Exposed through getRoot only, typed as ConstraintLayout to match the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is separate from mLlContainer: it is bound from R.id.Wa as a ShapeLinearLayout, while
   * mLlContainer comes from R.id.gc as a plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout llContainer;

  @NonNull
  public final ShapeButton mBtnDownloadApk;

  @NonNull
  public final AppCompatCheckBox mCheckboxAgreePrivacyPolicy;

  @NonNull
  public final ImageView mImgBackground;

  @NonNull
  public final AppCompatImageView mImgBtnClose;

  @NonNull
  public final LinearLayout mLlContainer;

  @NonNull
  public final AppCompatTextView mTextAgreePrivacyPolicy;

  @NonNull
  public final AppCompatTextView mTxtVersionDesc;

  @NonNull
  public final AppCompatTextView mTxtVersionName;

  /**
   * Only bind calls this, after confirming every view exists, so no argument reaches it as null.
   */
  private FragmentUpgradeAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout llContainer, @NonNull ShapeButton mBtnDownloadApk,
      @NonNull AppCompatCheckBox mCheckboxAgreePrivacyPolicy, @NonNull ImageView mImgBackground,
      @NonNull AppCompatImageView mImgBtnClose, @NonNull LinearLayout mLlContainer,
      @NonNull AppCompatTextView mTextAgreePrivacyPolicy,
      @NonNull AppCompatTextView mTxtVersionDesc, @NonNull AppCompatTextView mTxtVersionName) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.mBtnDownloadApk = mBtnDownloadApk;
    this.mCheckboxAgreePrivacyPolicy = mCheckboxAgreePrivacyPolicy;
    this.mImgBackground = mImgBackground;
    this.mImgBtnClose = mImgBtnClose;
    this.mLlContainer = mLlContainer;
    this.mTextAgreePrivacyPolicy = mTextAgreePrivacyPolicy;
    this.mTxtVersionDesc = mTxtVersionDesc;
    this.mTxtVersionName = mTxtVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root's layout params
    // are left for the caller to set when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given. The parent is then added to by hand if requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.z2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // always reassigned just before a lookup, it names the first missing view in this order. For
    // example, a layout lacking both R.id.cc and R.id.nc reports R.id.cc.
    missingId: {
      id = R.id.Wa;
      ShapeLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.Sb;
      ShapeButton mBtnDownloadApk = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDownloadApk == null) {
        break missingId;
      }

      id = R.id.Zb;
      // findChildViewById is generic, so the result takes the declared type on assignment. A view
      // of another class under this id would throw ClassCastException at this point, not a null
      // check.
      AppCompatCheckBox mCheckboxAgreePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mCheckboxAgreePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.bc;
      ImageView mImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (mImgBackground == null) {
        break missingId;
      }

      id = R.id.cc;
      AppCompatImageView mImgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (mImgBtnClose == null) {
        break missingId;
      }

      id = R.id.gc;
      LinearLayout mLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLlContainer == null) {
        break missingId;
      }

      id = R.id.jc;
      AppCompatTextView mTextAgreePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mTextAgreePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.mc;
      AppCompatTextView mTxtVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTxtVersionDesc == null) {
        break missingId;
      }

      id = R.id.nc;
      AppCompatTextView mTxtVersionName = ViewBindings.findChildViewById(rootView, id);
      if (mTxtVersionName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of any other class throws
      // ClassCastException.
      return new FragmentUpgradeAppBinding((ConstraintLayout) rootView, llContainer,
          mBtnDownloadApk, mCheckboxAgreePrivacyPolicy, mImgBackground, mImgBtnClose, mLlContainer,
          mTextAgreePrivacyPolicy, mTxtVersionDesc, mTxtVersionName);
    }
    // Only reachable by a break; the id is resolved to its resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
