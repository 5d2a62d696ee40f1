/*
 * Wraps a LinearLayout root and its six TextView children as final fields. inflate turns the
 * layout resource into views and passes the root to bind. bind resolves each child by ID in order
 * and constructs the binding only if none is missing. A missing child ends the lookups early with
 * an exception naming that child's resource ID.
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

public final class DialogHintAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final TextView ok;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private DialogHintAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView hint1, @NonNull TextView hint2, @NonNull TextView hint3,
      @NonNull TextView hint4, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which bind requires; the optional
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.B0, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The four hint views are looked up in sequence between cancel and the last view, and
    // whichever lookup fails first leaves its ID in id. For example, the break leaves R.id.M6 if
    // hint1 and hint2 exist but hint3 does not.
    missingId: {
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.K6;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.L6;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.M6;
      TextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.N6;
      TextView hint4 = ViewBindings.findChildViewById(rootView, id);
      if (hint4 == null) {
        break missingId;
      }

      id = R.id.zd;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // All six children have been found by now; the cast needs the root to be a LinearLayout.
      return new DialogHintAgreementBinding((LinearLayout) rootView, cancel, hint1, hint2, hint3,
          hint4, ok);
    }
    // Maps id to its resource name, giving a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
