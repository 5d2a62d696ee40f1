/*
 * Wraps the R.layout.h8 view tree in an object whose final fields give typed access to its
 * FrameLayout root and three order views: JiZheOrderView, JiuPaiHaoOrderView and YongHuOrderView.
 * Both inflate overloads build the tree and pass it to bind. Callers may also call bind on a tree
 * they inflated themselves. bind looks up each child by id and either returns a fully filled
 * object or throws a NullPointerException naming the first id it could not find.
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

public final class PersonHomeTopUserinfoOrderItemViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, because bind reuses the root view for it instead of
   * looking it up.
   */
  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final JiZheOrderView jiZheOrder;

  @NonNull
  public final JiuPaiHaoOrderView jiuPaiHaoOrder;

  @NonNull
  public final YongHuOrderView yongHuOrder;

  private PersonHomeTopUserinfoOrderItemViewContainerBinding(@NonNull FrameLayout rootView,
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
  public static PersonHomeTopUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonHomeTopUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // and adding happens only on request below; so when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.h8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonHomeTopUserinfoOrderItemViewContainerBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the throw with id still holding the lookup that
    // failed. For example, if G9 is found but N9 is not, id equals R.id.N9 and Fo is never
    // searched.
    missingId: {
      // Throws ClassCastException if the root view is not a FrameLayout.
      FrameLayout cardLayout = (FrameLayout) rootView;

      id = R.id.G9;
      // findChildViewById searches only the root's descendants, so the root itself can never
      // satisfy this id.
      JiZheOrderView jiZheOrder = ViewBindings.findChildViewById(rootView, id);
      if (jiZheOrder == null) {
        break missingId;
      }

      id = R.id.N9;
      JiuPaiHaoOrderView jiuPaiHaoOrder = ViewBindings.findChildViewById(rootView, id);
      if (jiuPaiHaoOrder == null) {
        break missingId;
      }

      id = R.id.Fo;
      YongHuOrderView yongHuOrder = ViewBindings.findChildViewById(rootView, id);
      if (yongHuOrder == null) {
        break missingId;
      }

      return new PersonHomeTopUserinfoOrderItemViewContainerBinding((FrameLayout) rootView,
          cardLayout, jiZheOrder, jiuPaiHaoOrder, yongHuOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
