/*
 * Keeps typed references to the views of layout w3: a LinearLayout root, eleven descendant views,
 * and a nested ItemCardModuleHeadBinding built over an included header. inflate creates the tree
 * and hands its root to bind. bind resolves each required view in order and throws, naming the id,
 * on the first one missing. The nested header binding is created inside bind as soon as its root
 * view is found, before the remaining lookups run.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;

public final class ItemCard103Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coupletContainer;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView day;

  @NonNull
  public final View dayLine;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ItemCardModuleHeadBinding itemCardModuleHead;

  /**
   * Not a separate child: bind fills it with the root itself, so it and the private rootView refer
   * to one object.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View nameLine;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView yearMonth;

  private ItemCard103Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coupletContainer, @NonNull ShapeableImageView cover,
      @NonNull TextView day, @NonNull View dayLine, @NonNull TextView desc,
      @NonNull FrameLayout flContainer, @NonNull ItemCardModuleHeadBinding itemCardModuleHead,
      @NonNull LinearLayout llContainer, @NonNull AppCompatTextView name, @NonNull View nameLine,
      @NonNull ShapeableImageView profilePhoto, @NonNull TextView week,
      @NonNull TextView yearMonth) {
    this.rootView = rootView;
    this.coupletContainer = coupletContainer;
    this.cover = cover;
    this.day = day;
    this.dayLine = dayLine;
    this.desc = desc;
    this.flContainer = flContainer;
    this.itemCardModuleHead = itemCardModuleHead;
    this.llContainer = llContainer;
    this.name = name;
    this.nameLine = nameLine;
    this.profilePhoto = profilePhoto;
    this.week = week;
    this.yearMonth = yearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard103Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard103Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching happens afterwards, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.w3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard103Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.A3;
      LinearLayout coupletContainer = ViewBindings.findChildViewById(rootView, id);
      if (coupletContainer == null) {
        break missingId;
      }

      id = R.id.B3;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.J3;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.K3;
      View dayLine = ViewBindings.findChildViewById(rootView, id);
      if (dayLine == null) {
        break missingId;
      }

      id = R.id.P3;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.s5;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.E8;
      // Finds only the header's root by R.id.E8; the header's own children are resolved by
      // ItemCardModuleHeadBinding.bind on the next line.
      View itemCardModuleHead = ViewBindings.findChildViewById(rootView, id);
      if (itemCardModuleHead == null) {
        break missingId;
      }
      // Runs with no null check of its own, so any exception thrown inside
      // ItemCardModuleHeadBinding.bind propagates unchanged instead of going through the missingId
      // message below.
      ItemCardModuleHeadBinding binditemCardModuleHead = ItemCardModuleHeadBinding.bind(itemCardModuleHead);

      // The cast happens midway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if R.id.fd and later views are missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.fd;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.gd;
      View nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.pf;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.to;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.Eo;
      TextView yearMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearMonth == null) {
        break missingId;
      }

      return new ItemCard103Binding((LinearLayout) rootView, coupletContainer, cover, day, dayLine,
          desc, flContainer, binditemCardModuleHead, llContainer, name, nameLine, profilePhoto,
          week, yearMonth);
    }
    // id still holds the last value assigned before the break; for example, it is R.id.gd when the
    // name view is found but nameLine is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
