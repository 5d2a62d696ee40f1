/*
 * Wraps layout m5, whose LinearLayout root holds a hallDate text view, a layoutHallDate
 * LinearLayout and a topMargin Space. The inflate overloads build the view tree and hand it to
 * bind. bind looks up each required child in a fixed order and either returns a binding with every
 * field set or throws.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemLiveDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hallDate;

  @NonNull
  public final LinearLayout layoutHallDate;

  @NonNull
  public final Space topMargin;

  private ItemLiveDateBinding(@NonNull LinearLayout rootView, @NonNull TextView hallDate,
      @NonNull LinearLayout layoutHallDate, @NonNull Space topMargin) {
    this.rootView = rootView;
    this.hallDate = hallDate;
    this.layoutHallDate = layoutHallDate;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the method still returns the new root
    // rather than the parent; parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.m5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // child. For example, if D6 is found but la is not, id holds R.id.la, Fj is never searched,
    // and the message below names la.
    missingId: {
      id = R.id.D6;
      TextView hallDate = ViewBindings.findChildViewById(rootView, id);
      if (hallDate == null) {
        break missingId;
      }

      id = R.id.la;
      LinearLayout layoutHallDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHallDate == null) {
        break missingId;
      }

      id = R.id.Fj;
      Space topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      return new ItemLiveDateBinding((LinearLayout) rootView, hallDate, layoutHallDate,
          topMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
