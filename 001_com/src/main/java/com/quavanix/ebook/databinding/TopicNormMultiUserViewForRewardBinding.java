/*
 * Builds a holder for a RelativeLayout-rooted layout with one required ImageView child, authorImg.
 * inflate creates the tree and passes it to bind, which looks the child up by id. If that child is
 * absent, bind throws a NullPointerException naming the id resource.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class TopicNormMultiUserViewForRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView authorImg;

  private TopicNormMultiUserViewForRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authorImg) {
    this.rootView = rootView;
    this.authorImg = authorImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicNormMultiUserViewForRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicNormMultiUserViewForRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.Z8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicNormMultiUserViewForRewardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Single lookup: if it fails, id still holds R.id.d0, so the exception message names that
    // resource.
    missingId: {
      id = R.id.d0;
      ImageView authorImg = ViewBindings.findChildViewById(rootView, id);
      if (authorImg == null) {
        break missingId;
      }

      // The root is cast unchecked only after the child is found, so a non-RelativeLayout root
      // throws ClassCastException rather than the missing-view error.
      return new TopicNormMultiUserViewForRewardBinding((RelativeLayout) rootView, authorImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
