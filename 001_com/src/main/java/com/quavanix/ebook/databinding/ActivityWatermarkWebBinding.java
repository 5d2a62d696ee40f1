/*
 * Binds one inflated layout with a ConstraintLayout root, exposing a WebView, a watermark view, a
 * state-switch container, title text, and back and close images as final fields. Both inflate
 * overloads pass the new root to bind. bind looks up each id in order and either returns a holder
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.watermark.WaterMarkView;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

public final class ActivityWatermarkWebBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WaterMarkView mWaterMarkView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView web;

  /**
   * Reached only through bind, which passes views already checked as non-null.
   */
  private ActivityWatermarkWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout container, @NonNull FrameLayout content, @NonNull ImageView ivClose,
      @NonNull WaterMarkView mWaterMarkView, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull TextView title, @NonNull WebView web) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.content = content;
    this.ivClose = ivClose;
    this.mWaterMarkView = mWaterMarkView;
    this.stateSwitchLayout = stateSwitchLayout;
    this.title = title;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated view. The optional addView
    // then attaches it, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in declaration order, so if both R.id.s0 and R.id.no are absent, the message
    // names R.id.s0.
    missingId: {
      id = R.id.s0;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.p3;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.q3;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.U8;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.Rb;
      WaterMarkView mWaterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      // R.id.ai also names the StateSwitchLayout in other bindings here; this lookup only searches
      // beneath this rootView.
      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.no;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // class, even with all ids present.
      return new ActivityWatermarkWebBinding((ConstraintLayout) rootView, back, container, content,
          ivClose, mWaterMarkView, stateSwitchLayout, title, web);
    }
    // Only reached through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
