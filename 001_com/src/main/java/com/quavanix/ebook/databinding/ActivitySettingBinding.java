/*
 * Binds the setting page layout R.layout.G into final fields. These are seven LinearLayout rows,
 * two TextViews, a WaterMarkView and an included top bar. bind resolves each child by id in order.
 * For the include, it finds the included root view and wraps it with LayoutTopBarBinding.bind, so
 * callers reach the top bar's views through includedToolbar. A missing id ends in a
 * NullPointerException naming it, and the FrameLayout root is kept for getRoot.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.watermark.WaterMarkView;

import com.quavanix.ebook.R;

/**
 * 设置页
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root given to bind and cast to FrameLayout there; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aboutThepaper;

  @NonNull
  public final LinearLayout accountSecurity;

  @NonNull
  public final TextView cache;

  @NonNull
  public final LinearLayout clearCache;

  /**
   * A nested binding rather than a view: its root and child views are reached through
   * LayoutTopBarBinding's own members.
   */
  @NonNull
  public final LayoutTopBarBinding includedToolbar;

  @NonNull
  public final WaterMarkView mWaterMarkView;

  @NonNull
  public final LinearLayout opinionFeedback;

  @NonNull
  public final LinearLayout privacySetting;

  @NonNull
  public final LinearLayout pushSetting;

  @NonNull
  public final TextView pushTxt2;

  @NonNull
  public final LinearLayout userInstructions;

  /**
   * Takes the already built LayoutTopBarBinding, not the raw included view; only bind calls it,
   * after every lookup has succeeded.
   */
  private ActivitySettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aboutThepaper, @NonNull LinearLayout accountSecurity,
      @NonNull TextView cache, @NonNull LinearLayout clearCache,
      @NonNull LayoutTopBarBinding includedToolbar, @NonNull WaterMarkView mWaterMarkView,
      @NonNull LinearLayout opinionFeedback, @NonNull LinearLayout privacySetting,
      @NonNull LinearLayout pushSetting, @NonNull TextView pushTxt2,
      @NonNull LinearLayout userInstructions) {
    this.rootView = rootView;
    this.aboutThepaper = aboutThepaper;
    this.accountSecurity = accountSecurity;
    this.cache = cache;
    this.clearCache = clearCache;
    this.includedToolbar = includedToolbar;
    this.mWaterMarkView = mWaterMarkView;
    this.opinionFeedback = opinionFeedback;
    this.privacySetting = privacySetting;
    this.pushSetting = pushSetting;
    this.pushTxt2 = pushTxt2;
    this.userInstructions = userInstructions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent; the manual
    // addView below keeps bind working on that root.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it on the first missing view for the
    // message after the block.
    missingId: {
      id = R.id.b;
      LinearLayout aboutThepaper = ViewBindings.findChildViewById(rootView, id);
      if (aboutThepaper == null) {
        break missingId;
      }

      id = R.id.d;
      LinearLayout accountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurity == null) {
        break missingId;
      }

      id = R.id.u1;
      TextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.p2;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.i8;
      // Looked up as a plain View, because only the nested binding types the top bar's children.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception LayoutTopBarBinding.bind throws
      // propagates from here before R.id.Rb and later ids are checked.
      LayoutTopBarBinding binding_includedToolbar = LayoutTopBarBinding.bind(includedToolbar);

      id = R.id.Rb;
      WaterMarkView mWaterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      id = R.id.Hd;
      LinearLayout opinionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (opinionFeedback == null) {
        break missingId;
      }

      id = R.id.of;
      LinearLayout privacySetting = ViewBindings.findChildViewById(rootView, id);
      if (privacySetting == null) {
        break missingId;
      }

      id = R.id.zf;
      LinearLayout pushSetting = ViewBindings.findChildViewById(rootView, id);
      if (pushSetting == null) {
        break missingId;
      }

      id = R.id.Df;
      TextView pushTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (pushTxt2 == null) {
        break missingId;
      }

      id = R.id.Mm;
      LinearLayout userInstructions = ViewBindings.findChildViewById(rootView, id);
      if (userInstructions == null) {
        break missingId;
      }

      // Passes the nested binding instead of the included view; the cast requires the root of
      // R.layout.G to be a FrameLayout.
      return new ActivitySettingBinding((FrameLayout) rootView, aboutThepaper, accountSecurity,
          cache, clearCache, binding_includedToolbar, mWaterMarkView, opinionFeedback,
          privacySetting, pushSetting, pushTxt2, userInstructions);
    }
    // Turns the failed int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
