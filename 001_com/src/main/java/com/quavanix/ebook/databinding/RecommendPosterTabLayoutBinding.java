/*
 * Binds a tab layout rooted in a LinearLayout to fields for the root, a tab image and a tab name.
 * inflate creates the tree and calls bind. bind first takes the root as recommendTab and then
 * looks up the image and name children in order. If either child is absent, bind throws a
 * NullPointerException naming it, so no binding with a null field is returned.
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

public final class RecommendPosterTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as getRoot returns, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout recommendTab;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabName;

  private RecommendPosterTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendTab, @NonNull ImageView tabImage, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.recommendTab = recommendTab;
    this.tabImage = tabImage;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendPosterTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tab root is returned detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendPosterTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only builds layout params for the root; attachToParent true needs parent to
    // be non-null for addView.
    View root = inflater.inflate(R.layout.H8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendPosterTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked; id is still unassigned here, which compiles
      // because no break can happen before its first assignment.
      LinearLayout recommendTab = (LinearLayout) rootView;

      id = R.id.Fi;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.Ii;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as recommendTab, and the second cast
      // cannot fail because the first already succeeded.
      return new RecommendPosterTabLayoutBinding((LinearLayout) rootView, recommendTab, tabImage,
          tabName);
    }
    // id holds Fi or Ii, whichever lookup failed, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
