/*
 * Binds the item_report_reason row: a RelativeLayout root, exposed both as rootView and as
 * itemLayout, holding an ImageView item_select and a TextView item_title. bind casts the root
 * first, then finds the two children in order. It throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemReportReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final TextView itemTitle;

  private ItemReportReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView itemSelect,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemSelect = itemSelect;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the row itself; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a wrong root type fails with ClassCastException even
    // when both children are present.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_select;
      ImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemReportReasonBinding((RelativeLayout) rootView, itemLayout, itemSelect,
          itemTitle);
    }
    // Example: if item_select is present but item_title is absent, id is left at R.id.item_title,
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
