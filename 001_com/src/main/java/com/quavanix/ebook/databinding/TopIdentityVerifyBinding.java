/*
 * Builds a holder for a layout rooted at a LinearLayout with a back ImageView and a title TextView
 * as required children. inflate creates the tree and passes it to bind, which checks each child id
 * in turn. llTop is the root object itself rather than a looked-up child. A missing child ends
 * bind with a NullPointerException naming that id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class TopIdentityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backContainer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView title;

  private TopIdentityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backContainer, @NonNull LinearLayout llTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.llTop = llTop;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; attaching happens below so the returned
    // binding's root is the inflated view.
    View root = inflater.inflate(R.layout.X8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopIdentityVerifyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.t0;
      ImageView backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      // llTop is the root cast directly; because the cast sits between the two lookups, a root
      // that is not a LinearLayout fails with ClassCastException only after backContainer is
      // found.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TopIdentityVerifyBinding((LinearLayout) rootView, backContainer, llTop, title);
    }
    // getResourceName turns the numeric id into its resource name for the message; an id unknown
    // to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
