/*
 * Binds R.layout.f3: a root LinearLayout and a single TextView looked up by R.id.e7. inflate
 * builds the tree, and bind checks for that one child.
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

public final class ImgtxtVideoItemChannelShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icsChannel;

  private ImgtxtVideoItemChannelShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView icsChannel) {
    this.rootView = rootView;
    this.icsChannel = icsChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtVideoItemChannelShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtVideoItemChannelShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.f3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtVideoItemChannelShareBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only hold R.id.e7 when the block is left, so a failure always
    // names that resource.
    int id;
    missingId: {
      id = R.id.e7;
      TextView icsChannel = ViewBindings.findChildViewById(rootView, id);
      if (icsChannel == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ImgtxtVideoItemChannelShareBinding((LinearLayout) rootView, icsChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
