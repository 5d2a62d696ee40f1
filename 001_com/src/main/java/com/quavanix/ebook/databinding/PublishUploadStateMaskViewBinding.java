/*
 * Binds upload-state views into a parent that the caller supplies. inflate adds the layout's
 * content directly into that parent and then binds the parent itself, so the binding's root is the
 * parent rather than a new view. A parent is required, and no inflate overload here takes none.
 * bind finds a text, an image and a progress bar in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class PublishUploadStateMaskViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final ProgressBar progress;

  private PublishUploadStateMaskViewBinding(@NonNull View rootView, @NonNull TextView content,
      @NonNull ImageView loadImage, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.content = content;
    this.loadImage = loadImage;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishUploadStateMaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime, so this check fails at once with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, where
    // it joins parent's existing children.
    inflater.inflate(R.layout.E8, parent);
    // bind receives parent, so lookups search all of parent's children, including any it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static PublishUploadStateMaskViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Checks run as q3, xb, qf; with content and progress both absent, only q3 is named in the
    // exception.
    missingId: {
      id = R.id.q3;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.xb;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.qf;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // With no root cast, any View can serve as root as long as the three children are found
      // beneath it.
      return new PublishUploadStateMaskViewBinding(rootView, content, loadImage, progress);
    }
    // id holds the failing id, shown in package:type/entry form after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
