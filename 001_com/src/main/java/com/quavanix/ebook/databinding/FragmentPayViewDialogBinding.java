/*
 * Binds the payment dialog from R.layout.d2. The dialog has a payMoneyRecycler list, Alipay and
 * WeChat Pay choices that each have a layout and an icon, a confirm button, a close icon, a
 * payTarget label and a payRequesting layout. inflate creates the tree and calls bind, which looks
 * up the children by id in field order. bind either returns a complete binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * View binding for the R.layout.d2 layout. The root RelativeLayout is also exposed as container,
 * and all ten child views are required for bind to succeed.
 */
public final class FragmentPayViewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final TextView btnPayConfirm;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgAliPay;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWechatPay;

  @NonNull
  public final RecyclerView payMoneyRecycler;

  @NonNull
  public final LinearLayout payRequesting;

  @NonNull
  public final TextView payTarget;

  @NonNull
  public final LinearLayout wechatPayLayout;

  private FragmentPayViewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aliPayLayout, @NonNull TextView btnPayConfirm,
      @NonNull RelativeLayout container, @NonNull ImageView imgAliPay,
      @NonNull ImageView imgClose, @NonNull ImageView imgWechatPay,
      @NonNull RecyclerView payMoneyRecycler, @NonNull LinearLayout payRequesting,
      @NonNull TextView payTarget, @NonNull LinearLayout wechatPayLayout) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.btnPayConfirm = btnPayConfirm;
    this.container = container;
    this.imgAliPay = imgAliPay;
    this.imgClose = imgClose;
    this.imgWechatPay = imgWechatPay;
    this.payMoneyRecycler = payMoneyRecycler;
    this.payRequesting = payRequesting;
    this.payTarget = payTarget;
    this.wechatPayLayout = wechatPayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps a single attach path. When parent
    // is null, the root gets no layout params from a parent.
    View root = inflater.inflate(R.layout.d2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayViewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findChildViewById. If, say, R.id.V7 is not found, the
    // break skips the remaining lookups and the code after the block reports R.id.V7.
    missingId: {
      id = R.id.F;
      LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView btnPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnPayConfirm == null) {
        break missingId;
      }

      // container needs no lookup because it is rootView itself; findChildViewById only searches
      // descendants, so it could not find the root by id.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.V7;
      ImageView imgAliPay = ViewBindings.findChildViewById(rootView, id);
      if (imgAliPay == null) {
        break missingId;
      }

      id = R.id.W7;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.b8;
      ImageView imgWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatPay == null) {
        break missingId;
      }

      id = R.id.Wd;
      RecyclerView payMoneyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyRecycler == null) {
        break missingId;
      }

      id = R.id.Xd;
      LinearLayout payRequesting = ViewBindings.findChildViewById(rootView, id);
      if (payRequesting == null) {
        break missingId;
      }

      id = R.id.Zd;
      TextView payTarget = ViewBindings.findChildViewById(rootView, id);
      if (payTarget == null) {
        break missingId;
      }

      id = R.id.so;
      LinearLayout wechatPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as container, so both refer to one view.
      // imgAliPay, imgClose and imgWechatPay share a type, so their order against the constructor
      // has to be kept by hand.
      return new FragmentPayViewDialogBinding((RelativeLayout) rootView, aliPayLayout,
          btnPayConfirm, container, imgAliPay, imgClose, imgWechatPay, payMoneyRecycler,
          payRequesting, payTarget, wechatPayLayout);
    }
    // This is reached only through a break, so id always holds an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
