/*
 * Wraps R.layout.c5, a LinearLayout root containing an image, a name TextView, a second ImageView
 * and an androidx.legacy Space. inflate hands the new tree to bind. bind checks the four children
 * in the order G1, K1, P1, Th and returns a holder whose fields are all non-null.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemJiupaihaoGuanzhuRecItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImg;

  /**
   * Not a child lookup: bind stores the cast root here, so this is the same view as rootView.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView cardVip;

  @NonNull
  public final Space space;

  private ItemJiupaihaoGuanzhuRecItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardImg, @NonNull LinearLayout cardLayout, @NonNull TextView cardName,
      @NonNull ImageView cardVip, @NonNull Space space) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.cardLayout = cardLayout;
    this.cardName = cardName;
    this.cardVip = cardVip;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiupaihaoGuanzhuRecItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiupaihaoGuanzhuRecItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout parameters for
    // that parent without adding the view. The branch below adds it and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.c5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiupaihaoGuanzhuRecItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.G1;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      // The root cast sits between the G1 and K1 lookups. A missing G1 is reported before a wrong
      // root type, and a wrong root type is reported before a missing K1.
      LinearLayout cardLayout = (LinearLayout) rootView;

      id = R.id.K1;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.P1;
      ImageView cardVip = ViewBindings.findChildViewById(rootView, id);
      if (cardVip == null) {
        break missingId;
      }

      id = R.id.Th;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ItemJiupaihaoGuanzhuRecItemViewBinding((LinearLayout) rootView, cardImg,
          cardLayout, cardName, cardVip, space);
    }
    // For example, a layout lacking only the Space leaves id at R.id.Th, so the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
