/*
 * Binds the big_userinfo_order_item_view_container_imgtxt_norm layout to typed fields. Its
 * structure and lookups match those of the container binding, but it inflates a separate layout
 * resource. The FrameLayout root doubles as the card layout. The three order views are resolved by
 * id in a fixed order, and the first missing one ends binding with a NullPointerException. Because
 * the checks happen before construction, each field of an instance is non-null.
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

public final class BigUserinfoOrderItemViewContainerImgtxtNormBinding implements ViewBinding {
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
   * Private; bind calls it only after every order view has been found.
   */
  private BigUserinfoOrderItemViewContainerImgtxtNormBinding(@NonNull FrameLayout rootView,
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
  public static BigUserinfoOrderItemViewContainerImgtxtNormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A parentless inflate: the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigUserinfoOrderItemViewContainerImgtxtNormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout params fit it, but attachment is deferred to addView, keeping the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.big_userinfo_order_item_view_container_imgtxt_norm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigUserinfoOrderItemViewContainerImgtxtNormBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress so the error after the labeled block can report it.
    int id;
    missingId: {
      // The root view itself is the card layout
      FrameLayout cardLayout = (FrameLayout) rootView;

      // The card layout is taken by casting the root before this point. A wrong root type
      // therefore fails with ClassCastException before any lookup happens.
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

      // The root is stored both as rootView and as cardLayout.
      return new BigUserinfoOrderItemViewContainerImgtxtNormBinding((FrameLayout) rootView,
          cardLayout, jiZheOrder, jiuPaiHaoOrder, yongHuOrder);
    }
    // For example, if the first two order views are found but yongHuOrder is not, id is
    // R.id.yongHuOrder, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
