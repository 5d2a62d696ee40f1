/*
 * Binds layout o5, a FrameLayout root with date, time and title text views. inflate leads to bind,
 * which treats the root itself as cardLayout. It then resolves the three text children in order
 * and throws on the first one it cannot find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemLiveForecastForLoopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemLiveForecastForLoopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardLayout, @NonNull TextView date, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.date = date;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveForecastForLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveForecastForLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the o5 view, then attached by hand; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.o5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveForecastForLoopBinding bind(@NonNull View rootView) {
    // cardLayout is the root itself rather than a child, so it is never searched for; the cast
    // throws ClassCastException if the root is not a FrameLayout.
    FrameLayout cardLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.I3;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.Xi;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same FrameLayout is passed twice, so getRoot() and cardLayout return one object.
      return new ItemLiveForecastForLoopBinding(cardLayout, cardLayout, date, time, title);
    }
    // Reached only through a break, with id holding whichever of I3, Xi or Zi was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
