/*
 * Wraps a layout whose root view is itself a WebViewContainer and exposes it both as the root and
 * as webContainer, so both fields refer to the same object. bind performs no child lookups; it
 * only checks for null and casts, so it can never report a missing id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.post.news.base.web.WebViewContainer;

public final class ImgtxtNormItemContentWebViewBinding implements ViewBinding {
  @NonNull
  private final WebViewContainer rootView;

  @NonNull
  public final WebViewContainer webContainer;

  private ImgtxtNormItemContentWebViewBinding(@NonNull WebViewContainer rootView,
      @NonNull WebViewContainer webContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public WebViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemContentWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemContentWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that bind receives the WebViewContainer itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.U2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemContentWebViewBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView, because the NonNull
    // annotation alone does not stop a null from arriving at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebViewContainer fails this cast with ClassCastException; the same
    // object is then passed as both constructor arguments.
    WebViewContainer webContainer = (WebViewContainer) rootView;

    return new ImgtxtNormItemContentWebViewBinding((WebViewContainer) rootView, webContainer);
  }
}
