/*
 * Binds a video top bar rooted in a LinearLayout to final fields for a back image, its container,
 * a second image and a title. inflate creates the view tree and hands it to bind, and bind can
 * also wrap a root that was inflated elsewhere. Lookups run in a fixed order and stop at the first
 * absent child. That child is reported through a NullPointerException, so a returned binding never
 * holds a null field.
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

import com.quavanix.ebook.R;

public final class PostTopBarVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final LinearLayout topBackContainer;

  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final ImageView topOther;

  @NonNull
  public final TextView topTitle;

  private PostTopBarVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBack,
      @NonNull LinearLayout topBackContainer, @NonNull LinearLayout topBarContainer,
      @NonNull ImageView topOther, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topBackContainer = topBackContainer;
    this.topBarContainer = topBarContainer;
    this.topOther = topOther;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached and its own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopBarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets it build layout params for the root; attachToParent
    // true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.B8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopBarVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The order of checks decides the report: if both the pj and Oj children are absent, bind
    // breaks at pj and only pj is named.
    missingId: {
      id = R.id.pj;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.qj;
      LinearLayout topBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBackContainer == null) {
        break missingId;
      }

      // No lookup here: topBarContainer is the root cast to LinearLayout, so a root of another
      // type throws ClassCastException, but only after the first two children were found.
      LinearLayout topBarContainer = (LinearLayout) rootView;

      id = R.id.Gj;
      ImageView topOther = ViewBindings.findChildViewById(rootView, id);
      if (topOther == null) {
        break missingId;
      }

      id = R.id.Oj;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new PostTopBarVideoBinding((LinearLayout) rootView, topBack, topBackContainer,
          topBarContainer, topOther, topTitle);
    }
    // id is set before each lookup and the root cast leaves it unchanged, so it holds the failing
    // id; getResourceName renders it as package:type/entry text after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
