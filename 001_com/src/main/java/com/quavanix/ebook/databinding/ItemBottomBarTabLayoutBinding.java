/*
 * Binds R.layout.r3, a FrameLayout root exposing six views: icon, itemLayout, redNew, redPoint,
 * title and tvUnread. inflate builds the views, attaches them on request, then hands them to bind.
 * bind looks up five children by id in a fixed order and takes itemLayout from the root itself.
 * The first absent id ends the lookups with a NullPointerException naming it, so no binding is
 * built with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemBottomBarTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView redNew;

  @NonNull
  public final ImageView redPoint;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUnread;

  private ItemBottomBarTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout itemLayout, @NonNull TextView redNew, @NonNull ImageView redPoint,
      @NonNull TextView title, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.redNew = redNew;
    this.redPoint = redPoint;
    this.title = title;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomBarTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomBarTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomBarTabLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Z6;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // itemLayout is the root cast to FrameLayout, not a child lookup, so it and getRoot() are
      // the same object and it can never be reported missing.
      FrameLayout itemLayout = (FrameLayout) rootView;

      // Lookups run as Z6, cg, dg, Zi, Xl. If Z6 and cg resolve but dg does not, id still holds dg
      // at the break and the message names dg, whether or not Zi and Xl exist.
      id = R.id.cg;
      TextView redNew = ViewBindings.findChildViewById(rootView, id);
      if (redNew == null) {
        break missingId;
      }

      id = R.id.dg;
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Xl;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already held as
      // itemLayout.
      return new ItemBottomBarTabLayoutBinding((FrameLayout) rootView, icon, itemLayout, redNew,
          redPoint, title, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
