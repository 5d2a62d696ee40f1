/*
 * Binds a header layout whose LinearLayout root contains one image. bind finds that image by ID,
 * then stores the root both privately for getRoot and publicly as headerContainer. headerContainer
 * is therefore the root itself, not a separate child, and the image lookup is the only way binding
 * can fail.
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

public final class JishiDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerTopic;

  /**
   * Holds the root view, not a child found by ID.
   */
  @NonNull
  public final LinearLayout headerContainer;

  private JishiDetailHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centerTopic, @NonNull LinearLayout headerContainer) {
    this.rootView = rootView;
    this.centerTopic = centerTopic;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JishiDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JishiDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.w6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JishiDetailHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; if it returns null, id holds this ID when the exception is built.
      id = R.id.R1;
      ImageView centerTopic = ViewBindings.findChildViewById(rootView, id);
      if (centerTopic == null) {
        break missingId;
      }

      // No search happens here, so this step cannot break out. A root that is not a LinearLayout
      // throws ClassCastException instead.
      LinearLayout headerContainer = (LinearLayout) rootView;

      return new JishiDetailHeaderViewBinding((LinearLayout) rootView, centerTopic, headerContainer);
    }
    // Reached only when the image lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
