/*
 * Binds the R.layout.A4 layout's FrameLayout root to five child views found by id: a clickable
 * LinearLayout, an image, two text views and a SongYaTextView stored as login. inflate creates the
 * tree and delegates to bind, which checks the ids in declaration order. An instance is returned
 * only when every child is present; otherwise a NullPointerException carries the resource name of
 * the first missing id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemGuanzhuEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass for the
   * assignment to succeed.
   */
  @NonNull
  public final LinearLayout emptyClick;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final SongYaTextView login;

  /**
   * Private; instances come only from bind after all five lookups return non-null.
   */
  private ItemGuanzhuEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyClick, @NonNull ImageView emptyImg, @NonNull TextView emptyMsg,
      @NonNull TextView emptyTitle, @NonNull SongYaTextView login) {
    this.rootView = rootView;
    this.emptyClick = emptyClick;
    this.emptyImg = emptyImg;
    this.emptyMsg = emptyMsg;
    this.emptyTitle = emptyTitle;
    this.login = login;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuanzhuEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuanzhuEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the new root; attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.A4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuanzhuEmptyBinding bind(@NonNull View rootView) {
    // Always equals the id of the latest lookup, which is the one reported if it fails.
    int id;
    // Every missing child breaks to the throw after this block, so partial bindings are never
    // built.
    missingId: {
      id = R.id.q4;
      LinearLayout emptyClick = ViewBindings.findChildViewById(rootView, id);
      if (emptyClick == null) {
        break missingId;
      }

      id = R.id.r4;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.s4;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // Checked last: a layout missing both emptyTitle and login reports R.id.t4, not R.id.Bb.
      id = R.id.Bb;
      SongYaTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root has another type.
      return new ItemGuanzhuEmptyBinding((FrameLayout) rootView, emptyClick, emptyImg, emptyMsg,
          emptyTitle, login);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
