/*
 * Holds the views of one share cover item: a root LinearLayout containing content and time
 * TextViews, a qrCode ImageView and a title SongYaTextView. Views come either from inflating the
 * layout through an inflate overload or from an existing hierarchy passed to bind. In both cases
 * bind performs four id lookups in a fixed order and builds the binding only if all of them
 * succeed.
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
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemShareCaiXunCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView time;

  @NonNull
  public final SongYaTextView title;

  private ItemShareCaiXunCoverBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView qrCode, @NonNull TextView time, @NonNull SongYaTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.qrCode = qrCode;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareCaiXunCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareCaiXunCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the item itself rather than the parent.
    // Attaching, if requested, is done by the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.S5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareCaiXunCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.q3;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.Hf;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.Xi;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.Zi;
      SongYaTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemShareCaiXunCoverBinding((LinearLayout) rootView, content, qrCode, time, title);
    }
    // Reached only through a break, turning the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
