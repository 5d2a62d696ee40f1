/*
 * Inflates a share dialog layout with a LinearLayout root, an AppCompatTextView, a RecyclerView
 * and a plain View, and exposes them as fields. inflate creates the tree and passes it to bind,
 * which resolves the three children by ID and throws on the first absent one. These three IDs also
 * appear in DialogFragmentShareMoreCardBinding, which binds a larger ConstraintLayout-rooted
 * layout.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class DialogFragmentShareNoramlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mShareBtnCancel;

  @NonNull
  public final RecyclerView rvShareIcon;

  @NonNull
  public final View shareLine;

  private DialogFragmentShareNoramlBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mShareBtnCancel, @NonNull RecyclerView rvShareIcon,
      @NonNull View shareLine) {
    this.rootView = rootView;
    this.mShareBtnCancel = mShareBtnCancel;
    this.rvShareIcon = rvShareIcon;
    this.shareLine = shareLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareNoramlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareNoramlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach; addView does it, so a true attachToParent must come
    // with a non-null parent.
    View root = inflater.inflate(R.layout.w0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareNoramlBinding bind(@NonNull View rootView) {
    // id is kept across the labeled block so the thrown message can name whichever lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.hc;
      AppCompatTextView mShareBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtnCancel == null) {
        break missingId;
      }

      id = R.id.Pg;
      RecyclerView rvShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvShareIcon == null) {
        break missingId;
      }

      id = R.id.qh;
      // This child is bound as a plain View, so any view class under this ID is accepted.
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, whereas the card variant expects a ConstraintLayout
      // for its own layout.
      return new DialogFragmentShareNoramlBinding((LinearLayout) rootView, mShareBtnCancel,
          rvShareIcon, shareLine);
    }
    // For example, if the RecyclerView ID is missing, id still holds that ID when the message is
    // built, and the lookup for shareLine is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
