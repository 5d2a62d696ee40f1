/*
 * Gives typed access to two TextViews inside a layout whose root is a RelativeLayout, built either
 * by inflating that layout or by binding an existing root. Both inflate overloads funnel into
 * bind, which resolves the two children in order and constructs the instance only when both exist,
 * so its fields are never null.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class CommonCommentSingleCardShareItemQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final TextView userName;

  private CommonCommentSingleCardShareItemQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView userComment, @NonNull TextView userName) {
    this.rootView = rootView;
    this.userComment = userComment;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCommentSingleCardShareItemQuoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCommentSingleCardShareItemQuoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still resolves the root's layout params from it;
    // with attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCommentSingleCardShareItemQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks here with id left at the failing id, R.id.Cm or R.id.Pm, and only the
    // first one missing is reported.
    missingId: {
      id = R.id.Cm;
      TextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.Pm;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new CommonCommentSingleCardShareItemQuoteBinding((RelativeLayout) rootView,
          userComment, userName);
    }
    // getResourceName turns that numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
