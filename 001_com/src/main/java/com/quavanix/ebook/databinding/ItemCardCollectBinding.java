/*
 * Binds the collection-list row. bind looks up ten children in field order, then either returns a
 * binding over all of them or throws for the first that is absent. The lookups' assigned types fix
 * the view types, so close and personalAvatar must be ImageViews, coverContainer a FrameLayout and
 * waterMark a NewWaterMarkCardView, or the cast inside the lookup fails. Callers get each child as
 * a public final field and the LinearLayout root from getRoot.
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

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.NewWaterMarkCardView;

/**
 * Binds a row of the user's collection list, under a LinearLayout root.
 */
public final class ItemCardCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView close;

  /**
   * A FrameLayout looked up under R.id.D3; it is the only container among the looked-up children.
   */
  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView personalAvatar;

  @NonNull
  public final TextView recomend;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPubTime;

  /**
   * Found under R.id.lo, as in ItemCard120Binding.
   */
  @NonNull
  public final NewWaterMarkCardView waterMark;

  private ItemCardCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage, @NonNull ImageView close, @NonNull FrameLayout coverContainer, @NonNull TextView desc, @NonNull ImageView personalAvatar, @NonNull TextView recomend, @NonNull TextView title, @NonNull TextView tvCollect, @NonNull TextView tvPubTime, @NonNull NewWaterMarkCardView waterMark) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.close = close;
    this.coverContainer = coverContainer;
    this.desc = desc;
    this.personalAvatar = personalAvatar;
    this.recomend = recomend;
    this.title = title;
    this.tvCollect = tvCollect;
    this.tvPubTime = tvPubTime;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but unattached, so the root gets parent-based layout parameters.
    // attachToParent then adds it, and bind runs on the same view either way.
    View root = inflater.inflate(R.layout.item_card_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCollectBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the id that failed,
    // which the message after the block reports.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. For example, if
      // every child is present except R.id.hl, the first eight lookups succeed and tvPubTime
      // breaks out. The message then names hl, and the watermark is never searched.
      id = R.id.F1;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ee;
      ImageView personalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatar == null) {
        break missingId;
      }

      id = R.id.Vf;
      TextView recomend = ViewBindings.findChildViewById(rootView, id);
      if (recomend == null) {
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

      id = R.id.lo;
      NewWaterMarkCardView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCardCollectBinding((LinearLayout) rootView, cardImage, close, coverContainer, desc, personalAvatar, recomend, title, tvCollect, tvPubTime, waterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
