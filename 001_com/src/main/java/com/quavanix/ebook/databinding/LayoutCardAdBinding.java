/*
 * Binds an advertisement card layout to typed fields for its thirteen required child views, which
 * cover image, video, web, showcase and heel areas plus mute and start buttons and a text label.
 * The inflate overloads build the tree from one layout resource and pass the detached root to
 * bind. bind looks up each view by id in a fixed order and hands them, with the FrameLayout root,
 * to the private constructor. Any missing view aborts binding with a NullPointerException, so a
 * returned binding always has every field set.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.video.PPVideoViewAd;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.advertise.view.AdvertiseWebView;
import com.quavanix.ebook.ui.advertise.view.HeelView;
import com.quavanix.ebook.ui.advertise.view.ShowcaseView;
import com.quavanix.ebook.widget.image.RoundImageView;

public final class LayoutCardAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeelView adHeel;

  @NonNull
  public final FrameLayout adHeelContainer;

  /**
   * Declared as a plain View, so the layout may use any view class for it; bind checks only that
   * the id exists, not the view's class.
   */
  @NonNull
  public final View adHeelP;

  @NonNull
  public final RoundImageView adImage;

  @NonNull
  public final FrameLayout adLayoutVideo;

  @NonNull
  public final ImageView adMute;

  @NonNull
  public final ShowcaseView adShowcase;

  @NonNull
  public final ImageView adStart;

  @NonNull
  public final PPVideoViewAd adVideo;

  @NonNull
  public final TextView adWater;

  @NonNull
  public final FrameLayout adWebContainer;

  @NonNull
  public final View adWebP;

  @NonNull
  public final AdvertiseWebView laWeb;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutCardAdBinding(@NonNull FrameLayout rootView, @NonNull HeelView adHeel,
      @NonNull FrameLayout adHeelContainer, @NonNull View adHeelP, @NonNull RoundImageView adImage,
      @NonNull FrameLayout adLayoutVideo, @NonNull ImageView adMute,
      @NonNull ShowcaseView adShowcase, @NonNull ImageView adStart,
      @NonNull PPVideoViewAd adVideo, @NonNull TextView adWater,
      @NonNull FrameLayout adWebContainer, @NonNull View adWebP,
      @NonNull AdvertiseWebView laWeb) {
    this.rootView = rootView;
    this.adHeel = adHeel;
    this.adHeelContainer = adHeelContainer;
    this.adHeelP = adHeelP;
    this.adImage = adImage;
    this.adLayoutVideo = adLayoutVideo;
    this.adMute = adMute;
    this.adShowcase = adShowcase;
    this.adStart = adStart;
    this.adVideo = adVideo;
    this.adWater = adWater;
    this.adWebContainer = adWebContainer;
    this.adWebP = adWebP;
    this.laWeb = laWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutCardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card's own root rather than the parent;
    // bind must search below that root.
    View root = inflater.inflate(R.layout.B6, parent, false);
    // Adds the root by hand when asked; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardAdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it set to the first view that was
    // not found, and the code after the block can name it. For example, if every view up to the
    // mute button exists but the R.id.o view is missing, the exception names R.id.o's resource.
    missingId: {
      id = R.id.h;
      // The generic lookup result is cast to the declared class at this assignment, so a view with
      // the right id but a different class throws ClassCastException instead of taking the
      // missing-id path.
      HeelView adHeel = ViewBindings.findChildViewById(rootView, id);
      if (adHeel == null) {
        break missingId;
      }

      id = R.id.i;
      FrameLayout adHeelContainer = ViewBindings.findChildViewById(rootView, id);
      if (adHeelContainer == null) {
        break missingId;
      }

      id = R.id.j;
      View adHeelP = ViewBindings.findChildViewById(rootView, id);
      if (adHeelP == null) {
        break missingId;
      }

      id = R.id.k;
      RoundImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.l;
      FrameLayout adLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutVideo == null) {
        break missingId;
      }

      id = R.id.n;
      ImageView adMute = ViewBindings.findChildViewById(rootView, id);
      if (adMute == null) {
        break missingId;
      }

      id = R.id.o;
      ShowcaseView adShowcase = ViewBindings.findChildViewById(rootView, id);
      if (adShowcase == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView adStart = ViewBindings.findChildViewById(rootView, id);
      if (adStart == null) {
        break missingId;
      }

      id = R.id.q;
      PPVideoViewAd adVideo = ViewBindings.findChildViewById(rootView, id);
      if (adVideo == null) {
        break missingId;
      }

      id = R.id.r;
      TextView adWater = ViewBindings.findChildViewById(rootView, id);
      if (adWater == null) {
        break missingId;
      }

      id = R.id.s;
      FrameLayout adWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (adWebContainer == null) {
        break missingId;
      }

      id = R.id.t;
      View adWebP = ViewBindings.findChildViewById(rootView, id);
      if (adWebP == null) {
        break missingId;
      }

      id = R.id.Z9;
      AdvertiseWebView laWeb = ViewBindings.findChildViewById(rootView, id);
      if (laWeb == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast can still throw if the
      // layout's top element is not a FrameLayout.
      return new LayoutCardAdBinding((FrameLayout) rootView, adHeel, adHeelContainer, adHeelP,
          adImage, adLayoutVideo, adMute, adShowcase, adStart, adVideo, adWater, adWebContainer,
          adWebP, laWeb);
    }
    // Converts the failing id into its resource name for the message; only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
