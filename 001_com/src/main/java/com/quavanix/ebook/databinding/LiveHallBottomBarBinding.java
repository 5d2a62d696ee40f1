/*
 * Holds typed references to the ten child views of a bottom bar layout that is inflated straight
 * into a caller-supplied parent, so the parent itself serves as the binding's root. inflate adds
 * the layout's views to the parent and hands the parent to bind. bind looks up each child by ID in
 * a fixed order and either builds the binding or throws, naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.praise.NewNewsPraiseView;

public final class LiveHallBottomBarBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was passed to bind, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout fhcEdit;

  @NonNull
  public final ImageView postCommentEmoji;

  @NonNull
  public final LinearLayout postMore;

  @NonNull
  public final ImageView postMoreImg;

  /**
   * Typed as the app's own praise view; if the view found under R.id.ue is of another class, the
   * assignment in bind throws ClassCastException instead of reaching the missing-ID path.
   */
  @NonNull
  public final NewNewsPraiseView postPraise;

  @NonNull
  public final LinearLayout postShare;

  @NonNull
  public final ImageView postShareImg;

  @NonNull
  public final FrameLayout postSwitch;

  @NonNull
  public final ImageView postSwitchImg;

  @NonNull
  public final TextView postSwitchTxt;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private LiveHallBottomBarBinding(@NonNull View rootView, @NonNull LinearLayout fhcEdit,
      @NonNull ImageView postCommentEmoji, @NonNull LinearLayout postMore,
      @NonNull ImageView postMoreImg, @NonNull NewNewsPraiseView postPraise,
      @NonNull LinearLayout postShare, @NonNull ImageView postShareImg,
      @NonNull FrameLayout postSwitch, @NonNull ImageView postSwitchImg,
      @NonNull TextView postSwitchTxt) {
    this.rootView = rootView;
    this.fhcEdit = fhcEdit;
    this.postCommentEmoji = postCommentEmoji;
    this.postMore = postMore;
    this.postMoreImg = postMoreImg;
    this.postPraise = postPraise;
    this.postShare = postShare;
    this.postShareImg = postShareImg;
    this.postSwitch = postSwitch;
    this.postSwitchImg = postSwitchImg;
    this.postSwitchTxt = postSwitchTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHallBottomBarBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, after a break, the error message can name exactly the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.Y4;
      // Each lookup searches the root's descendants, and a null result stops the chain at once, so
      // later IDs are not checked and only the first missing one is reported. For example, if both
      // R.id.se and R.id.Ce are absent, the message names R.id.se.
      LinearLayout fhcEdit = ViewBindings.findChildViewById(rootView, id);
      if (fhcEdit == null) {
        break missingId;
      }

      id = R.id.re;
      ImageView postCommentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (postCommentEmoji == null) {
        break missingId;
      }

      id = R.id.se;
      LinearLayout postMore = ViewBindings.findChildViewById(rootView, id);
      if (postMore == null) {
        break missingId;
      }

      id = R.id.te;
      ImageView postMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (postMoreImg == null) {
        break missingId;
      }

      id = R.id.ue;
      NewNewsPraiseView postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.ze;
      LinearLayout postShare = ViewBindings.findChildViewById(rootView, id);
      if (postShare == null) {
        break missingId;
      }

      id = R.id.Ae;
      ImageView postShareImg = ViewBindings.findChildViewById(rootView, id);
      if (postShareImg == null) {
        break missingId;
      }

      id = R.id.Be;
      FrameLayout postSwitch = ViewBindings.findChildViewById(rootView, id);
      if (postSwitch == null) {
        break missingId;
      }

      id = R.id.Ce;
      ImageView postSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (postSwitchImg == null) {
        break missingId;
      }

      id = R.id.De;
      TextView postSwitchTxt = ViewBindings.findChildViewById(rootView, id);
      if (postSwitchTxt == null) {
        break missingId;
      }

      return new LiveHallBottomBarBinding(rootView, fhcEdit, postCommentEmoji, postMore,
          postMoreImg, postPraise, postShare, postShareImg, postSwitch, postSwitchImg,
          postSwitchTxt);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveHallBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added directly into it and bind then
    // treats it as the root; there is no overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the children land in parent and
    // bind(parent) can find them there.
    inflater.inflate(R.layout.G7, parent);
    return bind(parent);
  }
}
