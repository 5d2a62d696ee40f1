/*
 * Gives typed access to the views of the R.layout.O4 banner item, so callers can reach each child
 * without looking it up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID in a fixed order and builds the holder only when every one is
 * present. Otherwise it throws a NullPointerException naming the first ID it could not find. The
 * root ConstraintLayout is stored twice, as rootView and as bannerPagerLayout, so both fields
 * refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.CommonBannerCardTitleScaleTextView;

public final class ItemHomeTopCommonBannerItemViewFakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout bannerInfo;

  @NonNull
  public final ConstraintLayout bannerPagerLayout;

  @NonNull
  public final CommonBannerCardTitleScaleTextView bannerTitle;

  @NonNull
  public final CommonBannerCardTitleScaleTextView fakeBannerTitle;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelTop;

  @NonNull
  public final TextView node;

  /**
   * Private, so instances come only from bind, which has already checked that every child view was
   * found.
   */
  private ItemHomeTopCommonBannerItemViewFakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull LinearLayout bannerInfo,
      @NonNull ConstraintLayout bannerPagerLayout,
      @NonNull CommonBannerCardTitleScaleTextView bannerTitle,
      @NonNull CommonBannerCardTitleScaleTextView fakeBannerTitle, @NonNull TextView label,
      @NonNull TextView labelTop, @NonNull TextView node) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerInfo = bannerInfo;
    this.bannerPagerLayout = bannerPagerLayout;
    this.bannerTitle = bannerTitle;
    this.fakeBannerTitle = fakeBannerTitle;
    this.label = label;
    this.labelTop = labelTop;
    this.node = node;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopCommonBannerItemViewFakeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopCommonBannerItemViewFakeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params here and the
    // add happens below. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.O4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopCommonBannerItemViewFakeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found, and the
    // message below reports it.
    int id;
    missingId: {
      id = R.id.v0;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.w0;
      LinearLayout bannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfo == null) {
        break missingId;
      }

      // Needs no lookup because this field is the root itself. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout bannerPagerLayout = (ConstraintLayout) rootView;

      id = R.id.A0;
      CommonBannerCardTitleScaleTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.P4;
      CommonBannerCardTitleScaleTextView fakeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fakeBannerTitle == null) {
        break missingId;
      }

      id = R.id.aa;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ba;
      TextView labelTop = ViewBindings.findChildViewById(rootView, id);
      if (labelTop == null) {
        break missingId;
      }

      id = R.id.qd;
      TextView node = ViewBindings.findChildViewById(rootView, id);
      if (node == null) {
        break missingId;
      }

      return new ItemHomeTopCommonBannerItemViewFakeBinding((ConstraintLayout) rootView, bannerImage,
          bannerInfo, bannerPagerLayout, bannerTitle, fakeBannerTitle, label, labelTop, node);
    }
    // Reached only through a break. For example, if v0 and w0 resolve but A0 does not, id is
    // R.id.A0 and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
