/*
 * Binds R.layout.j5, a LinearLayout root with an accountPassword TextView and three ImageViews
 * (qqLogin, weiboLogin and weixinLogin), into typed fields. inflate builds the tree from the
 * layout and passes it to bind. bind checks the four children in order and throws with the first
 * missing id's resource name. ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding looks up
 * the same three image ids Ff, vo and wo; the two classes differ in the layout and the TextView
 * id.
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

public final class ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountPassword;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final ImageView weiboLogin;

  @NonNull
  public final ImageView weixinLogin;

  /**
   * Private; bind passes it only views that were all found.
   */
  private ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountPassword, @NonNull ImageView qqLogin,
      @NonNull ImageView weiboLogin, @NonNull ImageView weixinLogin) {
    this.rootView = rootView;
    this.accountPassword = accountPassword;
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
  public static ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the manual addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.j5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding bind(
      @NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The first null breaks out with id set, so a layout missing both vo and wo reports only vo.
    missingId: {
      id = R.id.c;
      TextView accountPassword = ViewBindings.findChildViewById(rootView, id);
      if (accountPassword == null) {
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

      // The root itself is not looked up; it must be a LinearLayout or this cast throws.
      return new ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding((LinearLayout) rootView,
          accountPassword, qqLogin, weiboLogin, weixinLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
