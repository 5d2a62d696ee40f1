/*
 * Binds a FrameLayout overlay that holds a close ImageView and an OnPopAdvertiseWebView. Both
 * inflate methods route through bind, which finds the close button first and the web view second
 * and then builds a holder with final fields. A caller that already has an inflated tree can call
 * bind directly.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.advertise.view.onPop.OnPopAdvertiseWebView;

public final class OnPopAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final OnPopAdvertiseWebView webView;

  private OnPopAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull OnPopAdvertiseWebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnPopAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnPopAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is manual, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.Q7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnPopAdLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Close is checked first, so if both views are absent the error names R.id.q2.
      id = R.id.q2;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.qo;
      OnPopAdvertiseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups
      // succeed.
      return new OnPopAdLayoutBinding((FrameLayout) rootView, close, webView);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
