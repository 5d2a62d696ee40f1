/*
 * Binds the person_home_bottom_userinfo_order_item_view_container layout to its FrameLayout root
 * and three custom children: jiZheOrder, jiuPaiHaoOrder and yongHuOrder. It also exposes
 * cardLayout, which is the root itself rather than a child. inflate builds the tree and passes it
 * to bind. bind checks the three custom children in order and either returns a complete binding or
 * throws, naming the first child missing.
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

public final class PersonHomeBottomUserinfoOrderItemViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout cardLayout;

  /**
   * Each of the three order fields has its own view class, so the view under each ID must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JiZheOrderView jiZheOrder;

  @NonNull
  public final JiuPaiHaoOrderView jiuPaiHaoOrder;

  @NonNull
  public final YongHuOrderView yongHuOrder;

  private PersonHomeBottomUserinfoOrderItemViewContainerBinding(@NonNull FrameLayout rootView,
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
  public static PersonHomeBottomUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonHomeBottomUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, because attaching is done here and
    // not by the inflater.
    View root = inflater.inflate(R.layout.person_home_bottom_userinfo_order_item_view_container,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonHomeBottomUserinfoOrderItemViewContainerBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // cardLayout is the root itself, so it throws ClassCastException right away when the root is
      // not a FrameLayout. It sets no id, so a later missing child is still reported correctly.
      FrameLayout cardLayout = (FrameLayout) rootView;

      // Checks run in the order ji_zhe_order, jiu_pai_hao_order, yong_hu_order. For example, if
      // only yong_hu_order is absent, the first two lookups succeed, id becomes
      // R.id.yong_hu_order, and that name appears in the exception.
      id = R.id.ji_zhe_order;
      JiZheOrderView jiZheOrder = ViewBindings.findChildViewById(rootView, id);
      if (jiZheOrder == null) {
        break missingId;
      }

      id = R.id.jiu_pai_hao_order;
      JiuPaiHaoOrderView jiuPaiHaoOrder = ViewBindings.findChildViewById(rootView, id);
      if (jiuPaiHaoOrder == null) {
        break missingId;
      }

      id = R.id.yong_hu_order;
      YongHuOrderView yongHuOrder = ViewBindings.findChildViewById(rootView, id);
      if (yongHuOrder == null) {
        break missingId;
      }

      // rootView is passed as both the root and cardLayout, so the binding holds one FrameLayout
      // under two fields.
      return new PersonHomeBottomUserinfoOrderItemViewContainerBinding((FrameLayout) rootView,
          cardLayout, jiZheOrder, jiuPaiHaoOrder, yongHuOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
