/*
 * Binds the big subject layout, whose root is a CardExposureVerticalLayout with a
 * UmengCardExposureVerticalLayout descendant. inflate builds the tree and calls bind. bind casts
 * the root, looks up the one required child and returns both. If the child is absent, its id's
 * resource name goes into a NullPointerException.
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

public final class ItemHomeCommonBigSubjectViewBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull
  public final UmengCardExposureVerticalLayout umengCardExposureLayout;

  private ItemHomeCommonBigSubjectViewBinding(@NonNull CardExposureVerticalLayout rootView,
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
  public static ItemHomeCommonBigSubjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonBigSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView; inflate(inflater) avoids this
    // by passing null and false.
    View root = inflater.inflate(R.layout.item_home_common_big_subject_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonBigSubjectViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the id check. The root is not searched because findChildViewById covers descendants
    // only.
    CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

    int id;
    missingId: {
      id = R.id.umeng_card_exposure_layout;
      UmengCardExposureVerticalLayout umengCardExposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (umengCardExposureLayout == null) {
        break missingId;
      }

      return new ItemHomeCommonBigSubjectViewBinding((CardExposureVerticalLayout) rootView,
          cardExposureLayout, umengCardExposureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
