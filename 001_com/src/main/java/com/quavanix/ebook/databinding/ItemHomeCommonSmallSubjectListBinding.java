/*
 * Binds the layout of a horizontal subject list: its root is an UmengCardExposureVerticalLayout
 * and it has a single banner view pager child. inflate builds the layout, adds it to parent only
 * when asked, and delegates to bind. bind requires the pager and throws a NullPointerException
 * naming it if it is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.HorizontallyBannerViewPager;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.UmengCardExposureVerticalLayout;

public final class ItemHomeCommonSmallSubjectListBinding implements ViewBinding {
  @NonNull
  private final UmengCardExposureVerticalLayout rootView;

  /**
   * The only child this binding resolves by id; every other reference is the root itself.
   */
  @NonNull
  public final HorizontallyBannerViewPager pager;

  /**
   * Same object as rootView, exposed under a second name for callers.
   */
  @NonNull
  public final UmengCardExposureVerticalLayout umengCardExposureLayout;

  private ItemHomeCommonSmallSubjectListBinding(
      @NonNull UmengCardExposureVerticalLayout rootView,
      @NonNull HorizontallyBannerViewPager pager,
      @NonNull UmengCardExposureVerticalLayout umengCardExposureLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.umengCardExposureLayout = umengCardExposureLayout;
  }

  @Override
  @NonNull
  public UmengCardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonSmallSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonSmallSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.J4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonSmallSubjectListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Qd;
      HorizontallyBannerViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of a different type throws
      // ClassCastException here, not the missing-view exception.
      UmengCardExposureVerticalLayout umengCardExposureLayout = (UmengCardExposureVerticalLayout) rootView;

      return new ItemHomeCommonSmallSubjectListBinding((UmengCardExposureVerticalLayout) rootView,
          pager, umengCardExposureLayout);
    }
    // With a single lookup, reaching this line means the pager's id was not found among the root's
    // descendants or the root was not a ViewGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
