/*
 * Binds a FrameLayout footer that contains two layout-and-title pairs, the check pair and the more
 * pair. bind finds the four views in a fixed order, check layout, check title, more layout and
 * more title, and reports the first one absent. The check pair uses the same ids, R.id.Y1 and
 * R.id.Z1, as PaperPreHeaderBinding, so code that fills the check pair can use the same field
 * names on either binding.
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

public final class PaperNextFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTitle;

  private PaperNextFooterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout checkLayout, @NonNull TextView checkTitle,
      @NonNull LinearLayout moreLayout, @NonNull TextView moreTitle) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.checkTitle = checkTitle;
    this.moreLayout = moreLayout;
    this.moreTitle = moreTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperNextFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperNextFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. A true attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.W7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperNextFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Because lookups stop at the first miss, if both check views are absent the message names
      // R.id.Y1, never R.id.Z1.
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

      // The more pair is looked up only after both check views are found.
      id = R.id.Nc;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.Sc;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all four lookups; a root of another type throws
      // ClassCastException here.
      return new PaperNextFooterBinding((FrameLayout) rootView, checkLayout, checkTitle,
          moreLayout, moreTitle);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
