/*
 * Binds a list item whose root is a LinearLayout holding a title row (cardAll, cardAllArrow,
 * titleLayout) and a RecyclerView inside a PengpaihaoRecHorizontalRefreshLayout, turning the
 * inflated layout R.layout.d5 into typed fields. Both inflate overloads end in bind. bind looks up
 * each required child by id under the root, then either returns a binding holding all of them or
 * throws naming the first id it could not find. The binding holds no state beyond these view
 * references, fixed at construction.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.horizontalrefreshlayout.PengpaihaoRecHorizontalRefreshLayout;

public final class ItemJiupaihaoGuanzhuRecViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardAll;

  @NonNull
  public final ImageView cardAllArrow;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final PengpaihaoRecHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded, and no field
   * is ever null.
   */
  private ItemJiupaihaoGuanzhuRecViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardAll, @NonNull ImageView cardAllArrow,
      @NonNull LinearLayout cardLayout, @NonNull RecyclerView gridView,
      @NonNull PengpaihaoRecHorizontalRefreshLayout refreshLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.cardAll = cardAll;
    this.cardAllArrow = cardAllArrow;
    this.cardLayout = cardLayout;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiupaihaoGuanzhuRecViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiupaihaoGuanzhuRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params; attaching is done by
    // hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.d5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiupaihaoGuanzhuRecViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and the first null breaks out of this block past the return, so
    // id still holds the missing id; a layout lacking R.id.o6 passes the B1 and C1 checks and then
    // throws naming o6.
    missingId: {
      id = R.id.B1;
      TextView cardAll = ViewBindings.findChildViewById(rootView, id);
      if (cardAll == null) {
        break missingId;
      }

      id = R.id.C1;
      ImageView cardAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardAllArrow == null) {
        break missingId;
      }

      // cardLayout is the root itself, not a child, so it needs no lookup; a root of another type
      // fails this cast with ClassCastException rather than the missing-view error.
      LinearLayout cardLayout = (LinearLayout) rootView;

      id = R.id.o6;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.eg;
      PengpaihaoRecHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.fj;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ItemJiupaihaoGuanzhuRecViewBinding((LinearLayout) rootView, cardAll, cardAllArrow,
          cardLayout, gridView, refreshLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
