/*
 * Binds a share dialog layout whose root is a ConstraintLayout holding three AppCompatTextViews,
 * two RecyclerViews and a plain View. inflate builds the tree and hands it to bind, which finds
 * the six children by ID in order and constructs the binding, or throws for the first child not
 * found. Three of its IDs are the ones that DialogFragmentShareNoramlBinding also looks up.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class DialogFragmentShareMoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mShareBtnCancel;

  @NonNull
  public final RecyclerView mShareRecyclerView;

  @NonNull
  public final AppCompatTextView mTxtShareCoverTitle;

  @NonNull
  public final AppCompatTextView mTxtShareLinkTitle;

  @NonNull
  public final RecyclerView rvShareIcon;

  @NonNull
  public final View shareLine;

  /**
   * Private, so bind is the only way to create an instance, and all six fields come from
   * successful lookups.
   */
  private DialogFragmentShareMoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mShareBtnCancel, @NonNull RecyclerView mShareRecyclerView,
      @NonNull AppCompatTextView mTxtShareCoverTitle, @NonNull AppCompatTextView mTxtShareLinkTitle,
      @NonNull RecyclerView rvShareIcon, @NonNull View shareLine) {
    this.rootView = rootView;
    this.mShareBtnCancel = mShareBtnCancel;
    this.mShareRecyclerView = mShareRecyclerView;
    this.mTxtShareCoverTitle = mTxtShareCoverTitle;
    this.mTxtShareLinkTitle = mTxtShareLinkTitle;
    this.rvShareIcon = rvShareIcon;
    this.shareLine = shareLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareMoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareMoreCardBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so the exception after a break names the missing
    // view.
    int id;
    missingId: {
      id = R.id.hc;
      AppCompatTextView mShareBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtnCancel == null) {
        break missingId;
      }

      id = R.id.ic;
      // Both RecyclerViews are cast on assignment, so a view of another type under either ID
      // throws ClassCastException.
      RecyclerView mShareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mShareRecyclerView == null) {
        break missingId;
      }

      id = R.id.kc;
      AppCompatTextView mTxtShareCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTxtShareCoverTitle == null) {
        break missingId;
      }

      id = R.id.lc;
      AppCompatTextView mTxtShareLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTxtShareLinkTitle == null) {
        break missingId;
      }

      // This ID and the two that follow are also looked up by DialogFragmentShareNoramlBinding.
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

      // Unlike the LinearLayout-rooted bindings nearby, this binding casts the root to
      // ConstraintLayout, so bind fails with ClassCastException on any other root type.
      return new DialogFragmentShareMoreCardBinding((ConstraintLayout) rootView, mShareBtnCancel,
          mShareRecyclerView, mTxtShareCoverTitle, mTxtShareLinkTitle, rvShareIcon, shareLine);
    }
    // Reached only through a break; getResourceName gives the full name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
