/*
 * Maps layout H0, a FrameLayout root with a close ImageView and three TextViews, onto typed
 * fields. Construction goes only through bind, reached directly or via either inflate overload.
 * bind looks up close, login, message and title in that order and throws a NullPointerException
 * carrying the resource name of the first one missing.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogLogoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView login, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.login = login;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout rather than View, narrowing the ViewBinding return type so callers
    // can use FrameLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself. When attachToParent is true the root is added with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.H0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in 'id'.
    int id;
    missingId: {
      id = R.id.q2;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.Bb;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.Bc;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root of the wrong type
      // shows up as a ClassCastException, not as a missing-view error.
      return new DialogLogoutBinding((FrameLayout) rootView, close, login, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
