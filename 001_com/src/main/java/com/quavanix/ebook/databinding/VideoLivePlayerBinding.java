/*
 * Binds a RelativeLayout-rooted layout holding a back ImageView, a RecyclerView, a
 * BetterSmartRefreshLayout, a MarqueeTextView title, a PaperVideoViewLive and a LinearLayout title
 * row. bind resolves these six children by ID in a fixed order and stores the root a second time
 * as layoutVideoNormal. The private constructor then copies all of them into final fields. inflate
 * delegates to bind, so any inflated instance has passed the same checks.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.PaperVideoViewLive;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;
import com.quavanix.ebook.widget.text.MarqueeTextView;

public final class VideoLivePlayerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as layoutVideoNormal.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a child view: bind fills it with the root itself, which findChildViewById could never
   * return.
   */
  @NonNull
  public final RelativeLayout layoutVideoNormal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BetterSmartRefreshLayout refreshRoom;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final PaperVideoViewLive videoNormal;

  /**
   * Here the title row is a child found by ID, unlike the root-level title row in the top-bar
   * binding.
   */
  @NonNull
  public final LinearLayout vlpLayoutTitle;

  /**
   * Private; only bind calls it, once every lookup has returned a non-null view.
   */
  private VideoLivePlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutVideoNormal, @NonNull RecyclerView recyclerView,
      @NonNull BetterSmartRefreshLayout refreshRoom, @NonNull MarqueeTextView tvTitle,
      @NonNull PaperVideoViewLive videoNormal, @NonNull LinearLayout vlpLayoutTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutVideoNormal = layoutVideoNormal;
    this.recyclerView = recyclerView;
    this.refreshRoom = refreshRoom;
    this.tvTitle = tvTitle;
    this.videoNormal = videoNormal;
    this.vlpLayoutTitle = vlpLayoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but returns the layout's own root, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.g9, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLivePlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so the code after this block knows which view failed.
    missingId: {
      id = R.id.R8;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast comes after the ivBack lookup: a missing ivBack gives the missing-view exception,
      // but a root that is not a RelativeLayout fails here with ClassCastException before the
      // remaining lookups run.
      RelativeLayout layoutVideoNormal = (RelativeLayout) rootView;

      id = R.id.Yf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fg;
      BetterSmartRefreshLayout refreshRoom = ViewBindings.findChildViewById(rootView, id);
      if (refreshRoom == null) {
        break missingId;
      }

      id = R.id.Tl;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tn;
      PaperVideoViewLive videoNormal = ViewBindings.findChildViewById(rootView, id);
      if (videoNormal == null) {
        break missingId;
      }

      id = R.id.Qn;
      LinearLayout vlpLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (vlpLayoutTitle == null) {
        break missingId;
      }

      // rootView and layoutVideoNormal refer to the same object.
      return new VideoLivePlayerBinding((RelativeLayout) rootView, ivBack, layoutVideoNormal,
          recyclerView, refreshRoom, tvTitle, videoNormal, vlpLayoutTitle);
    }
    // Converts the failing numeric ID to its resource name; an unknown ID makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
