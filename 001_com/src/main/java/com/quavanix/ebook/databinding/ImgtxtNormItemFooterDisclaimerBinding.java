/*
 * Binds a disclaimer item layout with a LinearLayout root holding two TextViews, a title and a
 * content text. desclamerContainer is the root itself, so it and getRoot return the same view.
 * bind casts the root first and then looks up the content and title ids in that order, throwing
 * for the first one that is absent; the inflate overloads create the view and delegate to bind.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ImgtxtNormItemFooterDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout desclamerContainer;

  @NonNull
  public final TextView desclamerContent;

  @NonNull
  public final TextView desclamerTitle;

  private ImgtxtNormItemFooterDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout desclamerContainer, @NonNull TextView desclamerContent,
      @NonNull TextView desclamerTitle) {
    this.rootView = rootView;
    this.desclamerContainer = desclamerContainer;
    this.desclamerContent = desclamerContent;
    this.desclamerTitle = desclamerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemFooterDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that bind sees the layout root; it is attached manually
    // below when requested.
    View root = inflater.inflate(R.layout.X2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterDisclaimerBinding bind(@NonNull View rootView) {
    // The root cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when the text views are missing.
    LinearLayout desclamerContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      // The content id is checked before the title id, so when both are absent the message names
      // only the content id.
      id = R.id.Y3;
      TextView desclamerContent = ViewBindings.findChildViewById(rootView, id);
      if (desclamerContent == null) {
        break missingId;
      }

      id = R.id.Z3;
      TextView desclamerTitle = ViewBindings.findChildViewById(rootView, id);
      if (desclamerTitle == null) {
        break missingId;
      }

      // rootView and desclamerContainer are the same object passed twice, once for getRoot and
      // once for the named field.
      return new ImgtxtNormItemFooterDisclaimerBinding((LinearLayout) rootView, desclamerContainer,
          desclamerContent, desclamerTitle);
    }
    // Reached only when a lookup breaks out, and id then holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
