/*
 * Holds the views of a column card on the subject detail screen, whose root is a
 * SubjectDetailColumnLayout containing a title row, a more link, a RecyclerView and a bottom
 * margin view. bind casts the root directly and looks up six children by id in field order,
 * throwing on the first missing one. inflate builds the layout and delegates to bind. The root is
 * exposed twice, through getRoot and the public cardLayout field, which refer to the same object.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.SubjectDetailColumnLayout;

/**
 * 专题的栏目
 */
public final class ItemSubjectDetailColumnCardViewBinding implements ViewBinding {
  @NonNull
  private final SubjectDetailColumnLayout rootView;

  @NonNull
  public final View cardBottomMargin;

  /**
   * Same object as rootView, so changes made through cardLayout act on the view that getRoot
   * returns.
   */
  @NonNull
  public final SubjectDetailColumnLayout cardLayout;

  @NonNull
  public final LinearLayout cardMore;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout cardTitleContainer;

  @NonNull
  public final TextView moreTxt;

  private ItemSubjectDetailColumnCardViewBinding(@NonNull SubjectDetailColumnLayout rootView,
      @NonNull View cardBottomMargin, @NonNull SubjectDetailColumnLayout cardLayout,
      @NonNull LinearLayout cardMore, @NonNull RecyclerView cardRecyclerView,
      @NonNull TextView cardTitle, @NonNull LinearLayout cardTitleContainer,
      @NonNull TextView moreTxt) {
    this.rootView = rootView;
    this.cardBottomMargin = cardBottomMargin;
    this.cardLayout = cardLayout;
    this.cardMore = cardMore;
    this.cardRecyclerView = cardRecyclerView;
    this.cardTitle = cardTitle;
    this.cardTitleContainer = cardTitleContainer;
    this.moreTxt = moreTxt;
  }

  @Override
  @NonNull
  public SubjectDetailColumnLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectDetailColumnCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectDetailColumnCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the SubjectDetailColumnLayout root; attaching
    // happens through addView, so the binding always wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.X5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectDetailColumnCardViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message names the first absent
    // view.
    int id;
    missingId: {
      id = R.id.D1;
      View cardBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMargin == null) {
        break missingId;
      }

      // The card layout is the root itself; findChildViewById searches only the root's descendants
      // and would not match the root's own id, so the root is taken by cast instead. A root of
      // another type throws ClassCastException here, before the remaining lookups run.
      SubjectDetailColumnLayout cardLayout = (SubjectDetailColumnLayout) rootView;

      id = R.id.J1;
      LinearLayout cardMore = ViewBindings.findChildViewById(rootView, id);
      if (cardMore == null) {
        break missingId;
      }

      id = R.id.L1;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.M1;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.N1;
      LinearLayout cardTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleContainer == null) {
        break missingId;
      }

      id = R.id.Tc;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      return new ItemSubjectDetailColumnCardViewBinding((SubjectDetailColumnLayout) rootView,
          cardBottomMargin, cardLayout, cardMore, cardRecyclerView, cardTitle, cardTitleContainer,
          moreTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
