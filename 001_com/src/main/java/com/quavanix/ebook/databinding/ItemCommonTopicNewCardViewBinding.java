/*
 * Binds the topic card layout from R.layout.x4, whose LinearLayout root is exposed both by getRoot
 * and as topicCardLayout, plus one title view found by id. inflate creates the tree and calls
 * bind. bind casts the root and then looks up the title, throwing a NullPointerException with the
 * id's resource name if the title is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.NormalCardNewXiaGuaContentScaleTextView;

public final class ItemCommonTopicNewCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout topicCardLayout;

  @NonNull
  public final NormalCardNewXiaGuaContentScaleTextView topicCardTitle;

  /**
   * Private; only bind creates instances, after the title lookup has succeeded.
   */
  private ItemCommonTopicNewCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topicCardLayout,
      @NonNull NormalCardNewXiaGuaContentScaleTextView topicCardTitle) {
    this.rootView = rootView;
    this.topicCardLayout = topicCardLayout;
    this.topicCardTitle = topicCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopicNewCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopicNewCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root; attachment follows only if
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.x4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopicNewCardViewBinding bind(@NonNull View rootView) {
    // Runs before the title lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when the title exists.
    LinearLayout topicCardLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // The only id lookup, so on failure the message always names R.id.Uj.
      id = R.id.Uj;
      NormalCardNewXiaGuaContentScaleTextView topicCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicCardTitle == null) {
        break missingId;
      }

      return new ItemCommonTopicNewCardViewBinding((LinearLayout) rootView, topicCardLayout,
          topicCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
