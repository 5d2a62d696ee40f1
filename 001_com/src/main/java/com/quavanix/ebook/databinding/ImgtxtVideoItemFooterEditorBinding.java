/*
 * Binds R.layout.g3, a LinearLayout root holding three TextViews; the editorContainer field is the
 * root itself. bind checks the three children in the order checkUser, imageEditor, responseEditor
 * and throws for the first one missing. The inflate overloads pass freshly built trees into the
 * same bind.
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

import com.quavanix.ebook.R;

public final class ImgtxtVideoItemFooterEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkUser;

  /**
   * Same object as rootView, not a descendant found by lookup.
   */
  @NonNull
  public final LinearLayout editorContainer;

  @NonNull
  public final TextView imageEditor;

  @NonNull
  public final TextView responseEditor;

  private ImgtxtVideoItemFooterEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkUser, @NonNull LinearLayout editorContainer,
      @NonNull TextView imageEditor, @NonNull TextView responseEditor) {
    this.rootView = rootView;
    this.checkUser = checkUser;
    this.editorContainer = editorContainer;
    this.imageEditor = imageEditor;
    this.responseEditor = responseEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtVideoItemFooterEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtVideoItemFooterEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params. Attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.g3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtVideoItemFooterEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a2;
      TextView checkUser = ViewBindings.findChildViewById(rootView, id);
      if (checkUser == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so this step cannot fail. id keeps R.id.a2 until
      // the next assignment.
      LinearLayout editorContainer = (LinearLayout) rootView;

      id = R.id.J7;
      TextView imageEditor = ViewBindings.findChildViewById(rootView, id);
      if (imageEditor == null) {
        break missingId;
      }

      id = R.id.tg;
      TextView responseEditor = ViewBindings.findChildViewById(rootView, id);
      if (responseEditor == null) {
        break missingId;
      }

      return new ImgtxtVideoItemFooterEditorBinding((LinearLayout) rootView, checkUser,
          editorContainer, imageEditor, responseEditor);
    }
    // id names the lookup that broke out. For example, if checkUser and imageEditor resolve but
    // R.id.tg does not, the message names R.id.tg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
