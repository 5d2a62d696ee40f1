/*
 * Binds R.layout.k5, a LinearLayout root with a messageVerify TextView and the ImageViews qqLogin,
 * weiboLogin and weixinLogin, into typed fields. It mirrors
 * ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding, with the same image ids Ff, vo and
 * wo, but uses a different layout and looks up its TextView by Gc instead of c. bind checks the
 * four children in order and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageVerify;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final ImageView weiboLogin;

  @NonNull
  public final ImageView weixinLogin;

  /**
   * Reached only from bind, so all four child fields are non-null.
   */
  private ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageVerify, @NonNull ImageView qqLogin, @NonNull ImageView weiboLogin,
      @NonNull ImageView weixinLogin) {
    this.rootView = rootView;
    this.messageVerify = messageVerify;
    this.qqLogin = qqLogin;
    this.weiboLogin = weiboLogin;
    this.weixinLogin = weixinLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.k5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding bind(
      @NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Because Gc is checked first, a k5 layout that lacks it reports Gc even if the image views
    // are missing too.
    missingId: {
      id = R.id.Gc;
      TextView messageVerify = ViewBindings.findChildViewById(rootView, id);
      if (messageVerify == null) {
        break missingId;
      }

      id = R.id.Ff;
      ImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.vo;
      ImageView weiboLogin = ViewBindings.findChildViewById(rootView, id);
      if (weiboLogin == null) {
        break missingId;
      }

      id = R.id.wo;
      ImageView weixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (weixinLogin == null) {
        break missingId;
      }

      return new ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding((LinearLayout) rootView,
          messageVerify, qqLogin, weiboLogin, weixinLogin);
    }
    // id holds the last lookup tried, which is the missing one, since the only way here is a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
