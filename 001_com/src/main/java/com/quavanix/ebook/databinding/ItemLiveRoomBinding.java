/*
 * Binds layout q5, a FrameLayout root that also serves as the room field, with a roomImage
 * ImageView and a roomName TextView. inflate feeds the new tree to bind. bind casts the root and
 * then resolves Ig and Jg in that order.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemLiveRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout room;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView roomName;

  private ItemLiveRoomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout room,
      @NonNull ImageView roomImage, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.room = room;
    this.roomImage = roomImage;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root stays the q5 view; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.q5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomBinding bind(@NonNull View rootView) {
    // The root is used directly as room and is never searched for; a root that is not a
    // FrameLayout makes this cast throw ClassCastException.
    FrameLayout room = (FrameLayout) rootView;

    int id;
    // A break from either lookup falls through to the exception with id naming the first missing
    // view, checking Ig before Jg.
    missingId: {
      id = R.id.Ig;
      ImageView roomImage = ViewBindings.findChildViewById(rootView, id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.Jg;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      return new ItemLiveRoomBinding(room, room, roomImage, roomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
