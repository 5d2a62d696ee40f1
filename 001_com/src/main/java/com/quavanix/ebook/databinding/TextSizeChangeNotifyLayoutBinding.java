/*
 * Binds a FrameLayout-rooted layout with one TextView and exposes the root again as
 * layoutTextSizeChange. inflate builds the tree. bind aliases the root, then requires the TextView
 * by id and throws naming it if absent.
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

public final class TextSizeChangeNotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final FrameLayout layoutTextSizeChange;

  @NonNull
  public final TextView messageTextSizeChange;

  private TextSizeChangeNotifyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutTextSizeChange, @NonNull TextView messageTextSizeChange) {
    this.rootView = rootView;
    this.layoutTextSizeChange = layoutTextSizeChange;
    this.messageTextSizeChange = messageTextSizeChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSizeChangeNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSizeChangeNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.V8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSizeChangeNotifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a non-FrameLayout root fails with ClassCastException
      // before id is set.
      FrameLayout layoutTextSizeChange = (FrameLayout) rootView;

      id = R.id.Fc;
      // The only lookup. A null result breaks to the error path with id holding this TextView's
      // id.
      TextView messageTextSizeChange = ViewBindings.findChildViewById(rootView, id);
      if (messageTextSizeChange == null) {
        break missingId;
      }

      return new TextSizeChangeNotifyLayoutBinding((FrameLayout) rootView, layoutTextSizeChange,
          messageTextSizeChange);
    }
    // Resolves that id to its resource name so the exception states which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
