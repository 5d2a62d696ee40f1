/*
 * Binds one inflated layout into typed fields: a LinearLayout root holding a cancel label, a
 * content frame, a seek bar, a size row and five size labels. Callers either call inflate, which
 * inflates the layout and passes its root to bind, or call bind on a root they already have. bind
 * looks up each required child in a fixed order and throws on the first one absent. A returned
 * binding therefore never holds a null view, and every field is final and set once by the private
 * constructor.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class FragmentFontSizeChangeDialogBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot, whose return type
   * is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView sizeBig;

  @NonNull
  public final TextView sizeExtraBig;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final TextView sizeMiddle;

  @NonNull
  public final TextView sizeSmall;

  @NonNull
  public final TextView sizeSupperBig;

  /**
   * Private so that instances come only from bind, after each view has been found and checked
   * non-null.
   */
  private FragmentFontSizeChangeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull FrameLayout contentLayout, @NonNull SeekBar seekBar,
      @NonNull TextView sizeBig, @NonNull TextView sizeExtraBig, @NonNull LinearLayout sizeLayout,
      @NonNull TextView sizeMiddle, @NonNull TextView sizeSmall, @NonNull TextView sizeSupperBig) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.seekBar = seekBar;
    this.sizeBig = sizeBig;
    this.sizeExtraBig = sizeExtraBig;
    this.sizeLayout = sizeLayout;
    this.sizeMiddle = sizeMiddle;
    this.sizeSmall = sizeSmall;
    this.sizeSupperBig = sizeSupperBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the layout params declared on the layout's root element
    // are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSizeChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is false so the
    // inflater returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.s1, parent, false);
    // Attaching is done by hand after inflation, so a null parent with attachToParent true throws
    // a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeChangeDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so when the block is left early this still holds the
    // id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below;
    // reaching the return means all nine views were found.
    missingId: {
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.s3;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.eh;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.wh;
      TextView sizeBig = ViewBindings.findChildViewById(rootView, id);
      if (sizeBig == null) {
        break missingId;
      }

      id = R.id.xh;
      TextView sizeExtraBig = ViewBindings.findChildViewById(rootView, id);
      if (sizeExtraBig == null) {
        break missingId;
      }

      id = R.id.yh;
      LinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.zh;
      TextView sizeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (sizeMiddle == null) {
        break missingId;
      }

      id = R.id.Ah;
      TextView sizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (sizeSmall == null) {
        break missingId;
      }

      id = R.id.Bh;
      TextView sizeSupperBig = ViewBindings.findChildViewById(rootView, id);
      if (sizeSupperBig == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other view type gives a
      // ClassCastException.
      return new FragmentFontSizeChangeDialogBinding((LinearLayout) rootView, cancel, contentLayout,
          seekBar, sizeBig, sizeExtraBig, sizeLayout, sizeMiddle, sizeSmall, sizeSupperBig);
    }
    // Turns the numeric id into its resource name so the message says which view is absent; when
    // several are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
