/*
 * Binds a layout whose root LinearLayout also serves as bottomLayoutTools, with two required
 * ImageViews, bottom_back and bottom_share, looked up beneath it by id. inflate creates the view
 * and always ends in bind, which either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class WebBottomLayoutToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomBack;

  @NonNull
  public final LinearLayout bottomLayoutTools;

  @NonNull
  public final ImageView bottomShare;

  private WebBottomLayoutToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomBack, @NonNull LinearLayout bottomLayoutTools,
      @NonNull ImageView bottomShare) {
    this.rootView = rootView;
    this.bottomBack = bottomBack;
    this.bottomLayoutTools = bottomLayoutTools;
    this.bottomShare = bottomShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBottomLayoutToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBottomLayoutToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_bottom_layout_tools, parent, false);
    // parent must be non-null here, since the inflater was told not to attach and addView is
    // called on parent itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBottomLayoutToolsBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the missing
    // child; for example, if bottom_back is found but bottom_share is not, the message reports
    // bottom_share.
    missingId: {
      id = R.id.bottom_back;
      ImageView bottomBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBack == null) {
        break missingId;
      }

      // No lookup is needed for bottomLayoutTools because it is the root; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomLayoutTools = (LinearLayout) rootView;

      id = R.id.bottom_share;
      ImageView bottomShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomShare == null) {
        break missingId;
      }

      return new WebBottomLayoutToolsBinding((LinearLayout) rootView, bottomBack,
          bottomLayoutTools, bottomShare);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
