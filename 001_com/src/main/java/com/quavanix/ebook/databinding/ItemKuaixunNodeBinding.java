/*
 * Binds R.layout.f5, whose root is a CardExposureVerticalLayout wrapping a single
 * KuaiXunEntranceLayout child, and gives both as typed fields. With only one required child, bind
 * checks it directly and throws at once instead of using a labelled block.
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
import com.quavanix.ebook.ui.holder.KuaiXunEntranceLayout;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

public final class ItemKuaixunNodeBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Same object as rootView; both are set from the one cast in bind.
   */
  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull
  public final KuaiXunEntranceLayout entranceLayout;

  private ItemKuaixunNodeBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardExposureLayout,
      @NonNull KuaiXunEntranceLayout entranceLayout) {
    this.rootView = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.entranceLayout = entranceLayout;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKuaixunNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKuaixunNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only shapes layout params; a true flag then
    // adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.f5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKuaixunNodeBinding bind(@NonNull View rootView) {
    CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

    int id = R.id.w4;
    KuaiXunEntranceLayout entranceLayout = ViewBindings.findChildViewById(rootView, id);
    // A null result means f5 lacks a view with id w4; the exception text carries that id's
    // resource name.
    if (entranceLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemKuaixunNodeBinding((CardExposureVerticalLayout) rootView, cardExposureLayout,
        entranceLayout);
  }
}
