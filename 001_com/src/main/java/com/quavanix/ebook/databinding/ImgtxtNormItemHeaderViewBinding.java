/*
 * Binds R.layout.e3, whose root LinearLayout holds three AppCompatTextView fields, a
 * SongYaTextView and a nested section bound through ImgtxtNormItemHeaderCommonUserInfoBinding.
 * bind looks up the four text views and then the view under R.id.k8, and passes that view to the
 * nested bind. Both bindings are therefore built in one call, and either can fail with an
 * exception naming the missing ID.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ImgtxtNormItemHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView articleAuthor;

  @NonNull
  public final AppCompatTextView articleSource;

  @NonNull
  public final AppCompatTextView articleTime;

  @NonNull
  public final SongYaTextView articleTitle;

  /**
   * Binding for the subtree found under R.id.k8. Its own getRoot returns that subtree, not
   * rootView.
   */
  @NonNull
  public final ImgtxtNormItemHeaderCommonUserInfoBinding includedUser;

  private ImgtxtNormItemHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView articleAuthor, @NonNull AppCompatTextView articleSource,
      @NonNull AppCompatTextView articleTime, @NonNull SongYaTextView articleTitle,
      @NonNull ImgtxtNormItemHeaderCommonUserInfoBinding includedUser) {
    this.rootView = rootView;
    this.articleAuthor = articleAuthor;
    this.articleSource = articleSource;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
    this.includedUser = includedUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.e3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemHeaderViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that a break reports it. For example, if articleTitle
    // resolves but no descendant carries R.id.k8, the message names R.id.k8.
    int id;
    missingId: {
      id = R.id.R;
      AppCompatTextView articleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (articleAuthor == null) {
        break missingId;
      }

      id = R.id.U;
      AppCompatTextView articleSource = ViewBindings.findChildViewById(rootView, id);
      if (articleSource == null) {
        break missingId;
      }

      id = R.id.X;
      AppCompatTextView articleTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.Y;
      SongYaTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.k8;
      View includedUser = ViewBindings.findChildViewById(rootView, id);
      if (includedUser == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws its own NullPointerException for IDs
      // missing inside the subtree, so the id above is not used for that message. A view under
      // R.id.k8 that is not a LinearLayout gives ClassCastException.
      ImgtxtNormItemHeaderCommonUserInfoBinding binding_includedUser = ImgtxtNormItemHeaderCommonUserInfoBinding.bind(includedUser);

      return new ImgtxtNormItemHeaderViewBinding((LinearLayout) rootView, articleAuthor,
          articleSource, articleTime, articleTitle, binding_includedUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
