/*
 * Binds the video live layout, which combines four included sub-layouts with three plain views.
 * For each include, bind first finds the include's root by id and then wraps it in that layout's
 * own binding, so callers reach nested views through fields such as includedVideoLive. inflate
 * builds the view tree and delegates to bind, which returns a fully populated instance or throws,
 * naming the first id it could not resolve.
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

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

public final class LayoutFragmentVideoLiveBinding implements ViewBinding {
  /**
   * Root passed to bind after a cast to LinearLayout; getRoot returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included fields hold binding objects rather than views. The included view itself is
   * reached through that binding's getRoot, as the ViewBinding interface defines.
   */
  @NonNull
  public final FakeStatusBarBlackViewBinding includedFake;

  @NonNull
  public final LayoutGovLiveHallCommentBinding includedLiveHallComment;

  @NonNull
  public final LayoutGovLiveSmallBinding includedTopPlay;

  @NonNull
  public final VideoLivePlayerBinding includedVideoLive;

  @NonNull
  public final TextView ivBack2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  /**
   * Private so that only bind, after all of its checks, can create an instance.
   */
  private LayoutFragmentVideoLiveBinding(@NonNull LinearLayout rootView,
      @NonNull FakeStatusBarBlackViewBinding includedFake,
      @NonNull LayoutGovLiveHallCommentBinding includedLiveHallComment,
      @NonNull LayoutGovLiveSmallBinding includedTopPlay,
      @NonNull VideoLivePlayerBinding includedVideoLive, @NonNull TextView ivBack2,
      @NonNull ImageView ivCover, @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.includedFake = includedFake;
    this.includedLiveHallComment = includedLiveHallComment;
    this.includedTopPlay = includedTopPlay;
    this.includedVideoLive = includedVideoLive;
    this.ivBack2 = ivBack2;
    this.ivCover = ivCover;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view, which bind needs;
    // attachment, if asked, happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentVideoLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // On a failed lookup, control leaves this block with id set to the id just searched for, and
    // the code after the block builds the error.
    missingId: {
      id = R.id.included_fake;
      // Kept as a plain View, since only the nested binding needs the include's concrete type.
      View includedFake = ViewBindings.findChildViewById(rootView, id);
      if (includedFake == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If it throws, none of the later ids here are
      // checked and this method's own message is never built.
      FakeStatusBarBlackViewBinding binding_includedFake = FakeStatusBarBlackViewBinding.bind(includedFake);

      id = R.id.included_live_hall_comment;
      View includedLiveHallComment = ViewBindings.findChildViewById(rootView, id);
      if (includedLiveHallComment == null) {
        break missingId;
      }
      LayoutGovLiveHallCommentBinding binding_includedLiveHallComment = LayoutGovLiveHallCommentBinding.bind(includedLiveHallComment);

      id = R.id.included_top_play;
      View includedTopPlay = ViewBindings.findChildViewById(rootView, id);
      if (includedTopPlay == null) {
        break missingId;
      }
      // Same two-step pattern: find the include's root by id, then bind it with the included
      // layout's binding class.
      LayoutGovLiveSmallBinding binding_includedTopPlay = LayoutGovLiveSmallBinding.bind(includedTopPlay);

      id = R.id.included_video_live;
      View includedVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (includedVideoLive == null) {
        break missingId;
      }
      VideoLivePlayerBinding binding_includedVideoLive = VideoLivePlayerBinding.bind(includedVideoLive);

      // The plain views start here, after all four includes have been found and bound.
      id = R.id.iv_back2;
      TextView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.state_switch_layout;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // The instance keeps the four nested bindings, not the raw include views found above.
      return new LayoutFragmentVideoLiveBinding((LinearLayout) rootView, binding_includedFake,
          binding_includedLiveHallComment, binding_includedTopPlay, binding_includedVideoLive,
          ivBack2, ivCover, stateSwitchLayout);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
