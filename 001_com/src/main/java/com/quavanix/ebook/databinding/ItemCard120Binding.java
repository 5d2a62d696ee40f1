/*
 * Follows the same pattern as the other item bindings. inflate creates the tree, and bind looks up
 * five children in field order, then either returns a binding holding all of them or throws for
 * the first one absent. The watermark child must be a NewWaterMarkCardView, because the lookup
 * result is assigned to that type.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.NewWaterMarkCardView;

/**
 * Binds the two-column works card: cover, title, author avatar and name, watermark, under a LinearLayout root.
 */
public final class ItemCard120Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up under R.id.lo, the same id ItemCardCollectBinding uses for its watermark.
   */
  @NonNull
  public final NewWaterMarkCardView waterMark;

  private ItemCard120Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull NewWaterMarkCardView waterMark) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard120Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard120Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation. The one-argument
    // overload passes a null parent, so the view stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.c4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard120Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order avatar, cover, name, title, watermark. If R.id.Sk is absent, the
      // exception names it and neither the title nor the watermark is searched.
      id = R.id.Q8;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.W8;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.Sk;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.Tl;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.lo;
      NewWaterMarkCardView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Another root type fails here
      // with a ClassCastException, not the missing-view exception.
      return new ItemCard120Binding((LinearLayout) rootView, ivAvatar, ivCover, tvName, tvTitle, waterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
