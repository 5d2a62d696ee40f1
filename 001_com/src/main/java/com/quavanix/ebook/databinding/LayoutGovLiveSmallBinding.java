/*
 * Binds a small live-player header. It is a LinearLayout root, also exposed as layoutTopSmall,
 * containing a title row, an ImageView, a PPVideoViewTiny and a TextView. inflate creates the view
 * detached, optionally adds it to a parent, then passes it to bind. bind resolves the four ID'd
 * children in order and throws a NullPointerException naming the first one it cannot find.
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

import com.bratetia.player.video.PPVideoViewTiny;
import com.quavanix.ebook.R;

/**
 * 布局
 */
public final class LayoutGovLiveSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner row found by R.id.layout_title_top; it is a separate view from the root.
   */
  @NonNull
  public final LinearLayout layoutTitleTop;

  /**
   * The same object as the root. bind casts it rather than looking it up.
   */
  @NonNull
  public final LinearLayout layoutTopSmall;

  @NonNull
  public final ImageView topBackSmall;

  @NonNull
  public final PPVideoViewTiny topPlayerSmall;

  @NonNull
  public final TextView topTitleSmall;

  private LayoutGovLiveSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitleTop, @NonNull LinearLayout layoutTopSmall,
      @NonNull ImageView topBackSmall, @NonNull PPVideoViewTiny topPlayerSmall,
      @NonNull TextView topTitleSmall) {
    this.rootView = rootView;
    this.layoutTitleTop = layoutTitleTop;
    this.layoutTopSmall = layoutTopSmall;
    this.topBackSmall = topBackSmall;
    this.topPlayerSmall = topPlayerSmall;
    this.topTitleSmall = topTitleSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGovLiveSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGovLiveSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand when asked. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_gov_live_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGovLiveSmallBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // The four lookups run in order: layout_title_top, top_back_small, top_player_small,
    // top_title_small.
    missingId: {
      id = R.id.layout_title_top;
      LinearLayout layoutTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTop == null) {
        break missingId;
      }

      // Taking the root needs no ID check, so this step never changes which ID the error reports.
      LinearLayout layoutTopSmall = (LinearLayout) rootView;

      id = R.id.top_back_small;
      ImageView topBackSmall = ViewBindings.findChildViewById(rootView, id);
      if (topBackSmall == null) {
        break missingId;
      }

      id = R.id.top_player_small;
      PPVideoViewTiny topPlayerSmall = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerSmall == null) {
        break missingId;
      }

      // Last lookup: getting past it means all four IDs resolved.
      id = R.id.top_title_small;
      TextView topTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (topTitleSmall == null) {
        break missingId;
      }

      return new LayoutGovLiveSmallBinding((LinearLayout) rootView, layoutTitleTop, layoutTopSmall,
          topBackSmall, topPlayerSmall, topTitleSmall);
    }
    // id holds the ID of the first failed lookup, for example top_back_small if that one and
    // top_title_small are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
