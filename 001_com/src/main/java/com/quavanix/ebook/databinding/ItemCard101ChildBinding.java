/*
 * Keeps typed references to one inflated copy of layout u3: its ConstraintLayout root and four of
 * its descendant views, so callers can reach them without repeated lookups. inflate builds the
 * tree and passes its root to bind, and bind can also be given a root inflated elsewhere. bind
 * resolves each required child in a fixed order and either returns a filled instance or throws, so
 * a returned instance never holds a null view.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.NewWaterMarkCardView;

public final class ItemCard101ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final NewWaterMarkCardView waterMark;

  private ItemCard101ChildBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull NewWaterMarkCardView waterMark) {
    this.rootView_ = rootView_;
    this.desc = desc;
    this.image = image;
    this.rootView = rootView;
    this.title = title;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCard101ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard101ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, then adds the view
    // by hand; passing true with a null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.u3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard101ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.P3;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.w7;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast runs before the title and waterMark lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here even when later views are missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.lo;
      NewWaterMarkCardView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new ItemCard101ChildBinding((ConstraintLayout) rootView, desc, image, rootView1, title,
          waterMark);
    }
    // Reached only by a break, with id holding the first required view that was not found;
    // getResourceName turns that int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
