/*
 * Binds a layout rooted in a LinearLayout and hands out seven of its descendant views, among them
 * a ViewFlipper, a GrayFrameLayout and a ShapeLinearLayout, as non-null final fields. inflate
 * builds R.layout.M1 and passes the result to bind, and bind may also be called directly on a view
 * inflated elsewhere. bind looks up the seven IDs in a fixed order and stops at the first one not
 * found, so a returned binding always has every field set.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeLinearLayout;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.gray.GrayFrameLayout;

public final class FragmentMainContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as a plain View, so callers needing a subtype's methods must cast it themselves.
   */
  @NonNull
  public final View btnMine;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final GrayFrameLayout mainBar;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final LinearLayout toolbarSearchLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentMainContainerBinding(@NonNull LinearLayout rootView, @NonNull View btnMine,
      @NonNull FrameLayout container, @NonNull ImageView homeLogo,
      @NonNull GrayFrameLayout mainBar, @NonNull ShapeLinearLayout searchLayout,
      @NonNull LinearLayout toolbarSearchLayout, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.btnMine = btnMine;
    this.container = container;
    this.homeLogo = homeLogo;
    this.mainBar = mainBar;
    this.searchLayout = searchLayout;
    this.toolbarSearchLayout = toolbarSearchLayout;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; attaching happens below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.M1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainContainerBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup returns null and breaks out of the
    // labeled block, id still holds the ID that was missing and the message below can name it.
    int id;
    missingId: {
      id = R.id.i1;
      View btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.p3;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.P6;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.sc;
      GrayFrameLayout mainBar = ViewBindings.findChildViewById(rootView, id);
      if (mainBar == null) {
        break missingId;
      }

      id = R.id.bh;
      ShapeLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.oj;
      LinearLayout toolbarSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchLayout == null) {
        break missingId;
      }

      id = R.id.Jn;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here, and only after all seven lookups have succeeded.
      return new FragmentMainContainerBinding((LinearLayout) rootView, btnMine, container, homeLogo,
          mainBar, searchLayout, toolbarSearchLayout, viewFlipper);
    }
    // getResourceName converts the integer ID into its full resource name, in package:type/entry
    // form, so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
