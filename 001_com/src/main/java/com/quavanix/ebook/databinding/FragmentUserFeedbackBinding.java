/*
 * Gives typed access to the views of layout R.layout.A2, whose root is a FrameLayout, covering
 * eleven children that include a ScrollEditText, a VideoPreviewView and two RecyclerViews. The
 * inflate overloads create the tree and delegate to bind, which resolves the ids in a fixed order
 * and only then constructs the binding. If any id cannot be found, bind throws with that id's
 * resource name. The returned object only holds references; it does not own or change the views.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.view.VideoPreviewView;
import com.quavanix.ebook.ui.mine.leaknews.widget.ScrollEditText;

public final class FragmentUserFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final ImageView chooseVideo;

  @NonNull
  public final TextView complete;

  @NonNull
  public final LinearLayout feedbackCont;

  @NonNull
  public final ScrollEditText feedbackContent;

  @NonNull
  public final TextView fpmStatistics;

  /**
   * imageRecycler and videoRecycler are both RecyclerViews but come from different ids, R.id.N7
   * and R.id.yn, so they are separate widgets.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final VideoPreviewView leakPreview;

  @NonNull
  public final LinearLayout statisticsLayout;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * Private; bind is the only caller and passes it views that have all been found.
   */
  private FragmentUserFeedbackBinding(@NonNull FrameLayout rootView, @NonNull ImageView chooseImage,
      @NonNull LinearLayout chooseLayout, @NonNull ImageView chooseVideo,
      @NonNull TextView complete, @NonNull LinearLayout feedbackCont,
      @NonNull ScrollEditText feedbackContent, @NonNull TextView fpmStatistics,
      @NonNull RecyclerView imageRecycler, @NonNull VideoPreviewView leakPreview,
      @NonNull LinearLayout statisticsLayout, @NonNull RecyclerView videoRecycler) {
    this.rootView = rootView;
    this.chooseImage = chooseImage;
    this.chooseLayout = chooseLayout;
    this.chooseVideo = chooseVideo;
    this.complete = complete;
    this.feedbackCont = feedbackCont;
    this.feedbackContent = feedbackContent;
    this.fpmStatistics = fpmStatistics;
    this.imageRecycler = imageRecycler;
    this.leakPreview = leakPreview;
    this.statisticsLayout = statisticsLayout;
    this.videoRecycler = videoRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params since attachToRoot is false. It is
    // attached below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.A2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it still holds the failing id. For example, if
    // R.id.Q5 is missing, six lookups pass and id is R.id.Q5 at the throw. Earlier ids in this
    // order are reported first when more than one is missing.
    missingId: {
      id = R.id.d2;
      ImageView chooseImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseImage == null) {
        break missingId;
      }

      id = R.id.e2;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.f2;
      ImageView chooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (chooseVideo == null) {
        break missingId;
      }

      id = R.id.h3;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.U4;
      LinearLayout feedbackCont = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCont == null) {
        break missingId;
      }

      id = R.id.V4;
      // The generic result is cast to ScrollEditText on assignment, so a view of another class
      // under R.id.V4 throws ClassCastException here.
      ScrollEditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.Q5;
      TextView fpmStatistics = ViewBindings.findChildViewById(rootView, id);
      if (fpmStatistics == null) {
        break missingId;
      }

      id = R.id.N7;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.ua;
      // The same assignment cast applies: R.id.ua must resolve to a VideoPreviewView.
      VideoPreviewView leakPreview = ViewBindings.findChildViewById(rootView, id);
      if (leakPreview == null) {
        break missingId;
      }

      id = R.id.ei;
      LinearLayout statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }

      id = R.id.yn;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a FrameLayout; anything else throws
      // ClassCastException.
      return new FragmentUserFeedbackBinding((FrameLayout) rootView, chooseImage, chooseLayout,
          chooseVideo, complete, feedbackCont, feedbackContent, fpmStatistics, imageRecycler,
          leakPreview, statisticsLayout, videoRecycler);
    }
    // Only reachable by a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
