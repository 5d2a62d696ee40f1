/*
 * Holds typed, non-null references to the root ConstraintLayout of one layout and its eight child
 * views: six LinearLayouts, a FrameLayout and an AppCompatImageView. inflate builds the view tree
 * from the layout resource and always ends in bind, so both entry points share one validation
 * path. bind resolves the children under the root in a fixed order and builds the binding only
 * when every lookup succeeds. Otherwise it throws with the name of the first ID it could not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class DialogFragmentToolbarShareMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mBtnLayoutLink;

  @NonNull
  public final LinearLayout mBtnLayoutQq;

  @NonNull
  public final LinearLayout mBtnLayoutSaveLocal;

  @NonNull
  public final LinearLayout mBtnLayoutSina;

  @NonNull
  public final LinearLayout mBtnLayoutWechat;

  @NonNull
  public final LinearLayout mBtnLayoutWechatFriend;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final AppCompatImageView wechat;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private DialogFragmentToolbarShareMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mBtnLayoutLink, @NonNull LinearLayout mBtnLayoutQq,
      @NonNull LinearLayout mBtnLayoutSaveLocal, @NonNull LinearLayout mBtnLayoutSina,
      @NonNull LinearLayout mBtnLayoutWechat, @NonNull LinearLayout mBtnLayoutWechatFriend,
      @NonNull FrameLayout mFrameLayout, @NonNull AppCompatImageView wechat) {
    this.rootView = rootView;
    this.mBtnLayoutLink = mBtnLayoutLink;
    this.mBtnLayoutQq = mBtnLayoutQq;
    this.mBtnLayoutSaveLocal = mBtnLayoutSaveLocal;
    this.mBtnLayoutSina = mBtnLayoutSina;
    this.mBtnLayoutWechat = mBtnLayoutWechat;
    this.mBtnLayoutWechatFriend = mBtnLayoutWechatFriend;
    this.mFrameLayout = mFrameLayout;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentToolbarShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentToolbarShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind's
    // cast needs; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.y0, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentToolbarShareMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Assigning id before each lookup means a break exits with the failing ID still in id. If the
    // first three children exist but R.id.Wb does not, id is R.id.Wb and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.Tb;
      LinearLayout mBtnLayoutLink = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayoutLink == null) {
        break missingId;
      }

      id = R.id.Ub;
      LinearLayout mBtnLayoutQq = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayoutQq == null) {
        break missingId;
      }

      id = R.id.Vb;
      LinearLayout mBtnLayoutSaveLocal = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayoutSaveLocal == null) {
        break missingId;
      }

      id = R.id.Wb;
      LinearLayout mBtnLayoutSina = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayoutSina == null) {
        break missingId;
      }

      id = R.id.Xb;
      LinearLayout mBtnLayoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayoutWechat == null) {
        break missingId;
      }

      id = R.id.Yb;
      LinearLayout mBtnLayoutWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayoutWechatFriend == null) {
        break missingId;
      }

      id = R.id.ac;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.ro;
      AppCompatImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // Reachable only when all eight lookups returned views; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new DialogFragmentToolbarShareMenuBinding((ConstraintLayout) rootView, mBtnLayoutLink,
          mBtnLayoutQq, mBtnLayoutSaveLocal, mBtnLayoutSina, mBtnLayoutWechat,
          mBtnLayoutWechatFriend, mFrameLayout, wechat);
    }
    // Converts the int ID to its resource name, so the exception message identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
