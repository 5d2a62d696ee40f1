/*
 * Binds a card item whose root is a custom vertical layout and whose children are a marquee
 * banner, top and bottom margin spacers, a card body view and two dim overlays. inflate builds the
 * view tree from the layout resource and hands it to bind. bind looks up the six children by id in
 * a fixed order and throws on the first one that is absent. The root is exposed twice, through
 * getRoot() and through a public field, and both refer to the same object.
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
import com.quavanix.ebook.ui.holder.BannerMarqueeView;
import com.quavanix.ebook.widget.UmengCardExposureVerticalLayout;

public final class ItemTextBannerCardMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final UmengCardExposureVerticalLayout rootView;

  @NonNull
  public final BannerMarqueeView bannerMarqueeView;

  @NonNull
  public final View cardBottomMargin;

  @NonNull
  public final View cardLayout;

  @NonNull
  public final View cardTopMargin;

  @NonNull
  public final View dimEnd;

  @NonNull
  public final View dimStart;

  @NonNull
  public final UmengCardExposureVerticalLayout umengCardExposureLayout;

  private ItemTextBannerCardMarqueeViewBinding(@NonNull UmengCardExposureVerticalLayout rootView,
      @NonNull BannerMarqueeView bannerMarqueeView, @NonNull View cardBottomMargin,
      @NonNull View cardLayout, @NonNull View cardTopMargin, @NonNull View dimEnd,
      @NonNull View dimStart, @NonNull UmengCardExposureVerticalLayout umengCardExposureLayout) {
    this.rootView = rootView;
    this.bannerMarqueeView = bannerMarqueeView;
    this.cardBottomMargin = cardBottomMargin;
    this.cardLayout = cardLayout;
    this.cardTopMargin = cardTopMargin;
    this.dimEnd = dimEnd;
    this.dimStart = dimStart;
    this.umengCardExposureLayout = umengCardExposureLayout;
  }

  @Override
  @NonNull
  public UmengCardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBannerCardMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBannerCardMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the root's layout parameters are built
    // for that parent while adding it is left to the next step. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.k6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBannerCardMarqueeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. When several children are
      // absent, only the earliest one is reported, which is the banner if it is among them.
      id = R.id.y0;
      BannerMarqueeView bannerMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerMarqueeView == null) {
        break missingId;
      }

      id = R.id.D1;
      View cardBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMargin == null) {
        break missingId;
      }

      id = R.id.I1;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.O1;
      View cardTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMargin == null) {
        break missingId;
      }

      id = R.id.d4;
      View dimEnd = ViewBindings.findChildViewById(rootView, id);
      if (dimEnd == null) {
        break missingId;
      }

      id = R.id.e4;
      View dimStart = ViewBindings.findChildViewById(rootView, id);
      if (dimStart == null) {
        break missingId;
      }

      // findChildViewById looks only at the root's descendants, so the root itself is taken by a
      // cast instead of a lookup. A root of any other type makes this cast throw
      // ClassCastException.
      UmengCardExposureVerticalLayout umengCardExposureLayout = (UmengCardExposureVerticalLayout) rootView;

      return new ItemTextBannerCardMarqueeViewBinding((UmengCardExposureVerticalLayout) rootView,
          bannerMarqueeView, cardBottomMargin, cardLayout, cardTopMargin, dimEnd, dimStart,
          umengCardExposureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
