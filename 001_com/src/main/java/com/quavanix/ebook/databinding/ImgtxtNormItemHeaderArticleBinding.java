/*
 * Holds typed references to the root LinearLayout of R.layout.c3 and five text views inside it:
 * four NormMessageScaleContTextView fields and one SongYaTextView. Callers either inflate, which
 * builds the view tree and then hands it to bind, or call bind on a tree that already exists. bind
 * looks up each child by ID in field order. Unless all five are present, no binding is returned
 * and an exception is thrown instead.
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
import com.quavanix.ebook.ui.post.news.base.view.NormMessageScaleContTextView;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ImgtxtNormItemHeaderArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormMessageScaleContTextView articleAuthor;

  @NonNull
  public final NormMessageScaleContTextView articleSource;

  @NonNull
  public final NormMessageScaleContTextView articleSourceMore;

  @NonNull
  public final NormMessageScaleContTextView articleTime;

  @NonNull
  public final SongYaTextView articleTitle;

  private ImgtxtNormItemHeaderArticleBinding(@NonNull LinearLayout rootView,
      @NonNull NormMessageScaleContTextView articleAuthor,
      @NonNull NormMessageScaleContTextView articleSource,
      @NonNull NormMessageScaleContTextView articleSourceMore,
      @NonNull NormMessageScaleContTextView articleTime, @NonNull SongYaTextView articleTitle) {
    this.rootView = rootView;
    this.articleAuthor = articleAuthor;
    this.articleSource = articleSource;
    this.articleSourceMore = articleSourceMore;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemHeaderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemHeaderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params still come from parent. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.c3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemHeaderArticleBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the labeled block
    // it still names the view that was missing. Lookups stop at the first null. For example, if
    // the author, source and sourceMore views are found but the time view is not, id still equals
    // R.id.X and the message names that resource.
    int id;
    missingId: {
      id = R.id.R;
      NormMessageScaleContTextView articleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (articleAuthor == null) {
        break missingId;
      }

      id = R.id.U;
      NormMessageScaleContTextView articleSource = ViewBindings.findChildViewById(rootView, id);
      if (articleSource == null) {
        break missingId;
      }

      id = R.id.V;
      NormMessageScaleContTextView articleSourceMore = ViewBindings.findChildViewById(rootView, id);
      if (articleSourceMore == null) {
        break missingId;
      }

      id = R.id.X;
      NormMessageScaleContTextView articleTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.Y;
      SongYaTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the given tree is not a LinearLayout.
      return new ImgtxtNormItemHeaderArticleBinding((LinearLayout) rootView, articleAuthor,
          articleSource, articleSourceMore, articleTime, articleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
