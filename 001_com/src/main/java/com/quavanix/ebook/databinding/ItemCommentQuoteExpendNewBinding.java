/*
 * Binds an expandable quoted-comment layout. The root LinearLayout is exposed publicly as
 * expendContainer, alongside one CommentScaleExpendTextView child. bind takes the root by cast and
 * finds the text view by ID, throwing a NullPointerException that names the ID when it is absent.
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
import com.quavanix.ebook.ui.post.news.base.view.CommentScaleExpendTextView;

public final class ItemCommentQuoteExpendNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expendContainer;

  @NonNull
  public final CommentScaleExpendTextView hideText;

  private ItemCommentQuoteExpendNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expendContainer, @NonNull CommentScaleExpendTextView hideText) {
    this.rootView = rootView;
    this.expendContainer = expendContainer;
    this.hideText = hideText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentQuoteExpendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentQuoteExpendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentQuoteExpendNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a wrong root type fails with ClassCastException ahead
      // of any missing-ID check. This field and rootView end up as the same object.
      LinearLayout expendContainer = (LinearLayout) rootView;

      id = R.id.J6;
      CommentScaleExpendTextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      return new ItemCommentQuoteExpendNewBinding((LinearLayout) rootView, expendContainer,
          hideText);
    }
    // With a single lookup in the block, id here is always the ID used for hideText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
