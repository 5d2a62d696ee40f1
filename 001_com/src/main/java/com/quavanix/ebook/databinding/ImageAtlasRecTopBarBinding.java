/*
 * Binds a small bar layout whose root LinearLayout holds an ImageView, exposing the image and the
 * root as fields. Both inflate overloads pass the inflated view to bind, which needs only one
 * child lookup.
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

public final class ImageAtlasRecTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final LinearLayout topBarContainer;

  private ImageAtlasRecTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBack,
      @NonNull LinearLayout topBarContainer) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topBarContainer = topBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAtlasRecTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAtlasRecTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The explicit addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.N2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAtlasRecTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pj;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // topBarContainer is the root cast again, so it is the same object getRoot() returns. No
      // lookup is done for it, and it cannot be missing.
      LinearLayout topBarContainer = (LinearLayout) rootView;

      return new ImageAtlasRecTopBarBinding((LinearLayout) rootView, topBack, topBarContainer);
    }
    // Reached only when the single lookup fails, so id here is always R.id.pj. getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
