/*
 * Binds an entrance layout rooted in a CardExposureVerticalLayout that holds three TextViews, an
 * icon, a LinearLayout container and a plain View. inflate builds the layout and passes the root
 * to bind. bind searches for these six children by ID in a fixed order, takes the root itself as
 * cardExposureLayout partway through, and throws with the name of the first ID it cannot find. All
 * fields are final and set once by the private constructor, so getRoot and cardExposureLayout
 * always return the same view.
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
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

public final class KuaiXunEntranceLayoutBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final TextView appearContent;

  @NonNull
  public final TextView awayContent;

  /**
   * Filled from the root in bind, not from a child lookup.
   */
  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull
  public final TextView commonContentFake;

  @NonNull
  public final ImageView entranceIcon;

  @NonNull
  public final LinearLayout kuaixunContainer;

  /**
   * Typed as View, so a view of any type with this ID is accepted.
   */
  @NonNull
  public final View line;

  private KuaiXunEntranceLayoutBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull TextView appearContent, @NonNull TextView awayContent,
      @NonNull CardExposureVerticalLayout cardExposureLayout,
      @NonNull TextView commonContentFake, @NonNull ImageView entranceIcon,
      @NonNull LinearLayout kuaixunContainer, @NonNull View line) {
    this.rootView = rootView;
    this.appearContent = appearContent;
    this.awayContent = awayContent;
    this.cardExposureLayout = cardExposureLayout;
    this.commonContentFake = commonContentFake;
    this.entranceIcon = entranceIcon;
    this.kuaixunContainer = kuaixunContainer;
    this.line = line;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KuaiXunEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KuaiXunEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, so this call returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.y6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KuaiXunEntranceLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the message uses after a break.
    int id;
    missingId: {
      id = R.id.O;
      TextView appearContent = ViewBindings.findChildViewById(rootView, id);
      if (appearContent == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView awayContent = ViewBindings.findChildViewById(rootView, id);
      if (awayContent == null) {
        break missingId;
      }

      // Placed between lookups but does no search. A root of the wrong type throws
      // ClassCastException here, after the first two IDs have already been found.
      CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.a3;
      TextView commonContentFake = ViewBindings.findChildViewById(rootView, id);
      if (commonContentFake == null) {
        break missingId;
      }

      id = R.id.v4;
      ImageView entranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (entranceIcon == null) {
        break missingId;
      }

      id = R.id.R9;
      LinearLayout kuaixunContainer = ViewBindings.findChildViewById(rootView, id);
      if (kuaixunContainer == null) {
        break missingId;
      }

      id = R.id.Ha;
      // The last lookup. Since its declared type is View, only a missing ID can stop binding here,
      // never a type mismatch.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as cardExposureLayout.
      return new KuaiXunEntranceLayoutBinding((CardExposureVerticalLayout) rootView, appearContent,
          awayContent, cardExposureLayout, commonContentFake, entranceIcon, kuaixunContainer, line);
    }
    // For example, if appearContent and awayContent are found but commonContentFake is not, id
    // still holds the third lookup's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
