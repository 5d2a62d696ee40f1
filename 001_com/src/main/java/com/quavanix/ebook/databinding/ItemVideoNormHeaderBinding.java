/*
 * Binds the header of a video article: author, date and source, summary and title text views, plus
 * an included shrink layout and its container. inflate produces the LinearLayout tree, and bind
 * resolves the children in a fixed order. bind wraps the included view in its own binding class,
 * so callers reach its inner views through includedShrink. A missing child stops bind with a
 * NullPointerException naming the first absent id.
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
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemVideoNormHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleAuthor;

  @NonNull
  public final TextView articleDateSource;

  @NonNull
  public final TextView articleSummary;

  @NonNull
  public final SongYaTextView articleTitle;

  @NonNull
  public final ImgtxtVideoItemShrinkBinding includedShrink;

  @NonNull
  public final LinearLayout layoutContainerShrink;

  private ItemVideoNormHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleAuthor, @NonNull TextView articleDateSource,
      @NonNull TextView articleSummary, @NonNull SongYaTextView articleTitle,
      @NonNull ImgtxtVideoItemShrinkBinding includedShrink,
      @NonNull LinearLayout layoutContainerShrink) {
    this.rootView = rootView;
    this.articleAuthor = articleAuthor;
    this.articleDateSource = articleDateSource;
    this.articleSummary = articleSummary;
    this.articleTitle = articleTitle;
    this.includedShrink = includedShrink;
    this.layoutContainerShrink = layoutContainerShrink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoNormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNormHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, and a break leaves id at the failed lookup. So with all four
      // text views present but no included view, the message names R.id.h8.
      id = R.id.R;
      TextView articleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (articleAuthor == null) {
        break missingId;
      }

      id = R.id.S;
      TextView articleDateSource = ViewBindings.findChildViewById(rootView, id);
      if (articleDateSource == null) {
        break missingId;
      }

      id = R.id.W;
      TextView articleSummary = ViewBindings.findChildViewById(rootView, id);
      if (articleSummary == null) {
        break missingId;
      }

      id = R.id.Y;
      SongYaTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.h8;
      // The included layout is first found as a plain View, so its absence is reported here with
      // this layout's id, before its own binding is built from it.
      View includedShrink = ViewBindings.findChildViewById(rootView, id);
      if (includedShrink == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so whatever ImgtxtVideoItemShrinkBinding.bind throws
      // leaves this method directly, and the container lookup below does not run.
      ImgtxtVideoItemShrinkBinding binding_includedShrink = ImgtxtVideoItemShrinkBinding.bind(includedShrink);

      id = R.id.ga;
      LinearLayout layoutContainerShrink = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerShrink == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. layoutContainerShrink is a separate child found by
      // id, not the root.
      return new ItemVideoNormHeaderBinding((LinearLayout) rootView, articleAuthor,
          articleDateSource, articleSummary, articleTitle, binding_includedShrink,
          layoutContainerShrink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
