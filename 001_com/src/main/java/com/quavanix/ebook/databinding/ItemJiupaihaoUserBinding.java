/*
 * Binds a user row from R.layout.e5 whose root is a CardExposureVerticalLayout, exposing an image
 * container, name and description text, a CommonUserOrderView and two ImageViews as typed fields.
 * inflate builds the view tree and hands it to bind. bind checks seven children in a fixed order
 * and builds the binding only when all are present; otherwise it throws with the resource name of
 * the first missing id. The root is stored twice, as rootView for getRoot and as
 * cardExposureLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.order.people.common.CommonUserOrderView;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

public final class ItemJiupaihaoUserBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Same object as the root view, kept as a named public field alongside getRoot.
   */
  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull
  public final RelativeLayout img;

  @NonNull
  public final LinearLayout jiupaihaoContainer;

  @NonNull
  public final TextView userDes;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CommonUserOrderView userOrder;

  @NonNull
  public final ImageView userPic;

  @NonNull
  public final ImageView vImg;

  /**
   * Reached only from bind once all seven child lookups have returned non-null views.
   */
  private ItemJiupaihaoUserBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardExposureLayout, @NonNull RelativeLayout img,
      @NonNull LinearLayout jiupaihaoContainer, @NonNull TextView userDes,
      @NonNull TextView userName, @NonNull CommonUserOrderView userOrder,
      @NonNull ImageView userPic, @NonNull ImageView vImg) {
    this.rootView = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.img = img;
    this.jiupaihaoContainer = jiupaihaoContainer;
    this.userDes = userDes;
    this.userName = userName;
    this.userOrder = userOrder;
    this.userPic = userPic;
    this.vImg = vImg;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiupaihaoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiupaihaoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets parent supply layout params without attaching; when attachToParent is
    // true the root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.e5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiupaihaoUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardExposureVerticalLayout fails
      // with ClassCastException before a missing child could be reported.
      CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

      // Each step writes id before its lookup so the error below can name it; lookups stop at the
      // first null, so with both Em and Tm missing only Em is reported.
      id = R.id.U7;
      RelativeLayout img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.O9;
      LinearLayout jiupaihaoContainer = ViewBindings.findChildViewById(rootView, id);
      if (jiupaihaoContainer == null) {
        break missingId;
      }

      id = R.id.Em;
      TextView userDes = ViewBindings.findChildViewById(rootView, id);
      if (userDes == null) {
        break missingId;
      }

      id = R.id.Pm;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.Sm;
      CommonUserOrderView userOrder = ViewBindings.findChildViewById(rootView, id);
      if (userOrder == null) {
        break missingId;
      }

      id = R.id.Tm;
      ImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.bn;
      ImageView vImg = ViewBindings.findChildViewById(rootView, id);
      if (vImg == null) {
        break missingId;
      }

      return new ItemJiupaihaoUserBinding((CardExposureVerticalLayout) rootView, cardExposureLayout,
          img, jiupaihaoContainer, userDes, userName, userOrder, userPic, vImg);
    }
    // Turns the last id tried into its resource name for the exception text; this line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
