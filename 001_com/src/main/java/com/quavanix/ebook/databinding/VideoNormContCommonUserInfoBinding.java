/*
 * Binds a user-info row: bind finds six required children of a LinearLayout root and wraps them,
 * with the root, in a holder whose fields are all final. The root is bound twice, as getRoot and
 * as commonOrderLayout, so a change made through either field affects the same view. Binding stops
 * at the first absent child and throws a NullPointerException that names it. The custom order view
 * and the plain View are required just like the text and image views.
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
import com.quavanix.ebook.ui.post.news.base.adapter.view.ImgTxtNormCommonUserOrderView;

public final class VideoNormContCommonUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonOrderContainer;

  @NonNull
  public final LinearLayout commonOrderLayout;

  @NonNull
  public final TextView commonUserDesc;

  @NonNull
  public final ImageView commonUserIcon;

  @NonNull
  public final ImageView commonUserIconVip;

  @NonNull
  public final TextView commonUserName;

  @NonNull
  public final View userInfoLine1;

  /**
   * A project view type; the layout child with this id must be that type, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImgTxtNormCommonUserOrderView userOrder;

  private VideoNormContCommonUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonOrderContainer, @NonNull LinearLayout commonOrderLayout,
      @NonNull TextView commonUserDesc, @NonNull ImageView commonUserIcon,
      @NonNull ImageView commonUserIconVip, @NonNull TextView commonUserName,
      @NonNull View userInfoLine1, @NonNull ImgTxtNormCommonUserOrderView userOrder) {
    this.rootView = rootView;
    this.commonOrderContainer = commonOrderContainer;
    this.commonOrderLayout = commonOrderLayout;
    this.commonUserDesc = commonUserDesc;
    this.commonUserIcon = commonUserIcon;
    this.commonUserIconVip = commonUserIconVip;
    this.commonUserName = commonUserName;
    this.userInfoLine1 = userInfoLine1;
    this.userOrder = userOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNormContCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNormContCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true this method adds the root itself,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.o9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNormContCommonUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup comes before the root cast. A missing container is therefore reported
    // first, and a root that is not a LinearLayout fails only after commonOrderContainer has been
    // found.
    missingId: {
      id = R.id.b3;
      LinearLayout commonOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderContainer == null) {
        break missingId;
      }

      // The order layout is the root itself, taken by cast rather than by searching for an id.
      LinearLayout commonOrderLayout = (LinearLayout) rootView;

      id = R.id.d3;
      TextView commonUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (commonUserDesc == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView commonUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonUserIcon == null) {
        break missingId;
      }

      id = R.id.f3;
      ImageView commonUserIconVip = ViewBindings.findChildViewById(rootView, id);
      if (commonUserIconVip == null) {
        break missingId;
      }

      id = R.id.g3;
      TextView commonUserName = ViewBindings.findChildViewById(rootView, id);
      if (commonUserName == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id passes the lookup.
      id = R.id.Lm;
      View userInfoLine1 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLine1 == null) {
        break missingId;
      }

      id = R.id.Sm;
      ImgTxtNormCommonUserOrderView userOrder = ViewBindings.findChildViewById(rootView, id);
      if (userOrder == null) {
        break missingId;
      }

      return new VideoNormContCommonUserInfoBinding((LinearLayout) rootView,
          commonOrderContainer, commonOrderLayout, commonUserDesc, commonUserIcon,
          commonUserIconVip, commonUserName, userInfoLine1, userOrder);
    }
    // For example, if the icon and VIP icon are found but the name is not, id is left at R.id.g3
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
