/*
 * Binds a layout rooted at a ShapeConstraintLayout to eleven child views: two ShapeButtons, a
 * ShapeImageView, two RecyclerViews, a plain View, a constraint Group and four TextViews. inflate
 * builds the views and always returns through bind, and bind may also be called on an existing
 * tree. bind resolves each child by ID in a fixed order and creates the binding only when all of
 * them resolve. Otherwise it throws with the resource name of the first absent ID.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeConstraintLayout;
import cn.bratetia.android.widget.shape.view.ShapeButton;
import cn.bratetia.android.widget.shape.view.ShapeImageView;

import com.quavanix.ebook.R;

public final class DialogHomeChannelBinding implements ViewBinding {
  /**
   * getRoot returns the root with its ShapeConstraintLayout type, so callers need no cast to use
   * that type's methods.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnEdit;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final ShapeImageView close;

  @NonNull
  public final RecyclerView hideRecyclerView;

  @NonNull
  public final View line;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references as a
   * unit.
   */
  @NonNull
  public final Group mGroup;

  @NonNull
  public final TextView myDesc;

  @NonNull
  public final TextView myDescMore;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final TextView myTitleMore;

  @NonNull
  public final RecyclerView showRecyclerView;

  /**
   * Private, called only by bind after every view has been found.
   */
  private DialogHomeChannelBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnEdit, @NonNull ShapeButton btnSave, @NonNull ShapeImageView close,
      @NonNull RecyclerView hideRecyclerView, @NonNull View line, @NonNull Group mGroup,
      @NonNull TextView myDesc, @NonNull TextView myDescMore, @NonNull TextView myTitle,
      @NonNull TextView myTitleMore, @NonNull RecyclerView showRecyclerView) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.close = close;
    this.hideRecyclerView = hideRecyclerView;
    this.line = line;
    this.mGroup = mGroup;
    this.myDesc = myDesc;
    this.myDescMore = myDescMore;
    this.myTitle = myTitle;
    this.myTitleMore = myTitleMore;
    this.showRecyclerView = showRecyclerView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned for bind's cast; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.C0, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each lookup first records its ID in id. If both buttons and the close view are found but
    // R.id.I6 is not, the break leaves id as R.id.I6, and the later seven lookups never run.
    missingId: {
      id = R.id.d1;
      ShapeButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.o1;
      ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.q2;
      ShapeImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.I6;
      RecyclerView hideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hideRecyclerView == null) {
        break missingId;
      }

      id = R.id.Ha;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.Nb;
      Group mGroup = ViewBindings.findChildViewById(rootView, id);
      if (mGroup == null) {
        break missingId;
      }

      id = R.id.bd;
      TextView myDesc = ViewBindings.findChildViewById(rootView, id);
      if (myDesc == null) {
        break missingId;
      }

      id = R.id.cd;
      TextView myDescMore = ViewBindings.findChildViewById(rootView, id);
      if (myDescMore == null) {
        break missingId;
      }

      id = R.id.dd;
      TextView myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.ed;
      TextView myTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (myTitleMore == null) {
        break missingId;
      }

      id = R.id.uh;
      RecyclerView showRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (showRecyclerView == null) {
        break missingId;
      }

      // Reached only once all eleven children were found; the root must be a
      // ShapeConstraintLayout, or the cast throws ClassCastException.
      return new DialogHomeChannelBinding((ShapeConstraintLayout) rootView, btnEdit, btnSave, close,
          hideRecyclerView, line, mGroup, myDesc, myDescMore, myTitle, myTitleMore,
          showRecyclerView);
    }
    // Turns the failing int ID into its resource name, so the exception states which required view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
