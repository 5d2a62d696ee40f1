/*
 * Binds the item_player_top layout: a LinearLayout root holding two ImageViews (share and back)
 * and a SongYaTextView title. inflate creates the tree and bind resolves each child by id. bind
 * fails with a NullPointerException that names the first id it could not find, so a returned
 * binding never holds a null view.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemPlayerTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child.
   */
  @NonNull
  public final LinearLayout ppLayoutTop;

  @NonNull
  public final ImageView ppShare;

  @NonNull
  public final SongYaTextView ppTitle;

  @NonNull
  public final ImageView ppTopBack;

  private ItemPlayerTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ppLayoutTop,
      @NonNull ImageView ppShare, @NonNull SongYaTextView ppTitle, @NonNull ImageView ppTopBack) {
    this.rootView = rootView;
    this.ppLayoutTop = ppLayoutTop;
    this.ppShare = ppShare;
    this.ppTitle = ppTitle;
    this.ppTopBack = ppTopBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerTopBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; any other view type throws ClassCastException here, before
    // any child lookup runs.
    LinearLayout ppLayoutTop = (LinearLayout) rootView;

    // Holds the id currently being looked up, so that after a break the error names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.pp_share;
      ImageView ppShare = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in order and stop at the first miss; views after it are never checked.
      if (ppShare == null) {
        break missingId;
      }

      id = R.id.pp_title;
      SongYaTextView ppTitle = ViewBindings.findChildViewById(rootView, id);
      if (ppTitle == null) {
        break missingId;
      }

      id = R.id.pp_top_back;
      ImageView ppTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ppTopBack == null) {
        break missingId;
      }

      return new ItemPlayerTopBinding((LinearLayout) rootView, ppLayoutTop, ppShare, ppTitle,
          ppTopBack);
    }
    // Example: if pp_share is found but pp_title is not, id still holds R.id.pp_title, and the
    // message ends with that id's resource name in package:id/pp_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
