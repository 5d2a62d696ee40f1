/*
 * Binds the all_jiuph_top_view layout, whose root is a RelativeLayout, to typed fields for a back
 * image, a search image and a title text. bind looks up those three children by id in a fixed
 * order and throws a NullPointerException naming the first one that is missing. The container
 * field is not looked up; it is the root itself.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class AllJiuphTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final RelativeLayout topBarContainer;

  @NonNull
  public final ImageView topSearch;

  @NonNull
  public final TextView topTitle;

  private AllJiuphTopViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topBack,
      @NonNull RelativeLayout topBarContainer, @NonNull ImageView topSearch,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topBarContainer = topBarContainer;
    this.topSearch = topSearch;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllJiuphTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllJiuphTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflated root, not parent, is returned and
    // bound. The root joins parent through addView only when the caller asks.
    View root = inflater.inflate(R.layout.all_jiuph_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllJiuphTopViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block names the view that broke out.
    int id;
    missingId: {
      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // The root view itself is the top bar container
      RelativeLayout topBarContainer = (RelativeLayout) rootView;

      id = R.id.top_search;
      ImageView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as topBarContainer, so both fields refer to one
      // view.
      return new AllJiuphTopViewBinding((RelativeLayout) rootView, topBack, topBarContainer,
          topSearch, topTitle);
    }
    // For example, if top_back and top_search are found but top_title is not, id is
    // R.id.top_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
