/*
 * Binds a top bar layout whose LinearLayout root contains an ImageView and two TextViews, exposing
 * each of them plus the root as fields. Both inflate overloads delegate to bind, which checks the
 * children in the order topBack, topCount, topDelete. Bind throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ImageLeakPreviewTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final TextView topCount;

  @NonNull
  public final TextView topDelete;

  private ImageLeakPreviewTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBack,
      @NonNull LinearLayout topBarContainer, @NonNull TextView topCount,
      @NonNull TextView topDelete) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topBarContainer = topBarContainer;
    this.topCount = topCount;
    this.topDelete = topDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLeakPreviewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLeakPreviewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.P2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLeakPreviewTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If topBack is present but topCount is missing, the break leaves id at R.id.Aj and the
    // message names that resource; topDelete is then never looked up.
    missingId: {
      id = R.id.pj;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // The root itself doubles as topBarContainer, so this field and getRoot() return the same
      // object, and it can never be the missing view.
      LinearLayout topBarContainer = (LinearLayout) rootView;

      id = R.id.Aj;
      TextView topCount = ViewBindings.findChildViewById(rootView, id);
      if (topCount == null) {
        break missingId;
      }

      id = R.id.Bj;
      TextView topDelete = ViewBindings.findChildViewById(rootView, id);
      if (topDelete == null) {
        break missingId;
      }

      return new ImageLeakPreviewTopBarBinding((LinearLayout) rootView, topBack, topBarContainer,
          topCount, topDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
