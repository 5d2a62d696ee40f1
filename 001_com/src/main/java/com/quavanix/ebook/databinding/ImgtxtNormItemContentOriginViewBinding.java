/*
 * Holds typed references to the views of an inflated item layout whose root is a LinearLayout,
 * exposing its one TextView as the text field. Callers either inflate the layout through an
 * inflate overload, which creates the view and hands it to bind, or call bind on a view they
 * already have. bind looks up the required child and throws if it is absent, so a returned binding
 * always has every field filled.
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

public final class ImgtxtNormItemContentOriginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ImgtxtNormItemContentOriginViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemContentOriginViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemContentOriginViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; the view is added
    // by hand below, which keeps bind working on the new root instead of the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.S2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument overload passes null
      // together with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemContentOriginViewBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a failed lookup breaks out with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.Si;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ImgtxtNormItemContentOriginViewBinding((LinearLayout) rootView, text);
    }
    // getResourceName turns the failed id into its full resource name for the message, and itself
    // throws NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
