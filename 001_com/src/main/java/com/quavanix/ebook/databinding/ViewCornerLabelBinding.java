/*
 * Binds the view_corner_label layout, a FrameLayout root that contains a TextView with ID text1.
 * inflate builds the tree and bind finds text1; it returns the binding, or it throws an exception
 * that names the missing view's resource.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ViewCornerLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text1;

  private ViewCornerLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCornerLabelBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps to the shared error path below, where id still
    // holds the ID whose lookup failed.
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException when given a root that
      // is not a FrameLayout.
      return new ViewCornerLabelBinding((FrameLayout) rootView, text1);
    }
    // getResourceName turns the numeric ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCornerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCornerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_corner_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
