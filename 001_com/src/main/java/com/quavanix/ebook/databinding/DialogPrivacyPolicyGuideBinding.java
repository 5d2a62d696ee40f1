/*
 * Binds a dialog layout whose root is a ShapeLinearLayout holding three TextViews: content, know
 * and notToUse. The public inflate methods inflate the layout detached, optionally add it to a
 * parent, and always finish in bind. bind resolves the children by id in declaration order and
 * builds the binding only when every one is present; otherwise it throws with the resource name of
 * the first missing id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeLinearLayout;

import com.quavanix.ebook.R;

public final class DialogPrivacyPolicyGuideBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView know;

  @NonNull
  public final TextView notToUse;

  private DialogPrivacyPolicyGuideBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView content, @NonNull TextView know, @NonNull TextView notToUse) {
    this.rootView = rootView;
    this.content = content;
    this.know = know;
    this.notToUse = notToUse;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand below keeps attachment under the caller's control
    // while parent still yields layout params.
    View root = inflater.inflate(R.layout.O0, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyGuideBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.q3;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.Q9;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.sd;
      TextView notToUse = ViewBindings.findChildViewById(rootView, id);
      if (notToUse == null) {
        break missingId;
      }

      // The root must really be a ShapeLinearLayout; a plain LinearLayout root would make this
      // cast throw ClassCastException.
      return new DialogPrivacyPolicyGuideBinding((ShapeLinearLayout) rootView, content, know,
          notToUse);
    }
    // Only the first missing child is reported, because the labeled block is left at the first
    // null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
