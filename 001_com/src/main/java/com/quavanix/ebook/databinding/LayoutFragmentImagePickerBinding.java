/*
 * Binds the image picker layout's child views to typed final fields, so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout resource and
 * passes it to bind, or from bind directly on a view that was inflated elsewhere. bind finds all
 * seventeen child views by id and builds the instance only when every one is present. Otherwise it
 * throws before any object exists, so a live instance never holds a null view.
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
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;
import com.quavanix.ebook.widget.ExpandLayout;

public final class LayoutFragmentImagePickerBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout, so a view of another
   * type fails with ClassCastException, and only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is set once, by the private constructor, from a lookup in bind that has
   * already been checked for null. It therefore stays non-null for the life of the instance.
   */
  @NonNull
  public final View fakeStatuesBar;

  @NonNull
  public final TextView fipCancel;

  @NonNull
  public final ExpandLayout fipExpandLayout;

  @NonNull
  public final ImageView fipFolderIndicate;

  @NonNull
  public final LinearLayout fipFolderLayout;

  @NonNull
  public final TextView fipFolderName;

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

  @NonNull
  public final ImageView fipPreviewImage;

  @NonNull
  public final RecyclerView fipRecycler;

  @NonNull
  public final RecyclerView fipRecyclerFolder;

  /**
   * fipRefresh and fipRefreshFolder have the same type but come from different ids, so swapping
   * them in a caller compiles and only misbehaves at run time; the same holds for fipRecycler and
   * fipRecyclerFolder.
   */
  @NonNull
  public final BetterSmartRefreshLayout fipRefresh;

  @NonNull
  public final BetterSmartRefreshLayout fipRefreshFolder;

  @NonNull
  public final TextView fipTipEmpty;

  /**
   * Private, so the only way to create an instance is bind, which passes a view for each parameter
   * only after its null check has passed.
   */
  private LayoutFragmentImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeStatuesBar, @NonNull TextView fipCancel,
      @NonNull ExpandLayout fipExpandLayout, @NonNull ImageView fipFolderIndicate,
      @NonNull LinearLayout fipFolderLayout, @NonNull TextView fipFolderName,
      @NonNull ImageView fipImageEmpty, @NonNull ConstraintLayout fipLayoutEmpty,
      @NonNull CoordinatorLayout fipLayoutImage, @NonNull TextView fipOk,
      @NonNull PreviewLayout fipPreview, @NonNull ImageView fipPreviewImage,
      @NonNull RecyclerView fipRecycler, @NonNull RecyclerView fipRecyclerFolder,
      @NonNull BetterSmartRefreshLayout fipRefresh,
      @NonNull BetterSmartRefreshLayout fipRefreshFolder, @NonNull TextView fipTipEmpty) {
    this.rootView = rootView;
    this.fakeStatuesBar = fakeStatuesBar;
    this.fipCancel = fipCancel;
    this.fipExpandLayout = fipExpandLayout;
    this.fipFolderIndicate = fipFolderIndicate;
    this.fipFolderLayout = fipFolderLayout;
    this.fipFolderName = fipFolderName;
    this.fipImageEmpty = fipImageEmpty;
    this.fipLayoutEmpty = fipLayoutEmpty;
    this.fipLayoutImage = fipLayoutImage;
    this.fipOk = fipOk;
    this.fipPreview = fipPreview;
    this.fipPreviewImage = fipPreviewImage;
    this.fipRecycler = fipRecycler;
    this.fipRecyclerFolder = fipRecyclerFolder;
    this.fipRefresh = fipRefresh;
    this.fipRefreshFolder = fipRefreshFolder;
    this.fipTipEmpty = fipTipEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and handed to the constructor, never a copy or
    // a wrapper.
    return rootView;
  }

  @NonNull
  public static LayoutFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachToRoot is always
    // false. With true, the inflater would return the parent itself, and bind needs the layout's
    // own top view.
    View root = inflater.inflate(R.layout.layout_fragment_image_picker, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view. attachToParent true with a
      // null parent fails here with NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so when a child id is missing, the view is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentImagePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id just tried.
    // The block ends in a return, so code after it runs only on a failure.
    missingId: {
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

      id = R.id.fip_expand_layout;
      ExpandLayout fipExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (fipExpandLayout == null) {
        break missingId;
      }

      id = R.id.fip_folder_indicate;
      ImageView fipFolderIndicate = ViewBindings.findChildViewById(rootView, id);
      if (fipFolderIndicate == null) {
        break missingId;
      }

      id = R.id.fip_folder_layout;
      LinearLayout fipFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fipFolderLayout == null) {
        break missingId;
      }

      id = R.id.fip_folder_name;
      TextView fipFolderName = ViewBindings.findChildViewById(rootView, id);
      if (fipFolderName == null) {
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

      id = R.id.fip_preview_image;
      ImageView fipPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (fipPreviewImage == null) {
        break missingId;
      }

      id = R.id.fip_recycler;
      RecyclerView fipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fipRecycler == null) {
        break missingId;
      }

      id = R.id.fip_recycler_folder;
      RecyclerView fipRecyclerFolder = ViewBindings.findChildViewById(rootView, id);
      if (fipRecyclerFolder == null) {
        break missingId;
      }

      id = R.id.fip_refresh;
      BetterSmartRefreshLayout fipRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fipRefresh == null) {
        break missingId;
      }

      id = R.id.fip_refresh_folder;
      BetterSmartRefreshLayout fipRefreshFolder = ViewBindings.findChildViewById(rootView, id);
      if (fipRefreshFolder == null) {
        break missingId;
      }

      id = R.id.fip_tip_empty;
      TextView fipTipEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fipTipEmpty == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new LayoutFragmentImagePickerBinding((LinearLayout) rootView, fakeStatuesBar, fipCancel,
          fipExpandLayout, fipFolderIndicate, fipFolderLayout, fipFolderName, fipImageEmpty,
          fipLayoutEmpty, fipLayoutImage, fipOk, fipPreview, fipPreviewImage, fipRecycler,
          fipRecyclerFolder, fipRefresh, fipRefreshFolder, fipTipEmpty);
    }
    // Converts the numeric id into its full resource name for the message. For example, if fip_ok
    // and fip_tip_empty were both missing, the checks stop at fip_ok because it comes first, so
    // only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind and of both
    // inflate methods true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
