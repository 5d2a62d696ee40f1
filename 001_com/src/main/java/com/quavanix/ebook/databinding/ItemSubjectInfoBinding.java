/*
 * Holds the views of a subject information block: a root LinearLayout holding topView, bottomView,
 * coverTitle, infoRoot, subjectImg, subjectDesc and moreDesc. bind resolves those seven children
 * by id in field order and uses the root itself for subjectInfoContainer, throwing
 * NullPointerException for the first absent child. Both inflate overloads inflate the layout and
 * then delegate to bind. Because subjectInfoContainer and getRoot return one object, either
 * reference can be used for the outer container.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * 专题
 */
public final class ItemSubjectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView coverTitle;

  @NonNull
  public final LinearLayout infoRoot;

  @NonNull
  public final ImageView moreDesc;

  @NonNull
  public final TextView subjectDesc;

  @NonNull
  public final ImageView subjectImg;

  /**
   * Not looked up: bind sets it to the root, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout subjectInfoContainer;

  @NonNull
  public final View topView;

  private ItemSubjectInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull TextView coverTitle, @NonNull LinearLayout infoRoot, @NonNull ImageView moreDesc,
      @NonNull TextView subjectDesc, @NonNull ImageView subjectImg,
      @NonNull LinearLayout subjectInfoContainer, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.coverTitle = coverTitle;
    this.infoRoot = infoRoot;
    this.moreDesc = moreDesc;
    this.subjectDesc = subjectDesc;
    this.subjectImg = subjectImg;
    this.subjectInfoContainer = subjectInfoContainer;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Y5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Z0;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.E3;
      TextView coverTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      id = R.id.o8;
      LinearLayout infoRoot = ViewBindings.findChildViewById(rootView, id);
      if (infoRoot == null) {
        break missingId;
      }

      id = R.id.Mc;
      ImageView moreDesc = ViewBindings.findChildViewById(rootView, id);
      if (moreDesc == null) {
        break missingId;
      }

      id = R.id.ii;
      TextView subjectDesc = ViewBindings.findChildViewById(rootView, id);
      if (subjectDesc == null) {
        break missingId;
      }

      id = R.id.mi;
      ImageView subjectImg = ViewBindings.findChildViewById(rootView, id);
      if (subjectImg == null) {
        break missingId;
      }

      // The container is the root view rather than a child, and findChildViewById does not match
      // the root, so it is taken by cast; a root of another type throws ClassCastException before
      // topView is looked up.
      LinearLayout subjectInfoContainer = (LinearLayout) rootView;

      id = R.id.Rj;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemSubjectInfoBinding((LinearLayout) rootView, bottomView, coverTitle, infoRoot,
          moreDesc, subjectDesc, subjectImg, subjectInfoContainer, topView);
    }
    // Reached only via a break; id then holds the id of the first view found missing, turned into
    // a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
