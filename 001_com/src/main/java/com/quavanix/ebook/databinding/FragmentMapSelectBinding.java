/*
 * Binds a LinearLayout-rooted layout with five required descendants: an AppCompatTextView, a plain
 * View and three TextViews. The inflate overloads inflate R.layout.N1 and delegate to bind, which
 * is also the entry point for a view inflated elsewhere. bind checks the five IDs one by one and
 * either returns a binding with all fields set or throws, naming the first ID it could not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class FragmentMapSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mShareBtnCancel;

  /**
   * Typed only as View, so no subtype-specific methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final View shareLine;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvTengxun;

  private FragmentMapSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mShareBtnCancel, @NonNull View shareLine,
      @NonNull TextView tvBaidu, @NonNull TextView tvGaode, @NonNull TextView tvTengxun) {
    this.rootView = rootView;
    this.mShareBtnCancel = mShareBtnCancel;
    this.shareLine = shareLine;
    this.tvBaidu = tvBaidu;
    this.tvGaode = tvGaode;
    this.tvTengxun = tvTengxun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.N1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hc;
      // The result type is inferred from the assignment, so a view found under this ID that is not
      // an AppCompatTextView raises ClassCastException rather than taking the missing-ID path.
      AppCompatTextView mShareBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtnCancel == null) {
        break missingId;
      }

      id = R.id.qh;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      // The three TextView lookups run in the written order; if, say, the second of them is
      // absent, id holds R.id.Bk when the block is left and the third ID is never searched.
      id = R.id.ak;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.Bk;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.Ql;
      TextView tvTengxun = ViewBindings.findChildViewById(rootView, id);
      if (tvTengxun == null) {
        break missingId;
      }

      return new FragmentMapSelectBinding((LinearLayout) rootView, mShareBtnCancel, shareLine,
          tvBaidu, tvGaode, tvTengxun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
