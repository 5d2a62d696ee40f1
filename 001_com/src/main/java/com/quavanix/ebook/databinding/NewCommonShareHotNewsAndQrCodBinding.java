/*
 * Holds a LinearLayout root and the single ImageView inside it, so callers reach that image
 * without searching the hierarchy themselves. inflate builds the view tree and then calls bind.
 * bind can also wrap a tree inflated elsewhere, as long as that tree contains the required child.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class NewCommonShareHotNewsAndQrCodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrCode;

  private NewCommonShareHotNewsAndQrCodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qrCode) {
    this.rootView = rootView;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCommonShareHotNewsAndQrCodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCommonShareHotNewsAndQrCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and attaching happens below.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.O7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCommonShareHotNewsAndQrCodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so this id must
      // belong to a child view.
      id = R.id.Hf;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewCommonShareHotNewsAndQrCodBinding((LinearLayout) rootView, qrCode);
    }
    // The message carries the resource name of the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
