/*
 * Binds an alert-style dialog layout rooted at a LinearLayout with cancel, ok and titleStr
 * TextViews plus a plain View named viewLine. inflate creates the tree detached, attaches it to
 * the parent only when asked, and hands the root to bind. bind finds the four children by id, one
 * after another, and either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not resolve.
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

public final class DialogShowMiniProgramAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView titleStr;

  @NonNull
  public final View viewLine;

  private DialogShowMiniProgramAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView ok, @NonNull TextView titleStr,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.titleStr = titleStr;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMiniProgramAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMiniProgramAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only for layout params, and the flag below
    // decides whether the root is added.
    View root = inflater.inflate(R.layout.P0, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMiniProgramAlertBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The cancel, ok and viewLine lookups use the same ids as in DialogPoliticsAskCareOfBinding;
      // each lookup is confined to this root, so the other layout does not affect the result.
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

      id = R.id.gj;
      TextView titleStr = ViewBindings.findChildViewById(rootView, id);
      if (titleStr == null) {
        break missingId;
      }

      id = R.id.Kn;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even after every child
      // lookup has succeeded.
      return new DialogShowMiniProgramAlertBinding((LinearLayout) rootView, cancel, ok, titleStr,
          viewLine);
    }
    // For example, if cancel and ok are found but titleStr is not, id is R.id.gj here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
