/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: three
 * ShapeEditText inputs, an ImageView, a StateSwitchLayout and five ShapeTextViews. Either inflate
 * overload creates the view tree and passes it to bind. bind resolves every child by id and fails
 * before any object is built if one is absent, so a returned instance always has all ten fields
 * set. Callers use getRoot as the content view and reach children through the public final fields.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeEditText;
import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

public final class ActivityHighSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etAuthor;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final ShapeEditText etTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final ShapeTextView tvEndDate;

  @NonNull
  public final ShapeTextView tvNode;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final ShapeTextView tvStartDate;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityHighSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etAuthor, @NonNull ShapeEditText etContent,
      @NonNull ShapeEditText etTitle, @NonNull ImageView ivClose,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull ShapeTextView tvEndDate,
      @NonNull ShapeTextView tvNode, @NonNull ShapeTextView tvReset, @NonNull ShapeTextView tvSearch,
      @NonNull ShapeTextView tvStartDate) {
    this.rootView = rootView;
    this.etAuthor = etAuthor;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.stateSwitchLayout = stateSwitchLayout;
    this.tvEndDate = tvEndDate;
    this.tvNode = tvNode;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, narrowed from the View type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityHighSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params that
    // match it. attachToRoot is false so the call returns the inflated root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.m, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a break leaves the block, it still holds
      // the view that was not found. For example, if this lookup succeeds and the next one fails,
      // the message reports the id assigned for etContent.
      id = R.id.z4;
      ShapeEditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.C4;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.H4;
      ShapeEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.U8;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.xk;
      ShapeTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.Xk;
      ShapeTextView tvNode = ViewBindings.findChildViewById(rootView, id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.vl;
      ShapeTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.wl;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.Gl;
      ShapeTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type would throw
      // ClassCastException here instead of the missing-view error.
      return new ActivityHighSearchBinding((LinearLayout) rootView, etAuthor, etContent, etTitle,
          ivClose, stateSwitchLayout, tvEndDate, tvNode, tvReset, tvSearch, tvStartDate);
    }
    // Reached only through a break, so id is the id of the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
