/*
 * Binds layout s5, a LinearLayout root that doubles as the ianItem field, with closeIv,
 * ianItemDrag and ianName children. inflate leads to bind. bind resolves r2, takes the root as
 * ianItem, then resolves X6 and Y6, and builds the binding only when all three lookups succeed.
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

public final class ItemMoreNodesSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout ianItem;

  @NonNull
  public final FrameLayout ianItemDrag;

  @NonNull
  public final TextView ianName;

  private ItemMoreNodesSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout ianItem, @NonNull FrameLayout ianItemDrag, @NonNull TextView ianName) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.ianItem = ianItem;
    this.ianItemDrag = ianItemDrag;
    this.ianName = ianName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreNodesSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreNodesSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the s5 root as the result; an attachToParent of true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.s5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreNodesSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.r2;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot take the missing-id exit; if the root is not a
      // LinearLayout it throws ClassCastException instead, while id still holds R.id.r2.
      LinearLayout ianItem = (LinearLayout) rootView;

      id = R.id.X6;
      FrameLayout ianItemDrag = ViewBindings.findChildViewById(rootView, id);
      if (ianItemDrag == null) {
        break missingId;
      }

      id = R.id.Y6;
      TextView ianName = ViewBindings.findChildViewById(rootView, id);
      if (ianName == null) {
        break missingId;
      }

      // rootView and ianItem are the same object, so getRoot() and ianItem refer to one view.
      return new ItemMoreNodesSwitchBinding((LinearLayout) rootView, closeIv, ianItem, ianItemDrag,
          ianName);
    }
    // id here is r2, X6 or Y6, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
