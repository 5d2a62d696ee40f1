/*
 * Binds the video picker layout's eleven child views to typed final fields. It follows the image
 * picker binding's pattern, with a PreviewVideoView where that one has a preview image, and with
 * no folder list, expand layout or folder refresh. inflate creates the tree and calls bind. bind
 * resolves each id in a fixed order and either builds an instance whose fields are all non-null or
 * throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.mediapicker.ui.view.PreviewLayout;
import com.quavanix.ebook.lib.mediapicker.ui.view.PreviewVideoView;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

public final class LayoutFragmentVideoPickerBinding implements ViewBinding {
  /**
   * View given to bind, cast to LinearLayout; getRoot returns it, and a root of any other type
   * fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names match those in the image picker binding, but the two classes are unrelated
   * types, so code written against one cannot take the other.
   */
  @NonNull
  public final View fakeStatuesBar;

  @NonNull
  public final TextView fipCancel;

  @NonNull
  public final ImageView fipImageEmpty;

  @NonNull
  public final ConstraintLayout fipLayoutEmpty;

  @NonNull
  public final CoordinatorLayout fipLayoutImage;

  @NonNull
  public final TextView fipOk;

  @NonNull
  public final PreviewLayout fipPreview;

  /**
   * The only field here with no counterpart in the image picker binding; it is found by
   * fip_preview_player, checked after fip_preview.
   */
  @NonNull
  public final PreviewVideoView fipPreviewPlayer;

  @NonNull
  public final RecyclerView fipRecycler;

  @NonNull
  public final BetterSmartRefreshLayout fipRefresh;

  @NonNull
  public final TextView fipTipEmpty;

  /**
   * Private, so the only instances are those bind builds after every lookup has returned a view.
   */
  private LayoutFragmentVideoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeStatuesBar, @NonNull TextView fipCancel, @NonNull ImageView fipImageEmpty,
      @NonNull ConstraintLayout fipLayoutEmpty, @NonNull CoordinatorLayout fipLayoutImage,
      @NonNull TextView fipOk, @NonNull PreviewLayout fipPreview,
      @NonNull PreviewVideoView fipPreviewPlayer, @NonNull RecyclerView fipRecycler,
      @NonNull BetterSmartRefreshLayout fipRefresh, @NonNull TextView fipTipEmpty) {
    this.rootView = rootView;
    this.fakeStatuesBar = fakeStatuesBar;
    this.fipCancel = fipCancel;
    this.fipImageEmpty = fipImageEmpty;
    this.fipLayoutEmpty = fipLayoutEmpty;
    this.fipLayoutImage = fipLayoutImage;
    this.fipOk = fipOk;
    this.fipPreview = fipPreview;
    this.fipPreviewPlayer = fipPreviewPlayer;
    this.fipRecycler = fipRecycler;
    this.fipRefresh = fipRefresh;
    this.fipTipEmpty = fipTipEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind. The addView below attaches it when
    // asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_video_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentVideoPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A null lookup breaks out of this labeled block with id still naming the view that was not
    // found. The block ends in a return, so the lines after it run only on failure.
    missingId: {
      // Checks run in the order written. For example, a tree missing both fip_cancel and
      // fip_recycler reports fip_cancel, because it is tried earlier.
      id = R.id.fake_statues_bar;
      View fakeStatuesBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatuesBar == null) {
        break missingId;
      }

      id = R.id.fip_cancel;
      TextView fipCancel = ViewBindings.findChildViewById(rootView, id);
      if (fipCancel == null) {
        break missingId;
      }

      id = R.id.fip_image_empty;
      ImageView fipImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fipImageEmpty == null) {
        break missingId;
      }

      id = R.id.fip_layout_empty;
      ConstraintLayout fipLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fipLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.fip_layout_image;
      CoordinatorLayout fipLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (fipLayoutImage == null) {
        break missingId;
      }

      id = R.id.fip_ok;
      TextView fipOk = ViewBindings.findChildViewById(rootView, id);
      if (fipOk == null) {
        break missingId;
      }

      id = R.id.fip_preview;
      PreviewLayout fipPreview = ViewBindings.findChildViewById(rootView, id);
      if (fipPreview == null) {
        break missingId;
      }

      id = R.id.fip_preview_player;
      PreviewVideoView fipPreviewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fipPreviewPlayer == null) {
        break missingId;
      }

      id = R.id.fip_recycler;
      RecyclerView fipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fipRecycler == null) {
        break missingId;
      }

      id = R.id.fip_refresh;
      BetterSmartRefreshLayout fipRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fipRefresh == null) {
        break missingId;
      }

      id = R.id.fip_tip_empty;
      TextView fipTipEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fipTipEmpty == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded.
      return new LayoutFragmentVideoPickerBinding((LinearLayout) rootView, fakeStatuesBar, fipCancel,
          fipImageEmpty, fipLayoutEmpty, fipLayoutImage, fipOk, fipPreview, fipPreviewPlayer,
          fipRecycler, fipRefresh, fipTipEmpty);
    }
    // Converts the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return of bind and of both inflate methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
