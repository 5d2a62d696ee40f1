/*
 * Binds a layout whose root is a CardExposureVerticalLayout holding a LinearLayout container and
 * two images. inflate builds the layout and calls bind. bind casts the root first, then looks up
 * the three children by ID in order, and throws with the name of the first one it cannot find. The
 * root is kept twice, privately for getRoot and publicly as cardExposureLayout, so both refer to
 * one view.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

public final class ItemWorkCircleNodeBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Set from the root itself in bind, not from a child lookup; it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull
  public final LinearLayout workContainer;

  @NonNull
  public final ImageView workShizImg;

  @NonNull
  public final ImageView workShujImg;

  private ItemWorkCircleNodeBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardExposureLayout,
      @NonNull LinearLayout workContainer, @NonNull ImageView workShizImg,
      @NonNull ImageView workShujImg) {
    this.rootView = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.workContainer = workContainer;
    this.workShizImg = workShizImg;
    this.workShujImg = workShujImg;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCircleNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCircleNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside this call would make it return the parent. Attaching is left to the addView
    // call below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.t6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCircleNodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any ID is
      // searched. Every break below happens only after id has been assigned.
      CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.Ao;
      LinearLayout workContainer = ViewBindings.findChildViewById(rootView, id);
      if (workContainer == null) {
        break missingId;
      }

      id = R.id.Bo;
      ImageView workShizImg = ViewBindings.findChildViewById(rootView, id);
      if (workShizImg == null) {
        break missingId;
      }

      id = R.id.Co;
      ImageView workShujImg = ViewBindings.findChildViewById(rootView, id);
      if (workShujImg == null) {
        break missingId;
      }

      // The root is passed twice: as the private root and as the public cardExposureLayout.
      return new ItemWorkCircleNodeBinding((CardExposureVerticalLayout) rootView,
          cardExposureLayout, workContainer, workShizImg, workShujImg);
    }
    // Reached only through a break, when id holds the ID of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
