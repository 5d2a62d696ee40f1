/*
 * Binds a rate-us content layout with a LinearLayout root to a close image and two text views.
 * inflate creates the tree and passes it to bind, which can also wrap an existing root. bind
 * resolves the three children in a fixed order, casts the root and builds a holder of final
 * fields. If a child is absent, it throws a NullPointerException that names that child.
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

public final class RateUsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Declared as TextView, so the view under Tf must be a TextView or subclass for bind to succeed.
   */
  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView toSay;

  private RateUsContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView rate, @NonNull TextView toSay) {
    this.rootView = rootView;
    this.close = close;
    this.rate = rate;
    this.toSay = toSay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off still yields layout params for the root; attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.G8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Checks run as q2, Tf, lj; if rate and toSay are both missing, the break comes at Tf and only
    // Tf is reported.
    missingId: {
      id = R.id.q2;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.Tf;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.lj;
      TextView toSay = ViewBindings.findChildViewById(rootView, id);
      if (toSay == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new RateUsContentBinding((LinearLayout) rootView, close, rate, toSay);
    }
    // id still holds the id that failed, rendered as package:type/entry text after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
