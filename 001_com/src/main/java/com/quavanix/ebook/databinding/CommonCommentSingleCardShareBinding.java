/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout: four
 * TextViews, three LinearLayouts, two ImageViews and a RecyclerView. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which looks up each child by id and only then calls the private constructor.
 * A binding is therefore never partly filled: each public field is set once and is non-null, or
 * bind throws before any instance exists.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class CommonCommentSingleCardShareBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentComment;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final LinearLayout commentDetailContainer;

  @NonNull
  public final TextView commentDetailTitle;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView commentUserIcon;

  @NonNull
  public final ImageView commentUserIconVip;

  @NonNull
  public final LinearLayout commentUserInfoContainer;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonCommentSingleCardShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentComment, @NonNull LinearLayout commentContainer,
      @NonNull LinearLayout commentDetailContainer, @NonNull TextView commentDetailTitle,
      @NonNull TextView commentTime, @NonNull ImageView commentUserIcon,
      @NonNull ImageView commentUserIconVip, @NonNull LinearLayout commentUserInfoContainer,
      @NonNull TextView commentUserName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commentComment = commentComment;
    this.commentContainer = commentContainer;
    this.commentDetailContainer = commentDetailContainer;
    this.commentDetailTitle = commentDetailTitle;
    this.commentTime = commentTime;
    this.commentUserIcon = commentUserIcon;
    this.commentUserIconVip = commentUserIconVip;
    this.commentUserInfoContainer = commentUserInfoContainer;
    this.commentUserName = commentUserName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to resolve against
   * and the view is left detached.
   */
  @NonNull
  public static CommonCommentSingleCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCommentSingleCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from parent, yet returns the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.X, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so by the time bind throws for a missing child
    // the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, or the cast at the end throws
   * ClassCastException; children are searched for under rootView in field order.
   */
  @NonNull
  public static CommonCommentSingleCardShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call while id
    // still holds the id that was just tried.
    missingId: {
      id = R.id.G2;
      TextView commentComment = ViewBindings.findChildViewById(rootView, id);
      if (commentComment == null) {
        break missingId;
      }

      id = R.id.H2;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.I2;
      LinearLayout commentDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailContainer == null) {
        break missingId;
      }

      id = R.id.J2;
      TextView commentDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailTitle == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.U2;
      ImageView commentUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentUserIcon == null) {
        break missingId;
      }

      id = R.id.V2;
      ImageView commentUserIconVip = ViewBindings.findChildViewById(rootView, id);
      if (commentUserIconVip == null) {
        break missingId;
      }

      id = R.id.W2;
      LinearLayout commentUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.X2;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new CommonCommentSingleCardShareBinding((RelativeLayout) rootView, commentComment,
          commentContainer, commentDetailContainer, commentDetailTitle, commentTime,
          commentUserIcon, commentUserIconVip, commentUserInfoContainer, commentUserName,
          recyclerView);
    }
    // Turns the failing id into its resource name for the message; for example, if commentTime is
    // absent, id is still R.id.S2, the message names that resource, and the four lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
