/*
 * Holds the views of the bottom share dialog: a root LinearLayout with a cancel TextView, a
 * PagerIndicatorLayout, a BetterViewPager and a ConstraintLayout named smallCardLayout. inflate
 * builds the hierarchy from its layout and delegates to bind. bind resolves the four children by
 * id in the order cancel, indicator, pager, card layout, and throws on the first one that is
 * absent. ItemShareDialogBottomSingleLineBinding resolves the same four ids with the same types
 * and differs only in the layout it inflates, so both layouts need these ids for their bindings to
 * succeed.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.BetterViewPager;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.PagerIndicatorLayout;

/**
 * 底部分享对话
 */
public final class ItemShareDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final PagerIndicatorLayout lsdIndicator;

  @NonNull
  public final BetterViewPager lsdViewPager;

  @NonNull
  public final ConstraintLayout smallCardLayout;

  private ItemShareDialogBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull PagerIndicatorLayout lsdIndicator, @NonNull BetterViewPager lsdViewPager,
      @NonNull ConstraintLayout smallCardLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lsdIndicator = lsdIndicator;
    this.lsdViewPager = lsdViewPager;
    this.smallCardLayout = smallCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.T5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDialogBottomBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id of the first missing
    // view, which the message below reports.
    int id;
    missingId: {
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.Jb;
      PagerIndicatorLayout lsdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lsdIndicator == null) {
        break missingId;
      }

      id = R.id.Kb;
      BetterViewPager lsdViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lsdViewPager == null) {
        break missingId;
      }

      id = R.id.Lh;
      ConstraintLayout smallCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallCardLayout == null) {
        break missingId;
      }

      return new ItemShareDialogBottomBinding((LinearLayout) rootView, cancel, lsdIndicator,
          lsdViewPager, smallCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
