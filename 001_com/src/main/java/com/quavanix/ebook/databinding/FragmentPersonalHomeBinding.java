/*
 * Wraps the views of one inflated layout so callers can reach them through typed final fields
 * instead of repeated id lookups. inflate builds the tree from R.layout.e2 and always passes the
 * new root straight to bind. bind looks up thirteen descendants by id and wraps one of them in a
 * nested binding. It also reuses the root itself as a fourteenth field, then hands everything to
 * the private constructor. If any lookup fails, no binding is created and bind throws with the
 * name of that id, so every field is non-null for the lifetime of a binding.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.HorizontalDullViewPager;

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.PassTouchToolbar;

public final class FragmentPersonalHomeBinding implements ViewBinding {
  /**
   * Refers to the same object as llContainer, because bind passes the root cast to FrameLayout for
   * both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View fakeStatuesBar;

  /**
   * Nested binding built from the view found under R.id.i8; its own children are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutPersonalHomeDetailTopViewBinding includedToolbar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final PassTouchToolbar toolbar;

  @NonNull
  public final ShapeTextView tvEditData;

  @NonNull
  public final TextView tvIpLocation;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final HorizontalDullViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FragmentPersonalHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View fakeStatuesBar,
      @NonNull LayoutPersonalHomeDetailTopViewBinding includedToolbar,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivSex,
      @NonNull FrameLayout llContainer, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull PassTouchToolbar toolbar, @NonNull ShapeTextView tvEditData,
      @NonNull TextView tvIpLocation, @NonNull TextView tvUsername,
      @NonNull HorizontalDullViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contLayout = contLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fakeStatuesBar = fakeStatuesBar;
    this.includedToolbar = includedToolbar;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.llContainer = llContainer;
    this.stateSwitchLayout = stateSwitchLayout;
    this.toolbar = toolbar;
    this.tvEditData = tvEditData;
    this.tvIpLocation = tvIpLocation;
    this.tvUsername = tvUsername;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without layout params from a parent and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build layout params that suit the parent
    // while keeping the root detached. Attaching is left to the flag check below, which uses
    // addView.
    View root = inflater.inflate(R.layout.e2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks a required view fails at inflation
    // time rather than on later field access.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block past the return to the throw below.
    // Because id is set just before each lookup, it always holds the id of the first view that was
    // not found.
    missingId: {
      id = R.id.M;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.m3;
      FrameLayout contLayout = ViewBindings.findChildViewById(rootView, id);
      if (contLayout == null) {
        break missingId;
      }

      id = R.id.w3;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.R4;
      View fakeStatuesBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatuesBar == null) {
        break missingId;
      }

      id = R.id.i8;
      // Found as a plain View and wrapped right away, so the nested bind runs before the remaining
      // lookups in this method.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      LayoutPersonalHomeDetailTopViewBinding binding_includedToolbar = LayoutPersonalHomeDetailTopViewBinding.bind(includedToolbar);

      id = R.id.Q8;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.n9;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // The root is cast rather than searched for among its descendants. A root that is not a
      // FrameLayout fails here with ClassCastException, after the earlier lookups have already
      // succeeded.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.nj;
      PassTouchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wk;
      ShapeTextView tvEditData = ViewBindings.findChildViewById(rootView, id);
      if (tvEditData == null) {
        break missingId;
      }

      id = R.id.Dk;
      TextView tvIpLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvIpLocation == null) {
        break missingId;
      }

      id = R.id.bm;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.Ln;
      HorizontalDullViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The argument order must match the
      // constructor's parameter order, since several parameters share a type.
      return new FragmentPersonalHomeBinding((FrameLayout) rootView, appBarLayout, contLayout,
          coordinatorLayout, fakeStatuesBar, binding_includedToolbar, ivAvatar, ivSex, llContainer,
          stateSwitchLayout, toolbar, tvEditData, tvIpLocation, tvUsername, viewPager);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
