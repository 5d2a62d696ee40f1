/*
 * Gives typed access to the views of layout R.layout.k1. inflate creates the tree and passes its
 * root to bind. bind finds four required children by id, reuses the root RelativeLayout for
 * container, and builds the binding only when all four are present. A failed lookup ends in a
 * NullPointerException that names the missing id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * Binds layout R.layout.k1; the root RelativeLayout is also exposed as container.
 */
public final class FragmentCommentInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView control;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText edit;

  private FragmentCommentInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirm, @NonNull RelativeLayout container, @NonNull ImageView control,
      @NonNull TextView count, @NonNull EditText edit) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.container = container;
    this.control = control;
    this.count = count;
    this.edit = edit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentInputDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the code after the labeled block reports the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.j3;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // There is no lookup for container: the root itself fills it, so container and getRoot
      // return the same object. The cast throws ClassCastException for a root of another type,
      // before the remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.v3;
      ImageView control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.y3;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.l4;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      return new FragmentCommentInputDialogBinding((RelativeLayout) rootView, confirm, container,
          control, count, edit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root, which is what bind needs; an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
