/*
 * Binds the R.layout.y4 layout's FrameLayout root to six child views found by id: a
 * ShapeConstraintLayout container, a divider, a name TextView and three ShapeTextView fields.
 * inflate builds the tree and passes it to bind. bind performs the lookups in field order and
 * either constructs the binding or throws a NullPointerException naming the first id with no view.
 * Every reference is final and non-null once the binding exists.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeConstraintLayout;
import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.quavanix.ebook.R;

public final class ItemDraftRequlationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id inside the root, unlike the root itself, so container and getRoot() are distinct
   * views.
   */
  @NonNull
  public final ShapeConstraintLayout container;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying that id.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvParticipate;

  @NonNull
  public final ShapeTextView tvSeeDetails;

  @NonNull
  public final ShapeTextView tvTime;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked.
   */
  private ItemDraftRequlationBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull View dividingLine,
      @NonNull TextView tvName, @NonNull ShapeTextView tvParticipate,
      @NonNull ShapeTextView tvSeeDetails, @NonNull ShapeTextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.dividingLine = dividingLine;
    this.tvName = tvName;
    this.tvParticipate = tvParticipate;
    this.tvSeeDetails = tvSeeDetails;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftRequlationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftRequlationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.z4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftRequlationBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that a break leaves it pointing at the missing view.
    int id;
    // A null from any lookup jumps past the return to the error path below.
    missingId: {
      id = R.id.p3;
      ShapeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.h4;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.Sk;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.al;
      ShapeTextView tvParticipate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipate == null) {
        break missingId;
      }

      id = R.id.yl;
      ShapeTextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.Sl;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even after all six children
      // were found.
      return new ItemDraftRequlationBinding((FrameLayout) rootView, container, dividingLine, tvName,
          tvParticipate, tvSeeDetails, tvTime);
    }
    // For example, if only the time view is missing, id is R.id.Sl here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
