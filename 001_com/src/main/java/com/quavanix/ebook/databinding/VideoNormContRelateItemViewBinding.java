/*
 * Binds one item of the related list: two image views, two text views and a watermark view under a
 * LinearLayout root, which is also exposed as contLayout. inflate builds the item from a layout
 * resource, and bind finds the five children in order and throws on the first one that is absent.
 * Every public field is final, so a holder stays tied to one inflated item view for its whole
 * life.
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
import com.quavanix.ebook.ui.base.waterMark.WaterMarkSmallView;

public final class VideoNormContRelateItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contAdMark;

  @NonNull
  public final ImageView contImg;

  @NonNull
  public final LinearLayout contLayout;

  @NonNull
  public final TextView contTitle;

  @NonNull
  public final TextView rivPubTime;

  /**
   * A project view type; the child with this id must be that type, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WaterMarkSmallView rivWatermark;

  private VideoNormContRelateItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contAdMark, @NonNull ImageView contImg,
      @NonNull LinearLayout contLayout, @NonNull TextView contTitle,
      @NonNull TextView rivPubTime, @NonNull WaterMarkSmallView rivWatermark) {
    this.rootView = rootView;
    this.contAdMark = contAdMark;
    this.contImg = contImg;
    this.contLayout = contLayout;
    this.contTitle = contTitle;
    this.rivPubTime = rivPubTime;
    this.rivWatermark = rivWatermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNormContRelateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNormContRelateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added with addView only when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.q9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNormContRelateItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.k3;
      ImageView contAdMark = ViewBindings.findChildViewById(rootView, id);
      if (contAdMark == null) {
        break missingId;
      }

      id = R.id.l3;
      ImageView contImg = ViewBindings.findChildViewById(rootView, id);
      if (contImg == null) {
        break missingId;
      }

      // The root is reused as contLayout. Both image lookups have succeeded by this point, so a
      // wrong root type throws ClassCastException only for layouts that contain both images.
      LinearLayout contLayout = (LinearLayout) rootView;

      // id moves to the title's id before the search. For example, with both images present but no
      // title, the message names R.id.o3 and the time and watermark views are never searched.
      id = R.id.o3;
      TextView contTitle = ViewBindings.findChildViewById(rootView, id);
      if (contTitle == null) {
        break missingId;
      }

      id = R.id.zg;
      TextView rivPubTime = ViewBindings.findChildViewById(rootView, id);
      if (rivPubTime == null) {
        break missingId;
      }

      id = R.id.Ag;
      WaterMarkSmallView rivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rivWatermark == null) {
        break missingId;
      }

      return new VideoNormContRelateItemViewBinding((LinearLayout) rootView, contAdMark, contImg,
          contLayout, contTitle, rivPubTime, rivWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
