/*
 * Keeps typed references to the LinearLayout root of layout v3 and sixteen of its descendant
 * views: images, text fields, containers, two plain View spacers and a NewWaterMarkCardView.
 * inflate builds the view tree and forwards its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up each view by id in a fixed order and builds the instance
 * only when all sixteen are found, otherwise it throws. As a result, every public field of a
 * returned instance is non-null.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.NewWaterMarkCardView;
import com.quavanix.ebook.widget.image.RoundImageView;

public final class ItemCard102Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView cardImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView index;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; the same holds for
   * vDescTimeSpace.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeableImageView personalAvatar;

  @NonNull
  public final TextView recomend;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDescTimeSpace;

  @NonNull
  public final NewWaterMarkCardView waterMark;

  private ItemCard102Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView cardImage,
      @NonNull ImageView close, @NonNull FrameLayout coverContainer, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull TextView index, @NonNull View line,
      @NonNull ShapeableImageView personalAvatar, @NonNull TextView recomend,
      @NonNull LinearLayout tagContainer, @NonNull TextView title, @NonNull TextView tvCollect,
      @NonNull TextView tvPubTime, @NonNull TextView tvTime, @NonNull View vDescTimeSpace,
      @NonNull NewWaterMarkCardView waterMark) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.close = close;
    this.coverContainer = coverContainer;
    this.desc = desc;
    this.icon = icon;
    this.index = index;
    this.line = line;
    this.personalAvatar = personalAvatar;
    this.recomend = recomend;
    this.tagContainer = tagContainer;
    this.title = title;
    this.tvCollect = tvCollect;
    this.tvPubTime = tvPubTime;
    this.tvTime = tvTime;
    this.vDescTimeSpace = vDescTimeSpace;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard102Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and the view is added afterwards when
    // attachToParent is true, so a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard102Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first miss. For example, if the view for
    // R.id.F1 is found but R.id.q2 is not, the break leaves id equal to R.id.q2, the exception
    // names that id, and the fourteen later views are never looked up.
    missingId: {
      id = R.id.F1;
      RoundImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.q2;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.D3;
      FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.P3;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.Z6;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.m8;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.Ha;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ee;
      ShapeableImageView personalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatar == null) {
        break missingId;
      }

      id = R.id.Vf;
      TextView recomend = ViewBindings.findChildViewById(rootView, id);
      if (recomend == null) {
        break missingId;
      }

      id = R.id.Ji;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.hk;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.hl;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.Sl;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.Zm;
      View vDescTimeSpace = ViewBindings.findChildViewById(rootView, id);
      if (vDescTimeSpace == null) {
        break missingId;
      }

      id = R.id.lo;
      NewWaterMarkCardView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all sixteen lookups succeed, so a root of another
      // type gets through every lookup and then throws ClassCastException here.
      return new ItemCard102Binding((LinearLayout) rootView, cardImage, close, coverContainer, desc,
          icon, index, line, personalAvatar, recomend, tagContainer, title, tvCollect, tvPubTime,
          tvTime, vDescTimeSpace, waterMark);
    }
    // Converts the missing int id into its resource name so the message shows the layout's id name
    // rather than a number; the exception type is NullPointerException even though the cause is a
    // layout without that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
