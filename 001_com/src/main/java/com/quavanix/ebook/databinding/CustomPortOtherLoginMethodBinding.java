/*
 * Holds the ConstraintLayout root of a layout and one ImageView inside it. Every instance comes
 * from bind, whether called directly or through either inflate overload. bind resolves the child
 * with R.id.hd, the same id CustomPortOtherBindBinding uses, and throws if it is absent, so
 * navReturn is never null.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class CustomPortOtherLoginMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navReturn;

  private CustomPortOtherLoginMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navReturn) {
    this.rootView = rootView;
    this.navReturn = navReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortOtherLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPortOtherLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only lets the inflater derive the root's layout params; attaching
    // happens separately through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortOtherLoginMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out with id still R.id.hd, which is the only id this binding can report
    // as missing.
    missingId: {
      id = R.id.hd;
      ImageView navReturn = ViewBindings.findChildViewById(rootView, id);
      if (navReturn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a FrameLayout root, which
      // CustomPortOtherBindBinding expects for the same child id, would throw ClassCastException
      // here.
      return new CustomPortOtherLoginMethodBinding((ConstraintLayout) rootView, navReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
