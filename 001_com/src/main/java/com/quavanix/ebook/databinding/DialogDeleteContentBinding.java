/*
 * Inflates a small dialog layout and holds its LinearLayout root and three TextViews. inflate
 * produces the tree and passes it to bind, which resolves the three children by ID and builds the
 * instance. If any child is missing, bind throws before an instance is created.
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

public final class DialogDeleteContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  private DialogDeleteContentBinding(@NonNull LinearLayout rootView, @NonNull TextView askName,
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
  public static DialogDeleteContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached, so container layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to generate layout params; the view is added manually when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.r0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteContentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that the exception can report which ID failed.
    int id;
    missingId: {
      // These three IDs are shared with the discard dialog bindings in this package, so the same
      // layout structure can be bound by any of them.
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

      // Casting the root means bind only accepts a tree whose top view is a LinearLayout.
      return new DialogDeleteContentBinding((LinearLayout) rootView, askName, cancel, ok);
    }
    // getResourceName turns the failing ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
