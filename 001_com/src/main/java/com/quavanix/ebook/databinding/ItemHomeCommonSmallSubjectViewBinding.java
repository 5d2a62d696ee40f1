/*
 * Binds a layout that nests an UmengCardExposureVerticalLayout inside a CardExposureVerticalLayout
 * root. inflate builds the layout, adds it to parent only when attachToParent is true, and passes
 * the root to bind. bind takes the outer layout by casting the root and finds the inner one by id.
 * It throws a NullPointerException naming that id if the inner layout is missing.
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
import com.quavanix.ebook.widget.UmengCardExposureVerticalLayout;

public final class ItemHomeCommonSmallSubjectViewBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Same object as rootView; the root itself serves as the outer exposure layout.
   */
  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  /**
   * A descendant of the root found by id, so this and cardExposureLayout are two distinct layouts,
   * one inside the other.
   */
  @NonNull
  public final UmengCardExposureVerticalLayout umengCardExposureLayout;

  private ItemHomeCommonSmallSubjectViewBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardExposureLayout,
      @NonNull UmengCardExposureVerticalLayout umengCardExposureLayout) {
    this.rootView = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.umengCardExposureLayout = umengCardExposureLayout;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonSmallSubjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonSmallSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that attachToParent alone decides whether parent
    // receives it.
    View root = inflater.inflate(R.layout.K4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonSmallSubjectViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before id is first assigned, so a root of the wrong type fails with
      // ClassCastException before any lookup can take place.
      CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.sm;
      UmengCardExposureVerticalLayout umengCardExposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (umengCardExposureLayout == null) {
        break missingId;
      }

      return new ItemHomeCommonSmallSubjectViewBinding((CardExposureVerticalLayout) rootView,
          cardExposureLayout, umengCardExposureLayout);
    }
    // Only the inner layout lookup can break out of the block, so this message always names that
    // single id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
