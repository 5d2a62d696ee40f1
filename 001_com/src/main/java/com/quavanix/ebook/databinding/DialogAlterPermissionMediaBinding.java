/*
 * Binds a dialog layout with four text views and a line view to typed fields. Both inflate
 * overloads load layout k0 and hand the root to bind, which resolves x1, zd, ce, de and Kn in
 * turn. The binding exists only when all five are found. Otherwise bind throws, so a caller never
 * sees a field set to null.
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

public final class DialogAlterPermissionMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView permissionDescribe;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final View viewLine;

  private DialogAlterPermissionMediaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView ok, @NonNull TextView permissionDescribe,
      @NonNull TextView permissionTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.permissionDescribe = permissionDescribe;
    this.permissionTitle = permissionTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlterPermissionMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlterPermissionMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching through the inflater keeps its return value the layout root, which bind needs
    // for its lookups and cast.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlterPermissionMediaBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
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

      // ce is checked before de, so if both are missing the message names ce.
      id = R.id.ce;
      TextView permissionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescribe == null) {
        break missingId;
      }

      id = R.id.de;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.Kn;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new DialogAlterPermissionMediaBinding((LinearLayout) rootView, cancel, ok,
          permissionDescribe, permissionTitle, viewLine);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
