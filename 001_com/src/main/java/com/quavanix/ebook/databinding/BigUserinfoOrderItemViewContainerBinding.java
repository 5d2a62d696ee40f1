/*
 * Binds the big_userinfo_order_item_view_container layout to typed fields. The layout's root is a
 * FrameLayout holding three order views of different custom types. bind treats the root as the
 * card layout, then requires jiZheOrder, jiuPaiHaoOrder and yongHuOrder in that order. It throws a
 * NullPointerException naming the first one that is absent. All three order views are held by one
 * binding, and nothing here selects which of them is visible.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.order.people.jiupaihao.JiuPaiHaoOrderView;
import com.quavanix.ebook.ui.base.order.people.jizhe.JiZheOrderView;
import com.quavanix.ebook.ui.base.order.people.yonghu.YongHuOrderView;

public final class BigUserinfoOrderItemViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final JiZheOrderView jiZheOrder;

  @NonNull
  public final JiuPaiHaoOrderView jiuPaiHaoOrder;

  @NonNull
  public final YongHuOrderView yongHuOrder;

  /**
   * Private, so each instance comes from bind with all three order views present.
   */
  private BigUserinfoOrderItemViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardLayout, @NonNull JiZheOrderView jiZheOrder,
      @NonNull JiuPaiHaoOrderView jiuPaiHaoOrder, @NonNull YongHuOrderView yongHuOrder) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.jiZheOrder = jiZheOrder;
    this.jiuPaiHaoOrder = jiuPaiHaoOrder;
    this.yongHuOrder = yongHuOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigUserinfoOrderItemViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigUserinfoOrderItemViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachToParent false, so the returned view is
    // this layout's root. The root is attached only by the addView below.
    View root = inflater.inflate(R.layout.big_userinfo_order_item_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigUserinfoOrderItemViewContainerBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup; each later lookup overwrites it, so it names the
    // failing view on break.
    int id;
    missingId: {
      // The root view itself is the card layout
      FrameLayout cardLayout = (FrameLayout) rootView;

      // The root cast above runs before any id is set, so a root that is not a FrameLayout raises
      // ClassCastException instead of the missing-view error.
      id = R.id.jiZheOrder;
      JiZheOrderView jiZheOrder = ViewBindings.findChildViewById(rootView, id);
      if (jiZheOrder == null) {
        break missingId;
      }

      id = R.id.jiuPaiHaoOrder;
      JiuPaiHaoOrderView jiuPaiHaoOrder = ViewBindings.findChildViewById(rootView, id);
      if (jiuPaiHaoOrder == null) {
        break missingId;
      }

      id = R.id.yongHuOrder;
      YongHuOrderView yongHuOrder = ViewBindings.findChildViewById(rootView, id);
      if (yongHuOrder == null) {
        break missingId;
      }

      // cardLayout and rootView are the same object, stored in two fields.
      return new BigUserinfoOrderItemViewContainerBinding((FrameLayout) rootView, cardLayout,
          jiZheOrder, jiuPaiHaoOrder, yongHuOrder);
    }
    // For example, if jiZheOrder is found but jiuPaiHaoOrder is not, the break leaves id equal to
    // R.id.jiuPaiHaoOrder, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
