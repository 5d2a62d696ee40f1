/*
 * Binds a dialog layout rooted at a LinearLayout that holds two ShapeTextView buttons, agree and
 * quitApp, and two TextViews for a title and content. The no-parent inflate delegates to the
 * three-argument inflate, which inflates without attaching, adds the root to parent only when
 * asked, and then calls bind. bind resolves the four children in order, throws for the first
 * absent id and otherwise passes every view to the private constructor, which stores them once in
 * final fields.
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

public final class DialogPrivacyPolicyDetentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView agree;

  @NonNull
  public final TextView detentionContent;

  @NonNull
  public final TextView detentionTitle;

  @NonNull
  public final ShapeTextView quitApp;

  private DialogPrivacyPolicyDetentionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView agree, @NonNull TextView detentionContent,
      @NonNull TextView detentionTitle, @NonNull ShapeTextView quitApp) {
    this.rootView = rootView;
    this.agree = agree;
    this.detentionContent = detentionContent;
    this.detentionTitle = detentionTitle;
    this.quitApp = quitApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyDetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyDetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; parent, when given, only shapes the root's
    // layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.N0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyDetentionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.A;
      // findChildViewById is generic, so the cast to ShapeTextView happens on assignment; a view
      // of another type under this id throws ClassCastException rather than falling into the
      // missing-view path.
      ShapeTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.b4;
      TextView detentionContent = ViewBindings.findChildViewById(rootView, id);
      if (detentionContent == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView detentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (detentionTitle == null) {
        break missingId;
      }

      id = R.id.Mf;
      ShapeTextView quitApp = ViewBindings.findChildViewById(rootView, id);
      if (quitApp == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new DialogPrivacyPolicyDetentionBinding((LinearLayout) rootView, agree,
          detentionContent, detentionTitle, quitApp);
    }
    // If, say, only quitApp is absent, the first three lookups pass and id is R.id.Mf when the
    // block exits, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
