/*
 * Binds R.layout.q3, a LinearLayout root exposing an ImageView (closeIv), the root again as
 * ianItem, a FrameLayout (ianItemDrag) and a SongYaTextView (ianName). inflate builds the views,
 * attaches them on request, then calls bind. bind looks the children up in order r2, X6, Y6 and
 * stops at the first absent one. The NullPointerException then names that id, so a returned
 * binding has every field set.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemAllNodesSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout ianItem;

  @NonNull
  public final FrameLayout ianItemDrag;

  @NonNull
  public final SongYaTextView ianName;

  private ItemAllNodesSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout ianItem, @NonNull FrameLayout ianItemDrag,
      @NonNull SongYaTextView ianName) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.ianItem = ianItem;
    this.ianItemDrag = ianItemDrag;
    this.ianName = ianName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllNodesSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllNodesSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.q3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllNodesSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.r2;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // ianItem needs no lookup: it is the root cast to LinearLayout, so ianItem and getRoot() are
      // the same object.
      LinearLayout ianItem = (LinearLayout) rootView;

      // id is updated before each lookup so a break reports the right view. If r2 and X6 resolve
      // but Y6 does not, the message names Y6.
      id = R.id.X6;
      FrameLayout ianItemDrag = ViewBindings.findChildViewById(rootView, id);
      if (ianItemDrag == null) {
        break missingId;
      }

      id = R.id.Y6;
      SongYaTextView ianName = ViewBindings.findChildViewById(rootView, id);
      if (ianName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ItemAllNodesSwitchBinding((LinearLayout) rootView, closeIv, ianItem, ianItemDrag,
          ianName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
