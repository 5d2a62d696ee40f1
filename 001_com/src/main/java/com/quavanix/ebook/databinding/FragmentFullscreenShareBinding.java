/*
 * Binds a layout with a LinearLayout root that contains a cancel label, a content frame and a
 * SingleLineShareViewFullscreen. inflate inflates the layout and hands its root to bind, which
 * resolves the three children in order. bind throws an exception naming the first absent child, so
 * a returned binding never holds null views. The cancel and content-frame ids are the same
 * constants FragmentFontSizeChangeDialogBinding uses, so renaming either id affects both bindings.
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
import com.quavanix.ebook.sharesdk.view.SingleLineShareViewFullscreen;

public final class FragmentFullscreenShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Custom share view from the app's own package; a view with this id but of another class would
   * fail with a ClassCastException where bind assigns the lookup result.
   */
  @NonNull
  public final SingleLineShareViewFullscreen shareView;

  private FragmentFullscreenShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull FrameLayout contentLayout, @NonNull SingleLineShareViewFullscreen shareView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always this layout's root and can be passed
    // straight to bind.
    View root = inflater.inflate(R.layout.u1, parent, false);
    // A non-null parent is required when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenShareBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the throw below with id still set to that view's id.
    missingId: {
      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.s3;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rh;
      SingleLineShareViewFullscreen shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // Only reached once cancel, contentLayout and shareView were all found.
      return new FragmentFullscreenShareBinding((LinearLayout) rootView, cancel, contentLayout,
          shareView);
    }
    // Builds the message from the resource name of the id that failed, not the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
