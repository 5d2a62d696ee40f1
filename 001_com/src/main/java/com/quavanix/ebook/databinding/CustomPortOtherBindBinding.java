/*
 * Holds the FrameLayout root of a layout plus one ImageView found inside it. Instances come only
 * from bind, reached directly or through either inflate overload. bind finds the single child by
 * id and throws if it is absent, so navReturn is never null. CustomPortOtherLoginMethodBinding
 * looks up the same id, R.id.hd, for its own navReturn field.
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

public final class CustomPortOtherBindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView navReturn;

  private CustomPortOtherBindBinding(@NonNull FrameLayout rootView, @NonNull ImageView navReturn) {
    this.rootView = rootView;
    this.navReturn = navReturn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortOtherBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPortOtherBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, is done by addView after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortOtherBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one child the block has a single exit: a null ImageView leaves id at R.id.hd and breaks
    // to the error path below.
    missingId: {
      id = R.id.hd;
      ImageView navReturn = ViewBindings.findChildViewById(rootView, id);
      if (navReturn == null) {
        break missingId;
      }

      return new CustomPortOtherBindBinding((FrameLayout) rootView, navReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
