/*
 * Binds the news live layout's eight child views, among them an app bar, a toolbar and a state
 * switch layout, to typed final fields. inflate creates the view tree from the layout resource and
 * passes it to bind. bind finds each child by id and either returns an instance with every field
 * set or throws, naming the first id it could not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

public final class LayoutFragmentNewsLiveBinding implements ViewBinding {
  /**
   * View passed to bind, cast to LinearLayout; getRoot returns it unchanged, and a root of any
   * other type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View fnlStatus;

  @NonNull
  public final ImageView glttBanner;

  @NonNull
  public final ImageView hoveringAdvertise;

  @NonNull
  public final FrameLayout hoveringAdvertiseLayout;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view below has passed its null check.
   */
  private LayoutFragmentNewsLiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull View fnlStatus, @NonNull ImageView glttBanner,
      @NonNull ImageView hoveringAdvertise, @NonNull FrameLayout hoveringAdvertiseLayout,
      @NonNull ImageView imageDelete, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.fnlStatus = fnlStatus;
    this.glttBanner = glttBanner;
    this.hoveringAdvertise = hoveringAdvertise;
    this.hoveringAdvertiseLayout = hoveringAdvertiseLayout;
    this.imageDelete = imageDelete;
    this.stateSwitchLayout = stateSwitchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentNewsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // parent. The manual addView below then attaches it if asked, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_fragment_news_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentNewsLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A null lookup breaks out of this block with id naming the view that was not found. Code
    // after the block runs only in that case.
    missingId: {
      // The order of these checks decides which id is reported. appbar_layout is tried first, so a
      // tree missing both it and toolbar names appbar_layout.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.fnl_status;
      View fnlStatus = ViewBindings.findChildViewById(rootView, id);
      if (fnlStatus == null) {
        break missingId;
      }

      id = R.id.gltt_banner;
      ImageView glttBanner = ViewBindings.findChildViewById(rootView, id);
      if (glttBanner == null) {
        break missingId;
      }

      id = R.id.hovering_advertise;
      ImageView hoveringAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (hoveringAdvertise == null) {
        break missingId;
      }

      id = R.id.hovering_advertise_layout;
      FrameLayout hoveringAdvertiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoveringAdvertiseLayout == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.state_switch_layout;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new LayoutFragmentNewsLiveBinding((LinearLayout) rootView, appbarLayout, fnlStatus,
          glttBanner, hoveringAdvertise, hoveringAdvertiseLayout, imageDelete, stateSwitchLayout,
          toolbar);
    }
    // Resolves the numeric id to its resource name so the message names the id instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
