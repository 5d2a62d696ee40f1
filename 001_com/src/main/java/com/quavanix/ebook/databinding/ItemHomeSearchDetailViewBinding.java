/*
 * Binds a search result row: a LinearLayout root holding content, source name, time, title and
 * view-count texts, an image inside a RelativeLayout container, and a watermark view. inflate
 * builds the layout, adds it to parent only on request, and hands the root to bind. bind resolves
 * the eight children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. It returns a binding only when all eight are present.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.WaterMarkSmallView;

public final class ItemHomeSearchDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView govName;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView; the row's root is the linear item, so bind casts it rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout linearItem;

  /**
   * Looked up separately from img, even though both are in the same layout; bind does not check
   * whether img sits inside this container.
   */
  @NonNull
  public final RelativeLayout ocvImageContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView views;

  @NonNull
  public final WaterMarkSmallView waterMarkLayout;

  private ItemHomeSearchDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView govName, @NonNull ImageView img,
      @NonNull LinearLayout linearItem, @NonNull RelativeLayout ocvImageContainer,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView views,
      @NonNull WaterMarkSmallView waterMarkLayout) {
    this.rootView = rootView;
    this.content = content;
    this.govName = govName;
    this.img = img;
    this.linearItem = linearItem;
    this.ocvImageContainer = ocvImageContainer;
    this.time = time;
    this.title = title;
    this.views = views;
    this.waterMarkLayout = waterMarkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand keeps attaching optional, while a
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.N4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchDetailViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in constructor argument order; if, for example, both the title and the
      // watermark are absent, the loop stops at the title, and the message names only the title's
      // id.
      id = R.id.q3;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.l6;
      TextView govName = ViewBindings.findChildViewById(rootView, id);
      if (govName == null) {
        break missingId;
      }

      id = R.id.U7;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This cast sits between the third and fourth lookups, so a root of the wrong type throws
      // ClassCastException only after content, govName and img have been found.
      LinearLayout linearItem = (LinearLayout) rootView;

      id = R.id.yd;
      RelativeLayout ocvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocvImageContainer == null) {
        break missingId;
      }

      id = R.id.Xi;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.On;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means none of the eight ids came back null.
      id = R.id.mo;
      WaterMarkSmallView waterMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkLayout == null) {
        break missingId;
      }

      return new ItemHomeSearchDetailViewBinding((LinearLayout) rootView, content, govName, img,
          linearItem, ocvImageContainer, time, title, views, waterMarkLayout);
    }
    // id holds the id of the lookup that broke out, and getResourceName converts it into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
