/*
 * Holds typed references to the three TextViews in layout G0 under its LinearLayout root. bind
 * finds them by id in a fixed order, cancel then ifLogOut then sure. It either returns a binding
 * with all three set or throws a NullPointerException naming the first id that was absent. Both
 * inflate overloads lead there.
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

import com.quavanix.ebook.R;

public final class DialogLogOutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ifLogOut;

  @NonNull
  public final TextView sure;

  private DialogLogOutNewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ifLogOut, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ifLogOut = ifLogOut;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so layout attributes on the root element are not
    // turned into layout params and the root stays detached until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.G0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOutNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in 'id'.
    int id;
    missingId: {
      // DialogIosNormalBinding and DialogPlayer4gTipBinding also use this x1 id for their cancel
      // view. Each bind searches only below its own root, so the shared id causes no clash.
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.f7;
      TextView ifLogOut = ViewBindings.findChildViewById(rootView, id);
      if (ifLogOut == null) {
        break missingId;
      }

      id = R.id.yi;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new DialogLogOutNewBinding((LinearLayout) rootView, cancel, ifLogOut, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
