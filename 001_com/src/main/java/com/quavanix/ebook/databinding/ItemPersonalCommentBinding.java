/*
 * Binds a LinearLayout comment item with a praise view, comment, content and time text, and a
 * ShapeTextView tag, each kept in a final field. bind looks up the five children in a fixed order
 * and aborts at the first null with a NullPointerException that names that ID. The inflate methods
 * build R.layout.D5 and pass it to bind, the only caller of the private constructor.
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

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.praise.NewsCommentPraiseView;

public final class ItemPersonalCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewsCommentPraiseView commentPostPraise;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, and only after all five lookups succeed, so no field of a
   * built instance is null.
   */
  private ItemPersonalCommentBinding(@NonNull LinearLayout rootView,
      @NonNull NewsCommentPraiseView commentPostPraise, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commentPostPraise = commentPostPraise;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported. With R.id.R2 present but R.id.ik missing, the
      // later IDs are never checked.
      id = R.id.R2;
      NewsCommentPraiseView commentPostPraise = ViewBindings.findChildViewById(rootView, id);
      if (commentPostPraise == null) {
        break missingId;
      }

      id = R.id.ik;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.mk;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.Pl;
      // findChildViewById is generic. If a view of another class sits under this ID, the
      // assignment throws ClassCastException instead of taking the missing-ID path.
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.Sl;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPersonalCommentBinding((LinearLayout) rootView, commentPostPraise, tvComment,
          tvContent, tvTag, tvTime);
    }
    // The message joins a fixed prefix with the resource name, e.g. the prefix followed by the
    // full name of R.id.Pl when the tag is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPersonalCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no parent for layout params; callers must add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; attaching happens separately below.
    View root = inflater.inflate(R.layout.D5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
