/*
 * Binds three TextViews inside a layout with a LinearLayout root. Instances come only from bind,
 * reached directly or through inflate. bind finds the children by id in field order and builds the
 * binding only when all three exist. Its cancel field uses R.id.x1, as
 * DialogAccountChangeBindCellphoneBinding does for its own cancel field.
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

public final class DialogAccountNoPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView quickLogin;

  @NonNull
  public final TextView setNewPassword;

  private DialogAccountNoPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView quickLogin, @NonNull TextView setNewPassword) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.quickLogin = quickLogin;
    this.setNewPassword = setNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountNoPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountNoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root for bind; attaching
    // is a later addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountNoPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null: a missing quickLogin, for instance, leaves id at R.id.Kf and
    // the setNewPassword lookup is skipped.
    missingId: {
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.Kf;
      TextView quickLogin = ViewBindings.findChildViewById(rootView, id);
      if (quickLogin == null) {
        break missingId;
      }

      id = R.id.gh;
      TextView setNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (setNewPassword == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogAccountNoPasswordBinding((LinearLayout) rootView, cancel, quickLogin,
          setNewPassword);
    }
    // Only the first missing view is named, using the resource name of the id held when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
