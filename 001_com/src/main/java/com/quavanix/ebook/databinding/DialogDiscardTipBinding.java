/*
 * Wraps a dialog layout with a LinearLayout root and three TextViews in typed fields. inflate
 * creates the view tree and passes it to bind, which checks each required ID in turn and throws
 * naming the first one missing. Its IDs match those of the delete-content and discard-feedback
 * bindings; only the inflated layout differs.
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

public final class DialogDiscardTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  private DialogDiscardTipBinding(@NonNull LinearLayout rootView, @NonNull TextView askName,
      @NonNull TextView cancel, @NonNull TextView ok) {
    this.rootView = rootView;
    this.askName = askName;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscardTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView, so attachToParent true must
    // come with a non-null parent.
    View root = inflater.inflate(R.layout.t0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscardTipBinding bind(@NonNull View rootView) {
    // The current ID is kept outside the block so the failure message can use it.
    int id;
    missingId: {
      id = R.id.Z;
      // A view under this ID that is not a TextView makes this assignment throw
      // ClassCastException.
      TextView askName = ViewBindings.findChildViewById(rootView, id);
      if (askName == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.zd;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogDiscardTipBinding((LinearLayout) rootView, askName, cancel, ok);
    }
    // For example, if the first two IDs resolve and the last does not, the message carries the
    // full name of that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
