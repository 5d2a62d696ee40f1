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
import com.quavanix.ebook.sharesdk.view.SingleLineShareView;

/**
 * View binding for the {@code fragment_imgtxt_dialog} layout.
 * This class provides easy access to the views in the layout.
 */
public final class FragmentImgtxtDialogBinding implements ViewBinding {
  /**
   * Binds the dialog layout: a LinearLayout root plus sixteen required descendants, all resolved
   * once in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view object that represents the cancel button.
   */
  @NonNull
  public final TextView cancel;

  /**
   * The view object that represents the collect button.
   */
  @NonNull
  public final LinearLayout collect;

  /**
   * The view object that represents the collect image.
   */
  @NonNull
  public final ImageView collectImg;

  /**
   * The view object that represents the collect text.
   */
  @NonNull
  public final TextView collectTxt;

  /**
   * The view object that represents the dialog content layout.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * The view object that represents the feedback button.
   */
  @NonNull
  public final LinearLayout feedback;

  /**
   * The view object that represents the feedback image.
   */
  @NonNull
  public final ImageView feedbackImg;

  /**
   * The view object that represents the feedback text.
   */
  @NonNull
  public final TextView feedbackTxt;

  /**
   * The view object that represents the font image.
   */
  @NonNull
  public final ImageView fontImage;

  /**
   * The view object that represents the font size image.
   */
  @NonNull
  public final ImageView fontSizeImage;

  /**
   * The view object that represents the font size text.
   */
  @NonNull
  public final TextView fontSizeTxt;

  /**
   * The view object that represents the font text.
   */
  @NonNull
  public final TextView fontTxt;

  /**
   * The view object that represents the root font layout.
   */
  @NonNull
  public final LinearLayout rootFont;

  /**
   * The view object that represents the root font size layout.
   */
  @NonNull
  public final LinearLayout rootFontSize;

  /**
   * The view object that represents the share view.
   */
  @NonNull
  public final SingleLineShareView shareView;

  /**
   * The view object that represents the space view.
   */
  @NonNull
  public final View vSpace;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FragmentImgtxtDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout collect, @NonNull ImageView collectImg, @NonNull TextView collectTxt,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout feedback,
      @NonNull ImageView feedbackImg, @NonNull TextView feedbackTxt, @NonNull ImageView fontImage,
      @NonNull ImageView fontSizeImage, @NonNull TextView fontSizeTxt, @NonNull TextView fontTxt,
      @NonNull LinearLayout rootFont, @NonNull LinearLayout rootFontSize,
      @NonNull SingleLineShareView shareView, @NonNull View vSpace) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.collect = collect;
    this.collectImg = collectImg;
    this.collectTxt = collectTxt;
    this.contentLayout = contentLayout;
    this.feedback = feedback;
    this.feedbackImg = feedbackImg;
    this.feedbackTxt = feedbackTxt;
    this.fontImage = fontImage;
    this.fontSizeImage = fontSizeImage;
    this.fontSizeTxt = fontSizeTxt;
    this.fontTxt = fontTxt;
    this.rootFont = rootFont;
    this.rootFontSize = rootFontSize;
    this.shareView = shareView;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentImgtxtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView directly.
   */
  @NonNull
  public static FragmentImgtxtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.E1, parent, false);
    // Attaching manually after inflation keeps the returned root as the layout root while still
    // adding it to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that cannot be found, and
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentImgtxtDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, so the
    // message names that view.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.t2;
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.x2;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.A2;
      TextView collectTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectTxt == null) {
        break missingId;
      }

      id = R.id.s3;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.T4;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.W4;
      ImageView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.X4;
      TextView feedbackTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTxt == null) {
        break missingId;
      }

      id = R.id.C5;
      ImageView fontImage = ViewBindings.findChildViewById(rootView, id);
      if (fontImage == null) {
        break missingId;
      }

      id = R.id.D5;
      ImageView fontSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeImage == null) {
        break missingId;
      }

      id = R.id.E5;
      TextView fontSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTxt == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView fontTxt = ViewBindings.findChildViewById(rootView, id);
      if (fontTxt == null) {
        break missingId;
      }

      id = R.id.Kg;
      LinearLayout rootFont = ViewBindings.findChildViewById(rootView, id);
      if (rootFont == null) {
        break missingId;
      }

      id = R.id.Lg;
      LinearLayout rootFontSize = ViewBindings.findChildViewById(rootView, id);
      if (rootFontSize == null) {
        break missingId;
      }

      id = R.id.rh;
      SingleLineShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.dn;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast here, not checked
      // earlier.
      return new FragmentImgtxtDialogBinding((LinearLayout) rootView, cancel, collect, collectImg,
          collectTxt, contentLayout, feedback, feedbackImg, feedbackTxt, fontImage, fontSizeImage,
          fontSizeTxt, fontTxt, rootFont, rootFontSize, shareView, vSpace);
    }
    // getResourceName throws if id has no resource entry, which would replace the missing-view
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
