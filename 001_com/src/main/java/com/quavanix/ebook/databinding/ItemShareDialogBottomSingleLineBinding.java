/*
 * Holds the views of the single-line variant of the bottom share dialog: a root LinearLayout with
 * a cancel TextView, a PagerIndicatorLayout, a BetterViewPager and a ConstraintLayout named
 * smallCardLayout. Its fields, ids and lookup order match ItemShareDialogBottomBinding exactly,
 * and only the inflated layout differs. Code that uses the fields can therefore treat the two
 * bindings alike, though they share no common type besides ViewBinding. Either inflate overload
 * ends in bind, which throws if any of the four views is absent.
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
public final class ItemShareDialogBottomSingleLineBinding implements ViewBinding {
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

  private ItemShareDialogBottomSingleLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull PagerIndicatorLayout lsdIndicator,
      @NonNull BetterViewPager lsdViewPager, @NonNull ConstraintLayout smallCardLayout) {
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
  public static ItemShareDialogBottomSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDialogBottomSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and addView below does
    // the attaching, so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.U5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDialogBottomSingleLineBinding bind(@NonNull View rootView) {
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

      // Only reached when all four lookups returned non-null views; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemShareDialogBottomSingleLineBinding((LinearLayout) rootView, cancel,
          lsdIndicator, lsdViewPager, smallCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
