/*
 * Gives typed access to the views of layout l5, whose root is a CardExposureVerticalLayout. Both
 * inflate overloads end in bind, and bind can also wrap a root that is already inflated. bind
 * looks up the tc child once and throws at once if it is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

public final class ItemListVideoBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull
  public final View marginTop;

  private ItemListVideoBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardExposureLayout, @NonNull View marginTop) {
    this.rootView = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.marginTop = marginTop;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params that suit it. Attaching afterwards keeps
    // root as the inflated view rather than the parent. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.l5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoBinding bind(@NonNull View rootView) {
    // The root must be a CardExposureVerticalLayout or this cast throws ClassCastException; the
    // same object later fills both rootView and cardExposureLayout.
    CardExposureVerticalLayout cardExposureVerticalLayout = (CardExposureVerticalLayout) rootView;

    View marginTop = ViewBindings.findChildViewById(rootView, R.id.tc);
    if (marginTop == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tc)));
    }

    return new ItemListVideoBinding((CardExposureVerticalLayout) rootView, cardExposureVerticalLayout, marginTop);
  }
}
