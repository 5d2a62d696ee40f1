/*
 * Binds four TextViews inside a layout with a LinearLayout root. Both inflate overloads end in
 * bind, which resolves the children by id in field order and only then builds the binding, so all
 * four fields are non-null on any returned instance. The first field is found by R.id.x1, the same
 * id that DialogAccountNoPasswordBinding looks up for its cancel field.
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

public final class DialogAccountChangeBindCellphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView changeBind;

  @NonNull
  public final TextView changeBindHint;

  @NonNull
  public final TextView hasBoundAccount;

  private DialogAccountChangeBindCellphoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView changeBind, @NonNull TextView changeBindHint,
      @NonNull TextView hasBoundAccount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.changeBind = changeBind;
    this.changeBindHint = changeBindHint;
    this.hasBoundAccount = hasBoundAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountChangeBindCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountChangeBindCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so the inflated root itself, not
    // parent, reaches bind; attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountChangeBindCellphoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the view with R.id.T1 is absent, cancel and changeBind are found, the third
    // lookup breaks with id equal to R.id.T1, and the fourth lookup never runs.
    missingId: {
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.S1;
      TextView changeBind = ViewBindings.findChildViewById(rootView, id);
      if (changeBind == null) {
        break missingId;
      }

      id = R.id.T1;
      TextView changeBindHint = ViewBindings.findChildViewById(rootView, id);
      if (changeBindHint == null) {
        break missingId;
      }

      id = R.id.E6;
      TextView hasBoundAccount = ViewBindings.findChildViewById(rootView, id);
      if (hasBoundAccount == null) {
        break missingId;
      }

      return new DialogAccountChangeBindCellphoneBinding((LinearLayout) rootView, cancel,
          changeBind, changeBindHint, hasBoundAccount);
    }
    // The resource name of the failing id goes into a NullPointerException, which is what callers
    // get for a root lacking any of the four views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
