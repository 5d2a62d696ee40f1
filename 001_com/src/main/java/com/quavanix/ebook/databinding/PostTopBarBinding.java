/*
 * Wraps an inflated top-bar view tree whose root is a FrameLayout and keeps direct references to
 * ten of its views, so callers can reach them without repeated lookups. Both inflate methods build
 * the tree from R.layout.u8 and pass it to bind, which can also be called on a tree that is
 * already inflated. bind resolves each required view by ID in a fixed order and either returns a
 * fully populated instance or throws, so an instance never holds a missing view. Every field is
 * final and is set once by the private constructor, which only bind calls.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.follow.FollowGoneShapeView;

public final class PostTopBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and into topBarContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FollowGoneShapeView followView;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout topBalckLayout;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout topBarContainer;

  @NonNull
  public final ImageView topBlackBack;

  @NonNull
  public final ImageView topBtAudio;

  @NonNull
  public final ImageView topBtInventory;

  @NonNull
  public final TextView tvName;

  private PostTopBarBinding(@NonNull FrameLayout rootView, @NonNull FollowGoneShapeView followView,
      @NonNull ShapeableImageView ivUserIcon, @NonNull ImageView ivUserVip,
      @NonNull LinearLayout llUser, @NonNull RelativeLayout topBalckLayout,
      @NonNull FrameLayout topBarContainer, @NonNull ImageView topBlackBack,
      @NonNull ImageView topBtAudio, @NonNull ImageView topBtInventory, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.followView = followView;
    this.ivUserIcon = ivUserIcon;
    this.ivUserVip = ivUserVip;
    this.llUser = llUser;
    this.topBalckLayout = topBalckLayout;
    this.topBarContainer = topBarContainer;
    this.topBlackBack = topBlackBack;
    this.topBtAudio = topBtAudio;
    this.topBtInventory = topBtInventory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the XML are not applied to any
   * container and the view stays unattached.
   */
  @NonNull
  public static PostTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is always told not to attach, because attaching would make it return parent
   * instead of the layout's own root, which bind needs; the root is then added by hand, so
   * attachToParent may be true only when parent is non-null.
   */
  @NonNull
  public static PostTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout because it is cast for rootView and topBarContainer; if the
   * first five lookups succeed on a root of another type, the cast throws ClassCastException
   * before the later lookups run.
   */
  @NonNull
  public static PostTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error.
    int id;
    missingId: {
      id = R.id.B5;
      // findChildViewById searches the root's children and their descendants, and its result is
      // cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead of reaching the error below.
      FollowGoneShapeView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.t9;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.u9;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.qb;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.sj;
      RelativeLayout topBalckLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBalckLayout == null) {
        break missingId;
      }

      // This step cannot fail and leaves id unchanged, since the root doubles as the container.
      FrameLayout topBarContainer = (FrameLayout) rootView;

      id = R.id.vj;
      ImageView topBlackBack = ViewBindings.findChildViewById(rootView, id);
      if (topBlackBack == null) {
        break missingId;
      }

      id = R.id.xj;
      ImageView topBtAudio = ViewBindings.findChildViewById(rootView, id);
      if (topBtAudio == null) {
        break missingId;
      }

      id = R.id.yj;
      ImageView topBtInventory = ViewBindings.findChildViewById(rootView, id);
      if (topBtInventory == null) {
        break missingId;
      }

      id = R.id.Sk;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all nine ID lookups returned a view.
      return new PostTopBarBinding((FrameLayout) rootView, followView, ivUserIcon, ivUserVip,
          llUser, topBalckLayout, topBarContainer, topBlackBack, topBtAudio, topBtInventory, tvName
          );
    }
    // id still holds the ID that failed: for example, if the first four lookups succeed and
    // R.id.sj is absent, the message carries the resource name of R.id.sj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
