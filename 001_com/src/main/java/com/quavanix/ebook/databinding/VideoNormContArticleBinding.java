/*
 * Binds an article text block: inflate creates a LinearLayout tree from a layout resource, and
 * bind finds five required children by id before building the holder. Unlike several bindings
 * here, none of the bound fields is the root itself, so each one needs a successful lookup. A
 * missing child stops binding with a NullPointerException that carries that child's resource name.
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

public final class VideoNormContArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleAuthor;

  @NonNull
  public final TextView articleDateSource;

  @NonNull
  public final TextView articleSummary;

  /**
   * Uses a custom view type, so the child with this id must be declared as that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SongYaTextView articleTitle;

  @NonNull
  public final LinearLayout layoutContainerShrink;

  private VideoNormContArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleAuthor, @NonNull TextView articleDateSource,
      @NonNull TextView articleSummary, @NonNull SongYaTextView articleTitle,
      @NonNull LinearLayout layoutContainerShrink) {
    this.rootView = rootView;
    this.articleAuthor = articleAuthor;
    this.articleDateSource = articleDateSource;
    this.articleSummary = articleSummary;
    this.articleTitle = articleTitle;
    this.layoutContainerShrink = layoutContainerShrink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNormContArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNormContArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it by hand when attachToParent
    // is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.n9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNormContArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run author, date/source, summary, title, then container, and id is updated
    // before each one. For instance, if the summary is absent, the message names R.id.W and the
    // title and container are never searched.
    missingId: {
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

      id = R.id.ga;
      LinearLayout layoutContainerShrink = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerShrink == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the root cast can still throw if the
      // layout root is not a LinearLayout.
      return new VideoNormContArticleBinding((LinearLayout) rootView, articleAuthor,
          articleDateSource, articleSummary, articleTitle, layoutContainerShrink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
