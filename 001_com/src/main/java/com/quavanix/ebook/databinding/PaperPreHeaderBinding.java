/*
 * Binds a FrameLayout header that contains two layout-and-title pairs, the check pair and the pre
 * pair. bind finds them in a fixed order, check layout, check title, pre layout and pre title, and
 * throws for the first one that is absent. The check ids match those in PaperNextFooterBinding, so
 * both bindings expose checkLayout and checkTitle under the same names.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class PaperPreHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final LinearLayout preLayout;

  @NonNull
  public final TextView preTitle;

  private PaperPreHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout checkLayout, @NonNull TextView checkTitle,
      @NonNull LinearLayout preLayout, @NonNull TextView preTitle) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.checkTitle = checkTitle;
    this.preLayout = preLayout;
    this.preTitle = preTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperPreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperPreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The manual addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.X7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperPreHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // If both check views are missing, the error reports R.id.Y1 because it is checked first.
      id = R.id.Y1;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.Z1;
      TextView checkTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTitle == null) {
        break missingId;
      }

      // The pre pair is searched only after both check views have been found.
      id = R.id.jf;
      LinearLayout preLayout = ViewBindings.findChildViewById(rootView, id);
      if (preLayout == null) {
        break missingId;
      }

      id = R.id.kf;
      TextView preTitle = ViewBindings.findChildViewById(rootView, id);
      if (preTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new PaperPreHeaderBinding((FrameLayout) rootView, checkLayout, checkTitle, preLayout,
          preTitle);
    }
    // The first id whose lookup returned null is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
