/*
 * Gives typed access to the eleven views of R.layout.X0: six LinearLayouts, two TextViews and
 * three SwitchButton toggles from the switchbutton library. Both inflate overloads funnel into
 * bind, which resolves each view in turn and constructs the holder only after all eleven are
 * found. The fields are final and set once, so a holder reflects only the tree it was bound to. A
 * recreated view tree needs a fresh bind call.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.quavanix.ebook.R;

public final class FragmentAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancellationLayout;

  @NonNull
  public final LinearLayout changeOfPhone;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final LinearLayout editData;

  @NonNull
  public final LinearLayout logOut;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final SwitchButton userBindQq;

  @NonNull
  public final SwitchButton userBindWechat;

  @NonNull
  public final SwitchButton userBindWeibo;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancellationLayout, @NonNull LinearLayout changeOfPhone,
      @NonNull LinearLayout changePassword, @NonNull TextView changePhone,
      @NonNull LinearLayout editData, @NonNull LinearLayout logOut,
      @NonNull LinearLayout optionsLayout, @NonNull TextView phoneNum,
      @NonNull SwitchButton userBindQq, @NonNull SwitchButton userBindWechat,
      @NonNull SwitchButton userBindWeibo) {
    this.rootView = rootView;
    this.cancellationLayout = cancellationLayout;
    this.changeOfPhone = changeOfPhone;
    this.changePassword = changePassword;
    this.changePhone = changePhone;
    this.editData = editData;
    this.logOut = logOut;
    this.optionsLayout = optionsLayout;
    this.phoneNum = phoneNum;
    this.userBindQq = userBindQq;
    this.userBindWechat = userBindWechat;
    this.userBindWeibo = userBindWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.X0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSecurityBinding bind(@NonNull View rootView) {
    // Lookups follow the field order. If several ids are missing, only the first in this sequence
    // is reported, so fixing one may reveal the next on the following run.
    int id;
    missingId: {
      id = R.id.A1;
      LinearLayout cancellationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationLayout == null) {
        break missingId;
      }

      id = R.id.U1;
      LinearLayout changeOfPhone = ViewBindings.findChildViewById(rootView, id);
      if (changeOfPhone == null) {
        break missingId;
      }

      id = R.id.V1;
      LinearLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.W1;
      TextView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.n4;
      LinearLayout editData = ViewBindings.findChildViewById(rootView, id);
      if (editData == null) {
        break missingId;
      }

      id = R.id.Ab;
      LinearLayout logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.Id;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.ke;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // The three SwitchButton lookups are typed by assignment. If the view under one of these ids
      // is some other class, the unchecked result fails here with ClassCastException instead of
      // breaking to the missing-id path.
      id = R.id.zm;
      SwitchButton userBindQq = ViewBindings.findChildViewById(rootView, id);
      if (userBindQq == null) {
        break missingId;
      }

      id = R.id.Am;
      SwitchButton userBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (userBindWechat == null) {
        break missingId;
      }

      id = R.id.Bm;
      SwitchButton userBindWeibo = ViewBindings.findChildViewById(rootView, id);
      if (userBindWeibo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast rather than looked
      // up because findChildViewById searches only below it.
      return new FragmentAccountSecurityBinding((LinearLayout) rootView, cancellationLayout,
          changeOfPhone, changePassword, changePhone, editData, logOut, optionsLayout, phoneNum,
          userBindQq, userBindWechat, userBindWeibo);
    }
    // Reached only by a break, when id holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
