/*
 * Wraps a dialog layout whose LinearLayout root holds three required TextViews, here called
 * askName, cancel and ok. The inflate overloads inflate the layout and route through bind. bind
 * finds the three views by id in that order and either returns the binding or throws
 * NullPointerException naming the first one absent.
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

public final class LeakNewsDialogDiscardTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  private LeakNewsDialogDiscardTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askName, @NonNull TextView cancel, @NonNull TextView ok) {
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
  public static LeakNewsDialogDiscardTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root is returned without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeakNewsDialogDiscardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself rather than parent, because attach is passed as false.
    // The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.D7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeakNewsDialogDiscardTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a search fails, id still names that
      // failing view for the message below.
      id = R.id.Z;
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

      // All three TextViews were found. Casting the root to LinearLayout throws ClassCastException
      // if the layout's root has another type.
      return new LeakNewsDialogDiscardTipBinding((LinearLayout) rootView, askName, cancel, ok);
    }
    // Builds the message from the resource name. For example, if x1 alone is missing, the message
    // ends with the full name of x1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
