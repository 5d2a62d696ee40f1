/*
 * Binds a small layout whose LinearLayout root holds a back ImageView and a MarqueeTextView title.
 * inflate passes the root to bind, which finds the two children by ID, stores the root again as
 * vlpLayoutTitle and then builds the instance.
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
import com.quavanix.ebook.widget.text.MarqueeTextView;

public final class VideoLiveTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vlpBackNormal;

  /**
   * Set from the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout vlpLayoutTitle;

  @NonNull
  public final MarqueeTextView vlpTitleNormal;

  /**
   * Private; bind is the only way to build an instance.
   */
  private VideoLiveTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView vlpBackNormal,
      @NonNull LinearLayout vlpLayoutTitle, @NonNull MarqueeTextView vlpTitleNormal) {
    this.rootView = rootView;
    this.vlpBackNormal = vlpBackNormal;
    this.vlpLayoutTitle = vlpLayoutTitle;
    this.vlpTitleNormal = vlpTitleNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout's own root for bind; attaching is done just below.
    View root = inflater.inflate(R.layout.h9, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.Pn;
      ImageView vlpBackNormal = ViewBindings.findChildViewById(rootView, id);
      if (vlpBackNormal == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root, and only after
      // vlpBackNormal has been found.
      LinearLayout vlpLayoutTitle = (LinearLayout) rootView;

      id = R.id.Rn;
      MarqueeTextView vlpTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (vlpTitleNormal == null) {
        break missingId;
      }

      return new VideoLiveTopBinding((LinearLayout) rootView, vlpBackNormal, vlpLayoutTitle,
          vlpTitleNormal);
    }
    // The name of the ID that failed goes into the message; an ID with no resource makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
